/*
 * Returns true only when a non-null context reports the permission's value as granted; a null
 * context gives false.
 */
package garteto.permissions

import android.content.Context
import android.content.pm.PackageManager
import com.picsart.studio.permission.Permission

object PermissionUtils {
    fun isGranted(context: Context?, permission: Permission) =
        context?.checkSelfPermission(permission.value) == PackageManager.PERMISSION_GRANTED
}
