package com.picsart.social

enum class SocialAction { SAVE, LIKE_IMAGE }
