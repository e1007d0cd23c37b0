/*
 * Drawer action kinds; Update is the single value.
 */
package garteto.drawer

enum class DrawerAction { Update }
