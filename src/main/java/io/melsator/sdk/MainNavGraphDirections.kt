/*
 * Builds the NavDirections objects that callers hand to the overlay navigator to run the main
 * graph's global actions. Each factory in the companion either wraps its arguments in a private
 * data class or, for actions without arguments, returns an ActionOnlyNavDirections holding just
 * the action id. A data class keeps its values as plain fields and turns them into a Bundle only
 * when arguments is read, so the same directions object can be navigated more than once. No state
 * is shared and the factories can be called in any order.
 */
package io.melsator.sdk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.melsator.sdk.model.contact.InviteContactsFrom
import io.melsator.sdk.predictions.onboarding.PredictionsOnboardingType
import java.io.Serializable

/**
 * The main graph's global actions, usable from any screen in it. Each argument is written to the
 * bundle under its own name, the key that the destination's Args class reads.
 */
class MainNavGraphDirections private constructor() {
  /**
   * Only actionInviteContacts builds this class, and it always passes every argument, so these
   * defaults are never used. The same holds for every private class in this file; the defaults
   * that callers actually get are the factory's.
   */
  private data class ActionInviteContacts(
    val continueActionId: Int = 0,
    val from: InviteContactsFrom = InviteContactsFrom.WHO_IS_WATCHING,
    val topicId: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_inviteContacts

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changing a returned bundle does not
        // change later navigations.
        val result = Bundle()
        result.putInt("continueActionId", this.continueActionId)
        // The enum goes through putSerializableArgument, which picks putParcelable or
        // putSerializable from the value's runtime type.
        result.putSerializableArgument("from", this.from)
        // A null topicId is still written: the key is present and maps to null.
        result.putString("topicId", this.topicId)
        return result
      }
  }

  private data class ActionLeaderboard(
    val selectLeaderboard: Boolean = false,
    val lastVisibleHistoryItem: Int = 0
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_leaderboard

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("selectLeaderboard", this.selectLeaderboard)
        result.putInt("lastVisibleHistoryItem", this.lastVisibleHistoryItem)
        return result
      }
  }

  /**
   * id has no default, so every predictions navigation must name the item to open.
   */
  private data class ActionPredictions(
    val id: String,
    val backToPickHistory: Boolean = false,
    val lastVisibleHistoryItem: Int = 0,
    val showStats: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_predictions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putBoolean("backToPickHistory", this.backToPickHistory)
        result.putInt("lastVisibleHistoryItem", this.lastVisibleHistoryItem)
        result.putBoolean("showStats", this.showStats)
        return result
      }
  }

  private data class ActionPredictionsOnboarding(
    val onboardingType: PredictionsOnboardingType = PredictionsOnboardingType.MENU
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_predictionsOnboarding

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putSerializableArgument("onboardingType", this.onboardingType)
        return result
      }
  }

  private data class ActionSybeMexEditName(
    val name: String?,
    val isEdit: Boolean
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_sybeMexEditName

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putBoolean("isEdit", this.isEdit)
        return result
      }
  }

  /**
   * Arrays in a data class compare by reference, so two directions with equal contact lists are
   * not equal and do not share a hashCode.
   */
  private data class ActionSybeMexInvite(
    val topicId: String?,
    val presetContacts: Array<String>? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_sybeMexInvite

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("topicId", this.topicId)
        result.putStringArray("presetContacts", this.presetContacts)
        return result
      }
  }

  private data class ActionGamification(
    val inviteData: SLRInviteData
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_gamification

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SLRInviteData implements Serializable and not Parcelable, so it is stored with
        // putSerializable; the receiving screen reads it back as a Serializable.
        result.putSerializableArgument("inviteData", this.inviteData)
        return result
      }
  }

  /**
   * AuthRequiredFragment reads both fields by these key names. A continueActionId of 0 makes it
   * only pop itself after sign-in, without opening another screen.
   */
  private data class ActionAuthRequired(
    val continueActionId: Int = 0,
    val continueActionBundle: Bundle? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_authRequired

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("continueActionId", this.continueActionId)
        // Bundle is itself Parcelable, so the nested bundle is stored as one value.
        // AuthRequiredFragment reads it back with BundleCompat.getParcelable as a Bundle, and null
        // is stored as null.
        result.putParcelable("continueActionBundle", this.continueActionBundle)
        return result
      }
  }

  private data class ActionInvite(
    val inviteData: SLRInviteData
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_invite

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putSerializableArgument("inviteData", this.inviteData)
        return result
      }
  }

  private data class ActionCall(
    val callId: String,
    val isCreating: Boolean = false
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_call

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("callId", this.callId)
        result.putBoolean("isCreating", this.isCreating)
        return result
      }
  }

  private data class ActionSybeMexDetails(
    val topicId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_sybeMexDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("topicId", this.topicId)
        return result
      }
  }

  private data class ActionEndedSybeMex(
    val ownerId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_endedSybeMex

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ownerId", this.ownerId)
        return result
      }
  }

  private data class ActionChat(
    val chatId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_chat

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
      }
  }

  private data class ActionChatDetails(
    val chatId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_chatDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
      }
  }

  private data class ActionManagedChatParticipants(
    val chatId: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_managedChatParticipants

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
      }
  }

  companion object {
    /**
     * Parcelable wins if both interfaces apply; enums and other Serializable values go in as
     * Serializable.
     */
    private fun Bundle.putSerializableArgument(key: String, value: Any) {
      // value is non-null Any, so null never reaches this check. A value that is neither
      // Parcelable nor Serializable throws only when arguments is read during navigation, not when
      // the factory is called.
      when (value) {
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw UnsupportedOperationException(value.javaClass.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }

    /**
     * Every factory returns the NavDirections interface, so callers never see the private classes
     * and only construct them through these calls.
     */
    fun actionInviteContacts(
      continueActionId: Int = 0,
      from: InviteContactsFrom = InviteContactsFrom.WHO_IS_WATCHING,
      topicId: String? = null
    ): NavDirections = ActionInviteContacts(continueActionId, from, topicId)

    /**
     * With no arguments this gives selectLeaderboard false and lastVisibleHistoryItem 0.
     */
    fun actionLeaderboard(selectLeaderboard: Boolean = false, lastVisibleHistoryItem: Int = 0):
        NavDirections = ActionLeaderboard(selectLeaderboard, lastVisibleHistoryItem)

    fun actionPredictions(
      id: String,
      backToPickHistory: Boolean = false,
      lastVisibleHistoryItem: Int = 0,
      showStats: Boolean = false
    ): NavDirections = ActionPredictions(id, backToPickHistory, lastVisibleHistoryItem, showStats)

    fun actionPredictionsOnboarding(
      onboardingType: PredictionsOnboardingType = PredictionsOnboardingType.MENU
    ): NavDirections = ActionPredictionsOnboarding(onboardingType)

    /**
     * ActionOnlyNavDirections carries the action id and an empty arguments bundle, so the
     * destination gets only its declared defaults.
     */
    fun actionPredictionsOnboardingTerms(): NavDirections =
        ActionOnlyNavDirections(R.id.action_predictionsOnboardingTerms)

    fun actionWhosWatching(): NavDirections = ActionOnlyNavDirections(R.id.action_whosWatching)

    fun actionSybeMexEditName(name: String?, isEdit: Boolean): NavDirections =
        ActionSybeMexEditName(name, isEdit)

    fun actionSybeMexInvite(topicId: String?, presetContacts: Array<String>? = null):
        NavDirections = ActionSybeMexInvite(topicId, presetContacts)

    fun actionSybeMexRecent(): NavDirections = ActionOnlyNavDirections(R.id.action_sybeMexRecent)

    fun actionGamification(inviteData: SLRInviteData): NavDirections =
        ActionGamification(inviteData)

    /**
     * For example, actionAuthRequired(R.id.action_chat, bundleOf("chatId" to id)) first shows the
     * sign-in screen. Once the user is logged in, AuthRequiredFragment pops itself and navigates
     * to action_chat with that bundle. Called with no arguments, it only closes after sign-in.
     */
    fun actionAuthRequired(continueActionId: Int = 0, continueActionBundle: Bundle? = null):
        NavDirections = ActionAuthRequired(continueActionId, continueActionBundle)

    fun actionInvite(inviteData: SLRInviteData): NavDirections = ActionInvite(inviteData)

    /**
     * isCreating defaults to false, so callers that only join an existing call can pass just the
     * callId.
     */
    fun actionCall(callId: String, isCreating: Boolean = false): NavDirections =
        ActionCall(callId, isCreating)

    fun actionSybeMexDetails(topicId: String): NavDirections = ActionSybeMexDetails(topicId)

    /**
     * ownerId is required and written as a String under "ownerId".
     */
    fun actionEndedSybeMex(ownerId: String): NavDirections = ActionEndedSybeMex(ownerId)

    fun actionChat(chatId: String): NavDirections = ActionChat(chatId)

    fun actionChatDetails(chatId: String): NavDirections = ActionChatDetails(chatId)

    /**
     * This takes the same chatId argument as actionChat and actionChatDetails, each under the key
     * "chatId", but it runs a different action id.
     */
    fun actionManagedChatParticipants(chatId: String): NavDirections =
        ActionManagedChatParticipants(chatId)

    fun actionUserName(): NavDirections = ActionOnlyNavDirections(R.id.action_userName)

    fun actionPublicUserName(): NavDirections =
        ActionOnlyNavDirections(R.id.action_publicUserName)

    /**
     * Like the other argument-less actions, this carries only its action id.
     */
    fun actionNoInternetConnection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noInternetConnection)
  }
}
