/*
 * Collects the target channel and optional parent, then hands them to a type selector.
 */
package com.elvivik.socialcloud.sdk.chat.message

class AmityMessageCreateTargeter {

    class Builder {
        /**
         * If channelId is never called, this stays empty and with() passes it on unchanged.
         */
        private var channelId: String = ""
        private var parentId: String? = null

        internal fun channelId(channelId: String): Builder {
            this.channelId = channelId
            return this
        }

        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        fun with(): AmityMessageCreateTypeSelector {
            return AmityMessageCreateTypeSelector(channelId, parentId)
        }
    }
}
