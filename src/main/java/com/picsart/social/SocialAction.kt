/*
 * Enumerates two social actions: liking an image and saving.
 */
package com.picsart.social

enum class SocialAction { LIKE_IMAGE, SAVE }
