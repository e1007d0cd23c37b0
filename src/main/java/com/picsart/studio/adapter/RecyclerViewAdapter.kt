package com.picsart.studio.adapter

import java.lang.ref.WeakReference

open class RecyclerViewAdapter {
    val viewReferences = HashMap<Int, WeakReference<Any?>>()
}
