/*
 * Empty Serializable type, so instances can be put into intents and bundles.
 */
package com.picsart.videomusic

import java.io.Serializable

class MusicItem : Serializable
