/*
 * Starts a new Task on AppExecutors.background for each call, running MultiTaskCallable with 2,
 * the context and the JSON file name.
 */
package garteto.templates

import android.content.Context
import com.google.android.gms.tasks.Tasks
import garteto.executors.AppExecutors
import garteto.tasks.MultiTaskCallable

object TemplateCategories {
    fun builtIn(context: Context) = Tasks.call(AppExecutors.background, MultiTaskCallable(2, context, "template_categories.json"))
}
