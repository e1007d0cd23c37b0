package com.picsart.localnotification

enum class NotifierActions { ACTION_PROFILE_PICTURE_UPLOADED }
