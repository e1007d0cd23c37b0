/*
 * Draw snapshot keyed by a string, with the main layer's info and a list of layer entries, each
 * holding a key plus current and original buffer keys.
 */
package com.picsart.studio.brushlib.editor.draw

class EditorDrawSnapshot(val key: String, val mainLayerInfo: LayerInfo, val layerInfoList: List<LayerInfo>) {
    class LayerInfo(val key: String, val currentBufferKey: String, val origBufferKey: String)
}
