/*
 * Maps each permission constant to the Android permission string it names; storage read is the
 * only constant.
 */
package com.picsart.studio.permission

enum class Permission(val value: String) {
    STORAGE_PERMISSION("android.permission.READ_EXTERNAL_STORAGE")
}
