package garteto.reporting

import io.sentry.clientreport.b
import java.io.Writer
import org.json.JSONArray
import org.json.JSONObject

class JsonSerializer {
    fun serialize(report: b, writer: Writer) {
        writer.write(JSONObject().put("timestamp", report.timestamp).put("discarded_events", JSONArray(report.discardedEvents)).toString())
        writer.flush()
    }
}
