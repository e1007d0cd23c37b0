/*
 * Abstract base holding typed drawerData and implementing the Drawer interface from the n5
 * package.
 */
package garteto.drawer

abstract class Drawer<T>(val drawerData: T) : garteto.n5.Drawer
