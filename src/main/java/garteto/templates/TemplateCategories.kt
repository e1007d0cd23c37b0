package garteto.templates

import android.content.Context
import com.google.android.gms.tasks.Tasks
import garteto.tasks.MultiTaskCallable
import java.util.concurrent.Executors

object TemplateCategories {
    fun builtIn(context: Context) = Tasks.call(Executors.newSingleThreadExecutor(), MultiTaskCallable(2, context, "template_categories.json"))
}
