/*
 * Writes the timestamp and discardedEvents of the given object as JSON, and can start background
 * persistence through MultiTaskCallable code 7.
 */
package garteto.reporting

import com.google.android.gms.tasks.Tasks
import garteto.executors.AppExecutors
import garteto.tasks.MultiTaskCallable
import io.sentry.clientreport.b
import java.io.Writer
import org.json.JSONArray
import org.json.JSONObject

class JsonSerializer {
    fun persist(report: b) = Tasks.call(AppExecutors.background, MultiTaskCallable(7, this, report))

    fun serialize(report: b, writer: Writer) {
        writer.write(JSONObject().put("timestamp", report.timestamp).put("discarded_events", JSONArray(report.discardedEvents)).toString())
        // flush pushes buffered text through to the writer's target; the writer is left open.
        writer.flush()
    }
}
