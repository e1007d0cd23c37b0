/*
 * Kinds of drawer that DrawerFactory can be asked for, both red-eye related.
 */
package com.beautify.studio.impl.common.drawers

enum class DrawerType { RED_EYE, ADD_RED_EYE }
