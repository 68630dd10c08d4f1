package io.melsator.sdk.messaging.chat.participants

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the messenger section). */
internal class ManagedChatParticipantsFragment : SLRBaseFragment()
