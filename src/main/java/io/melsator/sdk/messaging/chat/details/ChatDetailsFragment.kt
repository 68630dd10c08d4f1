package io.melsator.sdk.messaging.chat.details

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the messenger section). */
internal class ChatDetailsFragment : SLRBaseFragment()
