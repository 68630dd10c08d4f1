/*
 * A minimal text post creator with only target type, target id and text; metadata and mentionees
 * keep the base defaults of null.
 */
package com.elvivik.socialcloud.sdk.social.feed

class AmityTextPostCreatorV4 private constructor(
    targetType: String,
    targetId: String,
    override val text: String
) : AmityPostCreatorV4(targetType, targetId) {

    override fun getPostDataType(): AmityPost.DataType = AmityPost.DataType.TEXT

    class Builder {

        private var targetType: String = ""
        private var targetId: String = ""
        private var text: String = ""

        /**
         * These setters are internal, so code outside the module can only set the text.
         */
        internal fun targetType(targetType: String) = apply {
            this.targetType = targetType
        }

        internal fun targetId(targetId: String) = apply {
            this.targetId = targetId
        }

        fun text(text: String) = apply {
            this.text = text
        }

        fun build() = AmityTextPostCreatorV4(targetType, targetId, text)
    }
}
