package garteto.vs

import android.content.Context

object AppContext {
    fun get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}
