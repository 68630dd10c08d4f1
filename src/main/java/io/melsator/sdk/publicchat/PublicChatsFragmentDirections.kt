/*
 * Supplies the navigation actions that can be taken from the public chats screen, each returned as
 * a `NavDirections`. `actionFragmentPublicChatsToFragmentPublicChat` builds its action here, from
 * a private class that puts the chosen channel into the arguments bundle. Every other companion
 * function passes its parameters straight to the function of the same name on
 * `MainNavGraphDirections`, using the defaults declared here when the caller omits them. The
 * private constructor means the class is used only through its companion.
 */
package io.melsator.sdk.publicchat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.model.contact.InviteContactsFrom
import io.melsator.sdk.model.sdksettings.GetStreamChannel
import io.melsator.sdk.predictions.onboarding.PredictionsOnboardingType
import java.io.Serializable

class PublicChatsFragmentDirections private constructor() {
    /**
     * Holds the single channel to open. As a data class, two instances with equal channels compare
     * equal.
     */
    private data class ActionFragmentPublicChatsToFragmentPublicChat(
        val channel: GetStreamChannel
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_fragmentPublicChats_to_fragmentPublicChat

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks look at the declared class, not the instance, so every call takes the
                // same branch. `Parcelable` is tried first, so a type that implements both
                // interfaces is stored with `putParcelable`. If it implements neither, reading
                // `arguments` throws `UnsupportedOperationException` instead of returning a
                // bundle.
                if (Parcelable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
                    // The channel is stored under the key "channel", one value per action.
                    result.putParcelable("channel", this.channel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GetStreamChannel::class.java)) {
                    result.putSerializable("channel", this.channel as Serializable)
                } else {
                    throw UnsupportedOperationException(GetStreamChannel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * With no arguments this forwards 0, `InviteContactsFrom.WHO_IS_WATCHING` and null, in
         * that order.
         */
        fun actionInviteContacts(
            continueActionId: Int = 0,
            from: InviteContactsFrom = InviteContactsFrom.WHO_IS_WATCHING,
            topicId: String? = null
        ): NavDirections = MainNavGraphDirections.actionInviteContacts(continueActionId, from, topicId)

        /**
         * Calling `actionLeaderboard()` forwards false and 0.
         */
        fun actionLeaderboard(
            selectLeaderboard: Boolean = false,
            lastVisibleHistoryItem: Int = 0
        ): NavDirections = MainNavGraphDirections.actionLeaderboard(selectLeaderboard,
            lastVisibleHistoryItem)

        /**
         * Only `id` is required. Calling `actionPredictions("x")` forwards "x", false, 0 and
         * false.
         */
        fun actionPredictions(
            id: String,
            backToPickHistory: Boolean = false,
            lastVisibleHistoryItem: Int = 0,
            showStats: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionPredictions(id, backToPickHistory,
            lastVisibleHistoryItem, showStats)

        fun actionPredictionsOnboarding(
            onboardingType: PredictionsOnboardingType = PredictionsOnboardingType.MENU
        ): NavDirections = MainNavGraphDirections.actionPredictionsOnboarding(onboardingType)

        fun actionPredictionsOnboardingTerms(): NavDirections =
                MainNavGraphDirections.actionPredictionsOnboardingTerms()

        fun actionWhosWatching(): NavDirections = MainNavGraphDirections.actionWhosWatching()

        fun actionSybeMexEditName(name: String?, isEdit: Boolean): NavDirections =
                MainNavGraphDirections.actionSybeMexEditName(name, isEdit)

        /**
         * `topicId` is nullable but has no default, so callers must pass it, even as null.
         * `presetContacts` falls back to null.
         */
        fun actionSybeMexInvite(
            topicId: String?,
            presetContacts: Array<String>? = null
        ): NavDirections = MainNavGraphDirections.actionSybeMexInvite(topicId, presetContacts)

        fun actionSybeMexRecent(): NavDirections = MainNavGraphDirections.actionSybeMexRecent()

        fun actionGamification(inviteData: SLRInviteData): NavDirections =
                MainNavGraphDirections.actionGamification(inviteData)

        /**
         * With no arguments this forwards 0 and a null bundle.
         */
        fun actionAuthRequired(continueActionId: Int = 0, continueActionBundle: Bundle? = null):
                NavDirections = MainNavGraphDirections.actionAuthRequired(continueActionId,
            continueActionBundle)

        fun actionInvite(inviteData: SLRInviteData): NavDirections =
                MainNavGraphDirections.actionInvite(inviteData)

        /**
         * Calling `actionCall(id)` forwards `isCreating` as false.
         */
        fun actionCall(callId: String, isCreating: Boolean = false): NavDirections =
                MainNavGraphDirections.actionCall(callId, isCreating)

        fun actionSybeMexDetails(topicId: String): NavDirections =
                MainNavGraphDirections.actionSybeMexDetails(topicId)

        fun actionEndedSybeMex(ownerId: String): NavDirections =
                MainNavGraphDirections.actionEndedSybeMex(ownerId)

        fun actionChat(chatId: String): NavDirections = MainNavGraphDirections.actionChat(chatId)

        fun actionChatDetails(chatId: String): NavDirections =
                MainNavGraphDirections.actionChatDetails(chatId)

        fun actionManagedChatParticipants(chatId: String): NavDirections =
                MainNavGraphDirections.actionManagedChatParticipants(chatId)

        fun actionUserName(): NavDirections = MainNavGraphDirections.actionUserName()

        fun actionPublicUserName(): NavDirections =
                MainNavGraphDirections.actionPublicUserName()

        fun actionNoInternetConnection(): NavDirections =
                MainNavGraphDirections.actionNoInternetConnection()

        /**
         * This is the only action in the class that does not go through `MainNavGraphDirections`.
         * Callers see only `NavDirections`, because the implementing class is private.
         */
        fun actionFragmentPublicChatsToFragmentPublicChat(channel: GetStreamChannel):
                NavDirections = ActionFragmentPublicChatsToFragmentPublicChat(channel)
    }
}
