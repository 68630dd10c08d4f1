package io.melsator.sdk.messaging.invite

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the messenger section). */
internal class ChatInviteGroupFragment : SLRBaseFragment()
