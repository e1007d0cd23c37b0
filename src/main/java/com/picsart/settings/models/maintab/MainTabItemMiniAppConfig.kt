package com.picsart.settings.models.maintab

import android.os.Parcel
import android.os.Parcelable

class MainTabItemMiniAppConfig(val url: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(url)
}
