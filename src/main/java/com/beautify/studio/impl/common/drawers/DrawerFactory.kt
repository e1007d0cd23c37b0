/*
 * Signals invalidate first, then builds an EyeDrawer; drawerData must be an EyeDrawerData,
 * otherwise the cast throws.
 */
package com.beautify.studio.impl.common.drawers

import garteto.M4.LiveEvent
import garteto.drawer.DrawerCallback
import garteto.n5.Drawer
import garteto.ui.EyeDrawer

class DrawerFactory {
    fun putOrUpdateDrawer(type: DrawerType, createData: Any?, drawerData: Any?, callback: DrawerCallback?, invalidate: LiveEvent<Unit>): Drawer? {
        invalidate.value = Unit
        return EyeDrawer(drawerData as EyeDrawerData, callback)
    }
}
