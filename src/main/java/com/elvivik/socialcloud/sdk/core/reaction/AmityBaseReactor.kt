/*
 * Adds and removes the current user's reaction on one referenced object by changing local state
 * first and then confirming with the server over the socket. Each public call first looks in the
 * local reaction DAO for the user's reaction of that name, so adding one already present or
 * removing one that is absent finishes without a request. Subclasses supply how the entity is
 * built and how local state changes, while this class runs the local step and then the remote step
 * in sequence. When the socket call fails, the opposite local operation undoes the change and the
 * original error still reaches the subscriber.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import com.elvivik.socialcloud.sdk.socket.AmitySocketException
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.AddReactionRequest
import com.syvavia.ekosdk.internal.api.socket.request.RemoveReactionRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import timber.log.Timber

abstract class AmityBaseReactor internal constructor(internal val referenceType: ReactionReferenceType, internal val referenceId: String) {

    /**
     * Resolved through UserDatabase.get() on every access instead of being kept in a field.
     */
    protected val reactionDao: EkoReactionDao
        get() = UserDatabase.get().reactionDao()

    companion object {
        internal val TAG: String = AmityBaseReactor::class.java.simpleName
    }

    fun addReaction(reactionName: String): Completable {
        // The check runs when addReaction is called, before anything subscribes to the returned
        // Completable.
        EkoPreconditions.checkValidParameter(reactionName, "reactionName")

        return getMyReaction(reactionName)
            .subscribeOn(Schedulers.io())
            .isEmpty()
            .flatMapCompletable { isEmptyReaction ->
                if (isEmptyReaction) {
                    val reaction = createReactionFromPrimaryKeys(reactionName)
                    // concatWith subscribes to the remote call only after the local increment
                    // completes, so a failed local step sends no request.
                    addReactionOptimistically(reaction).concatWith(incrementRemoteReaction(reaction))
                } else {
                    Completable.complete()
                }
            }
    }

    fun removeReaction(reactionName: String): Completable {
        EkoPreconditions.checkValidParameter(reactionName, "reactionName")

        // When the lookup is empty, flatMapCompletable completes without running the lambda, so
        // removing a reaction the user does not have sends nothing.
        return getMyReaction(reactionName)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { removingReaction ->
                removeReactionOptimistically(removingReaction).concatWith(decrementRemoteReaction(removingReaction))
            }
    }

    private fun getMyReaction(reactionName: String): Maybe<EkoReactionEntity> {
        return reactionDao.getMyReactionByReferenceIdAndReactionName(referenceId, referenceType.value, reactionName)
    }

    protected abstract fun createReactionFromPrimaryKeys(reactionName: String): EkoReactionEntity

    private fun addReactionOptimistically(reaction: EkoReactionEntity): Completable {
        return incrementLocalReaction(reaction)
    }

    private fun removeReactionOptimistically(reaction: EkoReactionEntity): Completable {
        return decrementLocalReaction(reaction)
    }

    private fun revertOptimisticallyAddedReaction(reaction: EkoReactionEntity): Completable {
        return decrementLocalReaction(reaction)
    }

    private fun revertOptimisticallyRemovedReaction(reaction: EkoReactionEntity): Completable {
        return incrementLocalReaction(reaction)
    }

    private fun incrementRemoteReaction(addingReaction: EkoReactionEntity): Completable {
        // The reference id comes from the entity built by the subclass, while the type comes from
        // this reactor.
        val request = AddReactionRequest(addingReaction.referenceId, referenceType.value, addingReaction.reactionName)
        return EkoSocket.call(Call.create(request, getResponseConverter(request)))
            .ignoreElement()
            .onErrorResumeNext { error -> revertOptimisticallyAddedReaction(addingReaction).andThen(Completable.error(error)) }
    }

    private fun decrementRemoteReaction(removingReaction: EkoReactionEntity): Completable {
        val request = RemoveReactionRequest(removingReaction.referenceId, referenceType.value, removingReaction.reactionName)
        return EkoSocket.call(Call.create(request, getResponseConverter(request)))
            .ignoreElement()
            .onErrorResumeNext { error -> revertOptimisticallyRemovedReaction(removingReaction).andThen(Completable.error(error)) }
    }

    /**
     * The converter maps a successful response to true and otherwise logs and throws, turning a
     * rejected request into an error of the call; the request is used only in the message text.
     */
    private fun getResponseConverter(request: SocketRequest): ResponseConverter<Boolean> {
        return object : ResponseConverter<Boolean> {

            @Throws(IOException::class)
            override fun convert(response: SocketResponse): Boolean {
                if (response.isSuccess) {
                    return true
                }

                val message = String.format("error: request %s response: %s", request, response)
                val exception = AmitySocketException.create(message, response)
                Timber.tag(TAG).e(exception)
                // The AmitySocketException carrying the response stays reachable as the cause of
                // the IOException.
                throw IOException(exception)
            }
        }
    }

    /**
     * Used both for an optimistic add and to undo a failed remove, while decrementLocalReaction
     * plays the reverse roles, so the two must exactly undo each other.
     */
    protected abstract fun incrementLocalReaction(reaction: EkoReactionEntity): Completable

    protected abstract fun decrementLocalReaction(reaction: EkoReactionEntity): Completable

}
