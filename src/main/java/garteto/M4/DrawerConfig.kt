/*
 * Bundles creation data, drawer data and an optional callback as untyped values.
 */
package garteto.M4

import garteto.drawer.DrawerCallback

class DrawerConfig(val createData: Any?, val drawerData: Any?, val callback: DrawerCallback?)
