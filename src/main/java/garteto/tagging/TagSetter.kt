/*
 * A callable that sets the builder's tag to the stored string each time it runs and returns Unit.
 */
package garteto.tagging

import com.picsart.upload.model.UploadRequestBuilder

class TagSetter(private val kind: Int, private val tag: String, private val builder: UploadRequestBuilder) : () -> Any? {
    override fun invoke(): Any? {
        builder.tag = tag
        return Unit
    }
}
