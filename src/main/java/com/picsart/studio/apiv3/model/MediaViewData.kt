/*
 * Media to display: its URL and media type string.
 */
package com.picsart.studio.apiv3.model

class MediaViewData(val url: String, val mediaType: String)
