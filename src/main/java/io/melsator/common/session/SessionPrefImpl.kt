/*
 * Keeps each value under its own preference key: strings and booleans directly, objects as JSON
 * through readJson and writeJson. The values that screens observe are mirrored in state flows,
 * seeded from storage at construction. Setters commit the preference first and then update the
 * flow, so a collector reading back finds the saved value. Logged-in status is derived from the
 * stored token and user rather than stored itself. Logout removes USER_KEYS and resets the
 * mirrored flows by hand.
 */
package io.melsator.common.session

import android.content.Context
import android.content.SharedPreferences
import io.melsator.common.utils.getJson
import io.melsator.sdk.model.auth.User
import io.melsator.sdk.model.sdksettings.ClientSettings
import io.melsator.sdk.model.sdksettings.OrganizationSettings
import io.melsator.sdk.model.social.Tweet
import io.melsator.sdk.model.social.TweetData
import io.melsator.sdk.model.sports.StatisticsDataOptions
import io.melsator.sdk.model.tinodecontact.TinodeConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The SDK session kept in the app's shared preferences, so it outlives the process: the signed-in
 * user and tokens, server settings, the feature switches the host sets and the small counters the
 * screens show. Each change is also published on the matching flow.
 */
class SessionPrefImpl(context: Context) : Session {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val json = getJson()

    /**
     * Recomputed through readLoggedIn by user, token and setLoggedIn; only logout sets it
     * directly.
     */
    private val _userLoggedIn = MutableStateFlow(readLoggedIn())
    private val _user = MutableStateFlow(readJson(KEY_USER, User.serializer()))
    private val _streamToken = MutableStateFlow(prefs.getString(KEY_STREAM_TOKEN, null))
    private val _firebaseTokenChanged = MutableStateFlow(prefs.getBoolean(KEY_FIREBASE_TOKEN_CHANGED, false))
    private val _clientSettings = MutableStateFlow(readJson(KEY_CLIENT_SETTINGS, ClientSettings.serializer()))
    private val _organizationSettings =
        MutableStateFlow(readJson(KEY_ORGANIZATION_SETTINGS, OrganizationSettings.serializer()))
    /**
     * Not stored, so in each new process the active watch party starts null and the connection
     * state starts DISCONNECTED.
     */
    private val _activeWpId = MutableStateFlow<String?>(null)
    /**
     * A missing or undecodable value becomes an empty map or list here, while user, settings and
     * unread counts stay null.
     */
    private val _twittersCounters = MutableStateFlow(readJson(KEY_TWITTERS_COUNTERS, countersSerializer) ?: emptyMap())
    private val _tinodeConnectionState = MutableStateFlow(TinodeConnectionState.DISCONNECTED)
    private val _unreadMessages = MutableStateFlow(readJson(KEY_UNREAD_MESSAGES, NewMessagesCount.serializer()))
    private val _invitedContactIds =
        MutableStateFlow(readJson(KEY_INVITED_CONTACT_IDS, ListSerializer(Int.serializer())) ?: emptyList())

    override val userLoggedInListener: Flow<Boolean> = _userLoggedIn.asStateFlow()
    override val userChangeListener: Flow<User?> = _user.asStateFlow()
    override val streamTokenChangeListener: Flow<String?> = _streamToken.asStateFlow()
    override val firebaseTokenIsChangeListener: Flow<Boolean> = _firebaseTokenChanged.asStateFlow()
    override val clientSettingsChangeListener: Flow<ClientSettings?> = _clientSettings.asStateFlow()
    override val organizationSettingsChangeListener: Flow<OrganizationSettings?> = _organizationSettings.asStateFlow()
    override val activeWpId: StateFlow<String?> = _activeWpId.asStateFlow()
    override val totalUnreadMessagesCountListener: Flow<NewMessagesCount?> = _unreadMessages.asStateFlow()
    override val invitedContactIds: Flow<List<Int>> = _invitedContactIds.asStateFlow()

    override var user: User?
        get() = _user.value
        set(value) {
            // The user is written before readLoggedIn runs, because readLoggedIn checks the stored
            // user key. Setting null therefore reports logged out even while a token remains.
            writeJson(KEY_USER, User.serializer(), value)
            _user.value = value
            _userLoggedIn.value = readLoggedIn()
        }

    override var token: String?
        get() = prefs.getString(KEY_TOKEN, null)
        set(value) {
            // A null value removes the key, and a null or empty token makes readLoggedIn false.
            prefs.edit().putString(KEY_TOKEN, value).commit()
            _userLoggedIn.value = readLoggedIn()
        }

    /**
     * Read from storage on every access, with no flow; saveLastTwittersSeen is its only writer in
     * this class.
     */
    override val lastTwitters: Map<String, TweetData>?
        get() = readJson(KEY_LAST_TWITTERS, lastTwittersSerializer)

    override var lastActiveChatId: String?
        get() = prefs.getString(KEY_LAST_ACTIVE_CHAT_ID, null)
        set(value) = putString(KEY_LAST_ACTIVE_CHAT_ID, value)

    /**
     * Stored under KEY_STREAM_TOKEN and mirrored in its flow; setLoggedIn and logout also change
     * both.
     */
    override var getStreamToken: String?
        get() = _streamToken.value
        set(value) {
            putString(KEY_STREAM_TOKEN, value)
            _streamToken.value = value
        }

    override var chatsIsPendingChatsShown: Boolean
        get() = prefs.getBoolean(KEY_PENDING_CHATS_SHOWN, false)
        set(value) = putBoolean(KEY_PENDING_CHATS_SHOWN, value)

    /**
     * A missing push token reads as an empty string rather than null.
     */
    override var firebaseToken: String
        get() = prefs.getString(KEY_FIREBASE_TOKEN, null).orEmpty()
        set(value) = putString(KEY_FIREBASE_TOKEN, value)

    override var clientSettings: ClientSettings?
        get() = _clientSettings.value
        set(value) {
            writeJson(KEY_CLIENT_SETTINGS, ClientSettings.serializer(), value)
            _clientSettings.value = value
        }

    override var organizationSettings: OrganizationSettings?
        get() = _organizationSettings.value
        set(value) {
            writeJson(KEY_ORGANIZATION_SETTINGS, OrganizationSettings.serializer(), value)
            _organizationSettings.value = value
        }

    override val isLoggedIn: Boolean
        get() = _userLoggedIn.value

    /**
     * The user goes out in its own commit, then the tokens and chat user id in a second one. The
     * flows change only after both commits. A null user or an empty token leaves isLoggedIn false.
     */
    override fun setLoggedIn(user: User?, token: String?, getStreamToken: String?) {
        writeJson(KEY_USER, User.serializer(), user)
        prefs.edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_STREAM_TOKEN, getStreamToken)
            // The chat server knows the user by the SDK's user id.
            .putString(KEY_TINODE_USER_ID, user?.id)
            .commit()
        _user.value = user
        _streamToken.value = getStreamToken
        _userLoggedIn.value = readLoggedIn()
    }

    /**
     * Drops what belongs to the signed-in user. The sdk key, the device's push token, the host's
     * switches and the forced-logout version stay.
     */
    override fun logout() {
        // All user keys go through one editor and one commit. Organization settings are not among
        // them, so they stay in storage and in their flow, while client settings are removed.
        prefs.edit().apply {
            USER_KEYS.forEach { remove(it) }
        }.commit()
        _user.value = null
        _streamToken.value = null
        _clientSettings.value = null
        // These resets mirror the removed keys by hand; a stored value added to USER_KEYS that
        // also has a flow needs its reset here as well.
        _twittersCounters.value = emptyMap()
        _unreadMessages.value = null
        _invitedContactIds.value = emptyList()
        _activeWpId.value = null
        _tinodeConnectionState.value = TinodeConnectionState.DISCONNECTED
        _userLoggedIn.value = false
    }

    /**
     * Memory only: it is not written to preferences, and logout sets it back to null.
     */
    override fun setActiveWpId(topicId: String?) {
        _activeWpId.value = topicId
    }

    /**
     * Replaces all counters with map, then stores it.
     */
    override fun saveNewTwittersCounters(map: Map<String, Int>) {
        updateTwittersCounters { map }
    }

    override fun saveNewTwitter(twitterId: String?) {
        if (twitterId == null) return
        // Adds one to the account's counter, starting from zero: an unseen id becomes 1, and an id
        // at 3 becomes 4.
        updateTwittersCounters { it + (twitterId to (it[twitterId] ?: 0) + 1) }
    }

    /** The newest post of each account becomes its last seen one. */
    override fun saveLastTwittersSeen(tweets: List<Tweet>) {
        // Starts from the stored map, so accounts without posts in tweets keep their entry.
        // groupBy keeps list order, so the first post of each account is taken as its newest; this
        // holds only when tweets come newest first.
        val seen = (lastTwitters ?: emptyMap()).toMutableMap()
        tweets.groupBy { it.metaData.twitterId }.forEach { (twitterId, posts) ->
            seen[twitterId] = TweetData(twitterId = twitterId, lastSeenTweetId = posts.first().id)
        }
        writeJson(KEY_LAST_TWITTERS, lastTwittersSerializer, seen)
    }

    override fun observeTwittersCounters(): Flow<Map<String, Int>> = _twittersCounters.asStateFlow()

    override fun clearTwitterCount(twitterId: String?) {
        if (twitterId == null) return
        // Removing the key, rather than setting it to zero, makes observers see no counter for the
        // account.
        updateTwittersCounters { it - twitterId }
    }

    override val tinodeConnectionState: TinodeConnectionState
        get() = _tinodeConnectionState.value

    override fun setTinodeConnectionState(state: TinodeConnectionState) {
        _tinodeConnectionState.value = state
    }

    /**
     * Returns a read-only view, so callers can read the state but change it only through
     * setTinodeConnectionState.
     */
    override fun observeTinodeConnectionState(): StateFlow<TinodeConnectionState> =
        _tinodeConnectionState.asStateFlow()

    /** Only a signed-in user with a messaging host, and no connection open or opening. */
    override fun canConnectToTinodeServer(): Boolean =
        isLoggedIn && !organizationSettings?.tinodeHost.isNullOrEmpty() &&
            tinodeConnectionState == TinodeConnectionState.DISCONNECTED

    override fun incrementTotalUnreadMessagesCount(topicId: String, value: Int) {
        // Each increment turns both badges on, even for a value of zero; a topic at 2 plus 3 is
        // stored as 5.
        updateUnreadMessages { count ->
            count.copy(
                byTopic = count.byTopic + (topicId to (count.byTopic[topicId] ?: 0) + value),
                isMenuBadgeVisible = true,
                isChatBadgeVisible = true,
            )
        }
    }

    /** A topic whose count reaches zero is dropped. */
    override fun decreaseTotalUnreadMessagesCount(topicId: String, count: Int) {
        // A topic at 5 less 2 keeps 3, while less 5 or less 7 drops it, so no count goes negative.
        // The badge flags stay as they were.
        updateUnreadMessages { current ->
            val left = (current.byTopic[topicId] ?: 0) - count
            current.copy(byTopic = if (left > 0) current.byTopic + (topicId to left) else current.byTopic - topicId)
        }
    }

    /**
     * Only the menu flag is cleared; the per-topic counts and the chat flag stay.
     */
    override fun clearMessageCountMenu() {
        updateUnreadMessages { it.copy(isMenuBadgeVisible = false) }
    }

    override fun clearMessageCountChat() {
        updateUnreadMessages { it.copy(isChatBadgeVisible = false) }
    }

    /**
     * The whole list is read and rewritten on each access, so adding an id means reading the list,
     * appending and assigning it back.
     */
    override var answeredQuestionsIds: List<String>
        get() = readJson(KEY_ANSWERED_QUESTIONS, stringListSerializer) ?: emptyList()
        set(value) = writeJson(KEY_ANSWERED_QUESTIONS, stringListSerializer, value)

    override var resultNotifiedQuestionsIds: List<String>
        get() = readJson(KEY_RESULT_NOTIFIED_QUESTIONS, stringListSerializer) ?: emptyList()
        set(value) = writeJson(KEY_RESULT_NOTIFIED_QUESTIONS, stringListSerializer, value)

    override fun addInvitedContact(contactId: Int) {
        // updateAndGet returns the list it set, so the stored JSON matches the flow. An id already
        // present is not added again.
        val ids = _invitedContactIds.updateAndGet { if (contactId in it) it else it + contactId }
        writeJson(KEY_INVITED_CONTACT_IDS, ListSerializer(Int.serializer()), ids)
    }

    /**
     * Also written from the user's id by setLoggedIn, and removed by logout.
     */
    override var tinodeUserId: String?
        get() = prefs.getString(KEY_TINODE_USER_ID, null)
        set(value) = putString(KEY_TINODE_USER_ID, value)

    /**
     * Its key is not in USER_KEYS and logout leaves its flow alone, so the flag survives a logout.
     */
    override var isFirebaseTokenChanged: Boolean
        get() = _firebaseTokenChanged.value
        set(value) {
            putBoolean(KEY_FIREBASE_TOKEN_CHANGED, value)
            _firebaseTokenChanged.value = value
        }

    /**
     * These switches are read from storage on each access and have no flow, so a change reaches no
     * observer.
     */
    override var isPhoneContactsSyncEnabled: Boolean by booleanPref(KEY_PHONE_CONTACTS_SYNC, false)
    override var isPhoneContactsUiEnabled: Boolean by booleanPref(KEY_PHONE_CONTACTS_UI, false)
    override var isMessagingEnabled: Boolean by booleanPref(KEY_MESSAGING_ENABLED, false)
    /**
     * Some switches default to true: an unset key reads as the default given here, not as false.
     */
    override var isSybeMexHistoryEnabled: Boolean by booleanPref(KEY_SYBE_MEX_HISTORY, true)
    override var isGlobalLeaderboardEnabled: Boolean by booleanPref(KEY_GLOBAL_LEADERBOARD, true)
    override var isGamificationInvitesEnabled: Boolean by booleanPref(KEY_GAMIFICATION_INVITES, true)
    override var isWpEnabled: Boolean by booleanPref(KEY_WP_ENABLED, false)
    override var isCreateSoloWpEnabled: Boolean by booleanPref(KEY_CREATE_SOLO_WP, true)
    override var isPublicSybeMexEnabled: Boolean by booleanPref(KEY_PUBLIC_SYBE_MEX, true)
    override var fullErrorMessageEnabled: Boolean by booleanPref(KEY_FULL_ERROR_MESSAGE, false)
    override var isAnonymousUserNameChanged: Boolean by booleanPref(KEY_ANONYMOUS_NAME_CHANGED, false)

    override var onboardingEventIds: List<String>
        get() = readJson(KEY_ONBOARDING_EVENT_IDS, stringListSerializer) ?: emptyList()
        set(value) = writeJson(KEY_ONBOARDING_EVENT_IDS, stringListSerializer, value)

    /**
     * The key's presence marks a non-null value, since an Int preference has no null; null removes
     * the key.
     */
    override var sdkForceLogoutVersion: Int?
        get() = if (prefs.contains(KEY_FORCE_LOGOUT_VERSION)) prefs.getInt(KEY_FORCE_LOGOUT_VERSION, 0) else null
        set(value) {
            prefs.edit().apply {
                if (value == null) remove(KEY_FORCE_LOGOUT_VERSION) else putInt(KEY_FORCE_LOGOUT_VERSION, value)
            }.commit()
        }

    override var sdkKey: String?
        get() = prefs.getString(KEY_SDK_KEY, null)
        set(value) = putString(KEY_SDK_KEY, value)

    /** Set by the host on each start, so it is kept for this process only. */
    override var statisticsDataOptions: StatisticsDataOptions? = null

    /**
     * Removed by logout along with the other user keys.
     */
    override var publicSybeMexData: String?
        get() = prefs.getString(KEY_PUBLIC_SYBE_MEX_DATA, null)
        set(value) = putString(KEY_PUBLIC_SYBE_MEX_DATA, value)

    /**
     * Needs a non-empty token and any stored user string, even one that readJson cannot decode.
     */
    private fun readLoggedIn(): Boolean =
        !prefs.getString(KEY_TOKEN, null).isNullOrEmpty() && prefs.contains(KEY_USER)

    private fun updateTwittersCounters(change: (Map<String, Int>) -> Map<String, Int>) {
        // The flow changes atomically and its result is then written, so observers may see the new
        // map just before it is stored.
        val counters = _twittersCounters.updateAndGet(change)
        writeJson(KEY_TWITTERS_COUNTERS, countersSerializer, counters)
    }

    private fun updateUnreadMessages(change: (NewMessagesCount) -> NewMessagesCount) {
        // A missing count starts as an empty NewMessagesCount, so the first change creates one.
        // The write reads the flow again afterwards, so it stores the latest value, including any
        // concurrent change.
        _unreadMessages.update { change(it ?: NewMessagesCount()) }
        writeJson(KEY_UNREAD_MESSAGES, NewMessagesCount.serializer(), _unreadMessages.value)
    }

    private fun putString(key: String, value: String?) {
        // Null removes the key, so a later read returns the getter's default instead of a stored
        // null.
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.commit()
    }

    private fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }

    /**
     * A value that fails to decode reads as null instead of throwing.
     */
    private fun <T> readJson(key: String, serializer: KSerializer<T>): T? =
        prefs.getString(key, null)?.let { runCatching { json.decodeFromString(serializer, it) }.getOrNull() }

    private fun <T> writeJson(key: String, serializer: KSerializer<T>, value: T?) {
        putString(key, value?.let { json.encodeToString(serializer, it) })
    }

    /**
     * Backs the host switches: every get and set goes straight to preferences, each key with its
     * own default.
     */
    private fun booleanPref(key: String, default: Boolean) =
        object : kotlin.properties.ReadWriteProperty<Any?, Boolean> {
            override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Boolean =
                prefs.getBoolean(key, default)

            override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Boolean) =
                putBoolean(key, value)
        }

    private companion object {
        /**
         * Every instance reads and writes the same preferences file under this name.
         */
        const val PREFS_NAME = "melsator_session"

        const val KEY_USER = "user"
        const val KEY_TOKEN = "token"
        const val KEY_STREAM_TOKEN = "get_stream_token"
        const val KEY_LAST_TWITTERS = "last_twitters"
        const val KEY_TWITTERS_COUNTERS = "twitters_counters"
        const val KEY_LAST_ACTIVE_CHAT_ID = "last_active_chat_id"
        const val KEY_PENDING_CHATS_SHOWN = "chats_pending_shown"
        const val KEY_FIREBASE_TOKEN = "firebase_token"
        const val KEY_FIREBASE_TOKEN_CHANGED = "firebase_token_changed"
        const val KEY_CLIENT_SETTINGS = "client_settings"
        const val KEY_ORGANIZATION_SETTINGS = "organization_settings"
        const val KEY_UNREAD_MESSAGES = "unread_messages"
        const val KEY_ANSWERED_QUESTIONS = "answered_questions_ids"
        const val KEY_RESULT_NOTIFIED_QUESTIONS = "result_notified_questions_ids"
        const val KEY_INVITED_CONTACT_IDS = "invited_contact_ids"
        const val KEY_TINODE_USER_ID = "tinode_user_id"
        const val KEY_PHONE_CONTACTS_SYNC = "phone_contacts_sync_enabled"
        const val KEY_PHONE_CONTACTS_UI = "phone_contacts_ui_enabled"
        const val KEY_MESSAGING_ENABLED = "messaging_enabled"
        const val KEY_SYBE_MEX_HISTORY = "sybe_mex_history_enabled"
        const val KEY_GLOBAL_LEADERBOARD = "global_leaderboard_enabled"
        const val KEY_GAMIFICATION_INVITES = "gamification_invites_enabled"
        const val KEY_WP_ENABLED = "wp_enabled"
        const val KEY_CREATE_SOLO_WP = "create_solo_wp_enabled"
        const val KEY_PUBLIC_SYBE_MEX = "public_sybe_mex_enabled"
        const val KEY_FULL_ERROR_MESSAGE = "full_error_message_enabled"
        const val KEY_ANONYMOUS_NAME_CHANGED = "anonymous_user_name_changed"
        const val KEY_ONBOARDING_EVENT_IDS = "onboarding_event_ids"
        const val KEY_FORCE_LOGOUT_VERSION = "sdk_force_logout_version"
        const val KEY_SDK_KEY = "sdk_key"
        const val KEY_PUBLIC_SYBE_MEX_DATA = "public_sybe_mex_data"

        /** What logout removes: everything that belongs to the signed-in user. */
        val USER_KEYS = listOf(
            KEY_USER, KEY_TOKEN, KEY_STREAM_TOKEN, KEY_LAST_TWITTERS, KEY_TWITTERS_COUNTERS,
            KEY_LAST_ACTIVE_CHAT_ID, KEY_PENDING_CHATS_SHOWN, KEY_CLIENT_SETTINGS,
            KEY_UNREAD_MESSAGES, KEY_ANSWERED_QUESTIONS, KEY_RESULT_NOTIFIED_QUESTIONS,
            KEY_INVITED_CONTACT_IDS, KEY_TINODE_USER_ID, KEY_ANONYMOUS_NAME_CHANGED,
            KEY_ONBOARDING_EVENT_IDS, KEY_PUBLIC_SYBE_MEX_DATA,
        )

        /**
         * Built once and reused by every read and write of the list and map values.
         */
        val stringListSerializer = ListSerializer(String.serializer())
        val countersSerializer = MapSerializer(String.serializer(), Int.serializer())
        val lastTwittersSerializer = MapSerializer(String.serializer(), TweetData.serializer())
    }
}
