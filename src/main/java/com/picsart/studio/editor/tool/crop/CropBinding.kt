/*
 * Gives typed access to the crop screen's single CropView.
 */
package com.picsart.studio.editor.tool.crop

class CropBinding(val cropView: CropView)
