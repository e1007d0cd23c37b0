package com.picsart.studio.reusableviews.alertview

import android.app.Dialog
import android.content.Context

class AlertView(context: Context) : Dialog(context)
