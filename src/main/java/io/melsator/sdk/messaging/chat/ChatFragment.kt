package io.melsator.sdk.messaging.chat

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the messenger section). */
internal class ChatFragment : SLRBaseFragment()
