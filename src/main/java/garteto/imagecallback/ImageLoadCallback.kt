/*
 * Pairs an effect item with a kind value for image load callbacks.
 */
package garteto.imagecallback

import garteto.effectload.EffectItem

class ImageLoadCallback(val effect: EffectItem, val kind: Int)
