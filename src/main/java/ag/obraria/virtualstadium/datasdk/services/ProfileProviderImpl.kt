/*
 * Holds one user's profile state and starts the network jobs that fill it. Each loader launches a
 * helper on a private scope and passes it this instance. The helpers write state and lastMessageId
 * back through the internal members, either by themselves or through the profile consumers.
 * Observers see state only through the read-only profileState wrapper.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import ag.obraria.virtualstadium.datasdk.state.ProfileState
import ag.obraria.virtualstadium.datasdk.utils.CommonStateFlow
import ag.obraria.virtualstadium.datasdk.utils.asCommonStateFlow
import app.endpoints.ServerConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.core.component.KoinComponent

public class ProfileProviderImpl internal constructor(
    internal val clientProvider: ClientProvider,
    internal val settingsProvider: SettingsProvider,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ProfileProvider, KoinComponent {
    private val scope = CoroutineScope(dispatcher)
    /**
     * Set by ProfileMessagesConsumer to the id of the last DTO in a page, or to null for an empty
     * page.
     */
    internal var lastMessageId: String? = null
    internal val state = MutableStateFlow(value = ProfileState.empty)
    private val profileStateFlow = state.asCommonStateFlow()
    internal val mutex = Mutex()

    override val profileState: CommonStateFlow<ProfileState>
        get() = profileStateFlow

    override fun getUserData(userId: String) {
        // Set synchronously before launching, so observers see LOADING before the fetch starts.
        state.update { it.copy(loadingStatus = LoadingStatus.LOADING) }
        scope.launch {
            ProfileFetchLambda2(this@ProfileProviderImpl, userId)()
        }
    }

    override fun getUsersSharedBets(
        userId: String,
        pageSize: Int?,
    ) {
        state.update { it.copy(loadingStatus = LoadingStatus.LOADING) }
        scope.launch {
            SharedBetsFetchJob(this@ProfileProviderImpl, userId, pageSize).invokeWithScope(this)
        }
    }

    override fun getPreviousUsersSharedBets(
        userId: String,
        pageSize: Int?,
    ) {
        // Unlike the other two loaders, this one does not set LOADING before it launches.
        scope.launch {
            ProfileLoadLambda(this@ProfileProviderImpl, userId, pageSize)(this)
        }
    }

    /**
     * Built from the configured avatars host with no encoding; for userId "42" it gives the host
     * followed by "/user/42".
     */
    override fun getUserAvatarUrl(userId: String): String = "${ServerConfig.INSTANCE.avatarsHost}/user/$userId"

    /**
     * Resets only the state flow; lastMessageId and the scope are left unchanged.
     */
    override fun destroy() {
        state.update { ProfileState.empty }
    }

    /**
     * Keeps the order and does not remove duplicates: [a, b] plus [b, c] gives [a, b, b, c]. The
     * merge runs inside update, so if another update races with it, it is recomputed from the
     * latest value.
     */
    internal fun appendSharedBets(newMessages: List<Message>) {
        state.update {
            val combined: MutableList<Message> = it.sharedBets.toMutableList()
            combined.addAll(newMessages)
            it.copy(sharedBets = combined.toList())
        }
    }
}
