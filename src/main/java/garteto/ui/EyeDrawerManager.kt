/*
 * EyeDrawerManager records which DrawerType is shown by writing it into an EyeDrawerHolder. The
 * holder keeps the attached RedEyeViewModel, the drawer data and the shown type, all of them null
 * until set. AddEyeDrawerData wraps an optional eye pair.
 */
package garteto.ui

import com.beautify.studio.impl.common.drawers.DrawerType
import com.beautify.studio.impl.common.drawers.EyeDrawerData
import com.beautify.studio.impl.common.drawers.EyePairData
import com.beautify.studio.impl.redEye.presentation.RedEyeViewModel

object EyeDrawerManager {
    fun showDrawer(holder: EyeDrawerHolder, type: DrawerType) {
        holder.shownDrawer = type
    }
}

class EyeDrawerHolder {
    var viewModel: RedEyeViewModel? = null
    var addEyeDrawerData: AddEyeDrawerData? = null
    var eyeDrawerData: EyeDrawerData? = null
    var shownDrawer: DrawerType? = null

    fun attachTo(viewModel: RedEyeViewModel) {
        this.viewModel = viewModel
    }
}

class AddEyeDrawerData(val eyePair: EyePairData?)
