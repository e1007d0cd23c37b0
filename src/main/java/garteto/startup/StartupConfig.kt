/*
 * Wraps an Android Context so startup code can pass it as one value.
 */
package garteto.startup

import android.content.Context

class StartupConfig(val context: Context)
