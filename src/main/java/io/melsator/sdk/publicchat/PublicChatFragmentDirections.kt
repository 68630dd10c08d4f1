/*
 * Lists the navigation actions reachable from the public chat screen. Each one passes its
 * arguments straight to the matching MainNavGraphDirections function and returns the NavDirections
 * it builds, for use with NavController.navigate. The class has only a private constructor, so
 * callers use the companion functions directly. Default parameter values are filled in here before
 * delegation, so, for example, actionCall("abc") sends isCreating = false.
 */
package io.melsator.sdk.publicchat

import android.os.Bundle
import androidx.navigation.NavDirections
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.model.contact.InviteContactsFrom
import io.melsator.sdk.predictions.onboarding.PredictionsOnboardingType

/**
 * The private constructor stops callers from creating instances; only the companion's static-style
 * functions are meant to be used.
 */
class PublicChatFragmentDirections private constructor() {
  companion object {
    fun actionEndedSybeMex(ownerId: String): NavDirections =
        MainNavGraphDirections.actionEndedSybeMex(ownerId)

    fun actionSybeMexDetails(topicId: String): NavDirections =
        MainNavGraphDirections.actionSybeMexDetails(topicId)

    fun actionCall(callId: String, isCreating: Boolean = false): NavDirections =
        MainNavGraphDirections.actionCall(callId, isCreating)

    fun actionInvite(inviteData: SLRInviteData): NavDirections =
        MainNavGraphDirections.actionInvite(inviteData)

    /**
     * With no arguments this passes continueActionId 0 and a null bundle, so the auth screen
     * receives no continuation action.
     */
    fun actionAuthRequired(
      continueActionId: Int = 0,
      continueActionBundle: Bundle? = null
    ): NavDirections =
        MainNavGraphDirections.actionAuthRequired(continueActionId, continueActionBundle)

    fun actionGamification(inviteData: SLRInviteData): NavDirections =
        MainNavGraphDirections.actionGamification(inviteData)

    fun actionSybeMexRecent(): NavDirections =
        MainNavGraphDirections.actionSybeMexRecent()

    /**
     * topicId has no default and must be given even when null; presetContacts falls back to null.
     */
    fun actionSybeMexInvite(topicId: String?, presetContacts: Array<String>? = null):
        NavDirections = MainNavGraphDirections.actionSybeMexInvite(topicId, presetContacts)

    fun actionSybeMexEditName(name: String?, isEdit: Boolean):
        NavDirections = MainNavGraphDirections.actionSybeMexEditName(name,
        isEdit)

    fun actionWhosWatching(): NavDirections = MainNavGraphDirections.actionWhosWatching()

    /**
     * Only id is required; actionPredictions("p1") sends backToPickHistory false,
     * lastVisibleHistoryItem 0 and showStats false.
     */
    fun actionPredictions(
      id: String,
      backToPickHistory: Boolean = false,
      lastVisibleHistoryItem: Int = 0,
      showStats: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionPredictions(id, backToPickHistory,
        lastVisibleHistoryItem, showStats)

    /**
     * Called with no argument, this opens onboarding with PredictionsOnboardingType.MENU.
     */
    fun actionPredictionsOnboarding(onboardingType: PredictionsOnboardingType =
        PredictionsOnboardingType.MENU): NavDirections = MainNavGraphDirections.actionPredictionsOnboarding(onboardingType)

    fun actionPredictionsOnboardingTerms(): NavDirections = MainNavGraphDirections.actionPredictionsOnboardingTerms()

    fun actionLeaderboard(
      selectLeaderboard: Boolean = false,
      lastVisibleHistoryItem: Int = 0
    ): NavDirections = MainNavGraphDirections.actionLeaderboard(selectLeaderboard,
        lastVisibleHistoryItem)

    /**
     * Defaults send 0, InviteContactsFrom.WHO_IS_WATCHING and a null topicId, so the call needs no
     * arguments.
     */
    fun actionInviteContacts(
      continueActionId: Int = 0,
      from: InviteContactsFrom = InviteContactsFrom.WHO_IS_WATCHING,
      topicId: String? = null
    ): NavDirections = MainNavGraphDirections.actionInviteContacts(continueActionId, from, topicId)

    fun actionChat(chatId: String): NavDirections = MainNavGraphDirections.actionChat(chatId)

    fun actionChatDetails(chatId: String): NavDirections =
        MainNavGraphDirections.actionChatDetails(chatId)

    fun actionManagedChatParticipants(chatId: String): NavDirections =
        MainNavGraphDirections.actionManagedChatParticipants(chatId)

    fun actionUserName(): NavDirections = MainNavGraphDirections.actionUserName()

    fun actionPublicUserName(): NavDirections = MainNavGraphDirections.actionPublicUserName()

    fun actionNoInternetConnection(): NavDirections =
        MainNavGraphDirections.actionNoInternetConnection()
  }
}
