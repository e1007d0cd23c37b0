/*
 * Base class carrying an optional EngineController, null until a caller assigns one.
 */
package com.beautify.studio.common.imageEngine

abstract class ImageEngineBase {
    var editorController: EngineController? = null
}
