package io.melsator.sdk.usecases

import io.melsator.common.session.Session
import io.melsator.sdk.repository.twitter.TwitterRepo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Counts the unseen tweets of each account that the organization's Twitter overlay follows; the
 * counters are kept in the session.
 */
internal class TwitterUseCase(
    private val twitterRepo: TwitterRepo,
    private val session: Session,
) {
    /** Follows the accounts for as long as the caller is active, again whenever they change. */
    suspend fun subscribe() {
        session.organizationSettingsChangeListener
            .map { settings ->
                settings?.overlays?.firstNotNullOfOrNull { it.settings.twitter }?.accounts.orEmpty().toList()
            }
            .distinctUntilChanged()
            .collectLatest { accounts ->
                if (accounts.isEmpty()) return@collectLatest
                val lastSeen = session.lastTwitters.orEmpty().mapValues { it.value.lastSeenTweetId }
                twitterRepo.observeTweets(accounts, lastSeen).collect { tweet ->
                    session.saveNewTwitter(tweet.metaData.twitterId)
                }
            }
    }

    fun clear() {
        session.saveNewTwittersCounters(emptyMap())
    }
}
