package io.melsator.sdk.calls.details

import io.melsator.sdk.base.SLRBaseFragment

/** Picks its theme through SLRTheme.get (the watch-party section). */
internal class SybeMexDetailsFragment : SLRBaseFragment()
