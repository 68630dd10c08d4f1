package io.melsator.sdk.messaging.chats

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the messenger section). */
internal class ChatsFragment : SLRBaseFragment()
