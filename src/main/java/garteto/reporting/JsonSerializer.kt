package garteto.reporting

import com.google.android.gms.tasks.Tasks
import garteto.tasks.MultiTaskCallable
import io.sentry.clientreport.b
import java.io.Writer
import java.util.concurrent.Executors
import org.json.JSONArray
import org.json.JSONObject

class JsonSerializer {
    fun persist(report: b) = Tasks.call(Executors.newSingleThreadExecutor(), MultiTaskCallable(7, this, report))

    fun serialize(report: b, writer: Writer) {
        writer.write(JSONObject().put("timestamp", report.timestamp).put("discarded_events", JSONArray(report.discardedEvents)).toString())
        writer.flush()
    }
}
