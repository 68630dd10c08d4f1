package io.melsator.sdk.invite

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the invite section). */
internal class InviteFragment : SLRBaseFragment()
