package io.melsator.sdk.messaging.sendmessage

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the messenger section). */
internal class ChatSendMessageFragment : SLRBaseFragment()
