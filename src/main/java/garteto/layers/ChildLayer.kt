/*
 * Layer subclass that also records its parent layer's id.
 */
package garteto.layers

import com.picsart.media.transcoder.model.Layer

class ChildLayer(id: String, val parentId: String) : Layer(id)
