/*
 * Helpers for SDK fragments. They resolve a theme attribute to a resource id through the
 * fragment's theme and expose a coroutine scope bound to the fragment's view lifecycle. An
 * indexing operator on SLRTheme maps a fragment instance to a style resource by grouping fragment
 * types into sections. Each section uses its optional override from the theme object when set and
 * otherwise a fixed SDK style.
 */
package io.melsator.sdk.base

import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.R
import io.melsator.sdk.SLRTheme
import io.melsator.sdk.auth.AuthRequiredFragment
import io.melsator.sdk.calls.call.SybeMexFragment
import io.melsator.sdk.calls.details.SybeMexDetailsFragment
import io.melsator.sdk.calls.invite.SybeMexInviteFragment
import io.melsator.sdk.calls.recent.SybeMexRecentFragment
import io.melsator.sdk.invite.InviteFragment
import io.melsator.sdk.invite.MelsaTorInviteFragment
import io.melsator.sdk.main.MelsaTorFragment
import io.melsator.sdk.messaging.chat.ChatFragment
import io.melsator.sdk.messaging.chat.ManagedChatFragment
import io.melsator.sdk.messaging.chat.details.ChatDetailsFragment
import io.melsator.sdk.messaging.chat.participants.ChatParticipantFragment
import io.melsator.sdk.messaging.chat.participants.ManagedChatParticipantsFragment
import io.melsator.sdk.messaging.chats.ChatsFragment
import io.melsator.sdk.messaging.invite.ChatInviteGroupFragment
import io.melsator.sdk.messaging.sendmessage.ChatSendMessageFragment
import io.melsator.sdk.predictions.PredictionsFragment
import io.melsator.sdk.predictions.highlights.HighlightsFragment
import io.melsator.sdk.predictions.leaderboard.LeaderboardFragment
import io.melsator.sdk.predictions.leaderboard.LeaderboardHomeFragment
import io.melsator.sdk.predictions.leaderboard.LeaderboardListFragment
import io.melsator.sdk.predictions.onboarding.OnboardingTermsFragment
import io.melsator.sdk.predictions.onboarding.PredictionsOnboardingFragment
import io.melsator.sdk.profile.settings.ProfileAlertsFragment
import io.melsator.sdk.profile.settings.ProfileFriendsFragment
import io.melsator.sdk.profile.settings.ProfileMessagesFragment
import io.melsator.sdk.profile.settings.ProfileSoundsFragment
import io.melsator.sdk.profile.settings.ProfileStatusFragment
import io.melsator.sdk.publicchat.PublicChatFragment
import io.melsator.sdk.statistics.StatisticsFragment
import io.melsator.sdk.statistics.football.FootballSummaryFragment
import io.melsator.sdk.statistics.golf.GolfSummaryFragment

// Resolves a theme attribute to the resource id it points to.
internal fun SLRBaseFragment.resoleAttributeResId(attr: Int): Int {
    // A fresh TypedValue has resourceId 0, so an attribute that can't be resolved returns 0.
    val value = TypedValue()
    // Passing true follows reference chains, so resourceId holds the final resource rather than an
    // intermediate attribute reference.
    this.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/**
 * Coroutines launched here are cancelled when the fragment's view is destroyed, not when the
 * fragment itself is. Reading viewLifecycleOwner while no view exists throws
 * IllegalStateException, so this must only be used between onCreateView and onDestroyView.
 */
internal val SLRBaseFragment.uiScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

// Picks the custom theme for a fragment's section, falling back to the SDK default style.
internal operator fun SLRTheme.get(fragment: Fragment): Int {
    // Logs on every lookup, so each themed inflation leaves one debug entry naming the fragment
    // class.
    SLRLog.d("MelsaTorUI.CustomTheme", "Fragment ${fragment::class.simpleName}")

    // Branches are tested top to bottom and the first match wins, so a fragment type that matches
    // two groups gets the earlier one. For example, a ChatsFragment with messengerTheme null
    // yields R.style.MelsaTorSDK_ChatTheme, and any unlisted fragment falls to baseTheme or
    // R.style.MelsaTorSDK_AppTheme.
    return when (fragment) {
        is ProfileAlertsFragment,
        is ProfileFriendsFragment,
        is ProfileMessagesFragment,
        is ProfileSoundsFragment,
        is ProfileStatusFragment -> profileTheme ?: R.style.MelsaTorSDK_ProfileTheme

        is AuthRequiredFragment, is MelsaTorFragment -> mainTheme
            ?: R.style.MelsaTorSDK_MainTheme

        is SybeMexRecentFragment,
        is SybeMexDetailsFragment,
        is SybeMexInviteFragment,
        is SybeMexFragment -> sybeMexTheme ?: R.style.MelsaTorSDK_SybeMexTheme

        is InviteFragment, is MelsaTorInviteFragment -> inviteTheme
            ?: R.style.MelsaTorSDK_InviteTheme

        is PredictionsFragment,
        is LeaderboardHomeFragment,
        is LeaderboardListFragment,
        is LeaderboardFragment,
        is OnboardingTermsFragment,
        is PredictionsOnboardingFragment,
        is HighlightsFragment-> predictionsTheme ?: R.style.MelsaTorSDK_PredictionsTheme

        is GolfSummaryFragment, is FootballSummaryFragment,
        is StatisticsFragment-> statisticsTheme ?: R.style.MelsaTorSDK_StatisticsTheme

        is ManagedChatFragment,
        is ManagedChatParticipantsFragment,
        is ChatFragment,
        is ChatsFragment,
        is ChatSendMessageFragment,
        is ChatDetailsFragment,
        is ChatParticipantFragment,
        is ChatInviteGroupFragment-> messengerTheme ?: R.style.MelsaTorSDK_ChatTheme

        is PublicChatFragment -> publicChatTheme ?: R.style.MelsaTorSDK_PublicChat

        else -> baseTheme ?: R.style.MelsaTorSDK_AppTheme
    }
}
