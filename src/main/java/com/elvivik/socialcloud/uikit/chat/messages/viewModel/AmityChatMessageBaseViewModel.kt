package com.elvivik.socialcloud.uikit.chat.messages.viewModel

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

/**
 * The state of one message row: the message that its view holder shows now.
 */
open class AmityChatMessageBaseViewModel {

    var message: AmityMessage? = null
        internal set
}
