/*
 * Request wrapping a single MediaItemData.
 */
package garteto.preview.request

import garteto.mediachooser.MediaItemData

class MediaItemRequest(val item: MediaItemData)
