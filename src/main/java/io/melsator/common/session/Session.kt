/*
 * Declares the contract of the app's session store: the signed-in user and tokens, feature
 * switches, unread and Twitter counters, chat-server connection state and answered-question ids.
 * Most values are plain properties, while changes are exposed as Flow listeners or StateFlow
 * observers for callers that must react. externalId and firstName have default getters derived
 * from user, so implementations only need to supply user.
 */
package io.melsator.common.session

import io.melsator.sdk.model.auth.User
import io.melsator.sdk.model.sdksettings.ClientSettings
import io.melsator.sdk.model.sdksettings.OrganizationSettings
import io.melsator.sdk.model.social.Tweet
import io.melsator.sdk.model.social.TweetData
import io.melsator.sdk.model.sports.StatisticsDataOptions
import io.melsator.sdk.model.tinodecontact.TinodeConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface Session {
    val userLoggedInListener: Flow<Boolean>
    val userChangeListener: Flow<User?>
    val streamTokenChangeListener: Flow<String?>
    val firebaseTokenIsChangeListener: Flow<Boolean>
    val clientSettingsChangeListener: Flow<ClientSettings?>
    val organizationSettingsChangeListener: Flow<OrganizationSettings?>
    var user: User?
    /** The user's id outside the chat server, by which chat contacts and call streams know the user. */
    val externalId: String? get() = user?.id
    /**
     * This is the text before the first space of the user's name: "Ann Lee" gives "Ann", a name
     * without a space is returned whole, and a missing user or name gives null.
     */
    val firstName: String? get() = user?.name?.substringBefore(' ')
    /**
     * The setter declares InterruptedException, so Java callers must catch it. The same holds for
     * the setters of getStreamToken, firebaseToken and organizationSettings, and for the getter of
     * getStreamToken.
     */
    @set:Throws(InterruptedException::class)
    var token: String?
    val lastTwitters: Map<String, TweetData>?
    var lastActiveChatId: String?
    @get:Throws(InterruptedException::class)
    @set:Throws(InterruptedException::class)
    var getStreamToken: String?
    var chatsIsPendingChatsShown: Boolean
    @set:Throws(InterruptedException::class)
    var firebaseToken: String
    var clientSettings: ClientSettings?
    @set:Throws(InterruptedException::class)
    var organizationSettings: OrganizationSettings?
    val isLoggedIn: Boolean

    fun setLoggedIn(user: User?, token: String?, getStreamToken: String?)

    fun logout()

    /**
     * A StateFlow always holds a value, so a new collector immediately receives the current id, or
     * null when there is none. setActiveWpId accepts null.
     */
    val activeWpId: StateFlow<String?>

    fun setActiveWpId(topicId: String?)

    fun saveNewTwittersCounters(map: Map<String, Int>)
    fun saveNewTwitter(twitterId: String?)
    fun saveLastTwittersSeen(tweets: List<Tweet>)
    fun observeTwittersCounters(): Flow<Map<String, Int>>
    fun clearTwitterCount(twitterId: String?)

    /**
     * The current state can be read synchronously here, or updates can be collected through
     * observeTinodeConnectionState. setTinodeConnectionState is the declared way to change it.
     */
    val tinodeConnectionState: TinodeConnectionState
    fun setTinodeConnectionState(state: TinodeConnectionState)
    fun observeTinodeConnectionState(): StateFlow<TinodeConnectionState>

    fun canConnectToTinodeServer(): Boolean

    val totalUnreadMessagesCountListener: Flow<NewMessagesCount?>
    fun incrementTotalUnreadMessagesCount(topicId: String, value: Int)
    fun decreaseTotalUnreadMessagesCount(topicId: String, count: Int)
    fun clearMessageCountMenu()
    fun clearMessageCountChat()

    var answeredQuestionsIds: List<String>
    var resultNotifiedQuestionsIds: List<String>
    fun addInvitedContact(contactId: Int)

    var tinodeUserId: String?
    val invitedContactIds: Flow<List<Int>>
    var isFirebaseTokenChanged: Boolean
    var isPhoneContactsSyncEnabled: Boolean
    var isPhoneContactsUiEnabled: Boolean
    var isMessagingEnabled: Boolean
    var isSybeMexHistoryEnabled: Boolean
    var isGlobalLeaderboardEnabled: Boolean
    var isGamificationInvitesEnabled: Boolean
    var isWpEnabled: Boolean
    var isCreateSoloWpEnabled: Boolean
    var isPublicSybeMexEnabled: Boolean

    var fullErrorMessageEnabled: Boolean

    var isAnonymousUserNameChanged: Boolean

    var onboardingEventIds: List<String>
    var sdkForceLogoutVersion: Int?
    var sdkKey: String?
    var statisticsDataOptions: StatisticsDataOptions?

    var publicSybeMexData: String?
}
