package com.picsart.studio.actionSheet.internal

import androidx.fragment.app.DialogFragment

class ActionBottomSheet : DialogFragment()
