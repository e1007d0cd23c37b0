/*
 * Holds a replaceable, mutable list of Drawer instances that starts empty.
 */
package garteto.n5

class DrawerExecutor {
    var drawers: MutableList<Drawer> = ArrayList()
}
