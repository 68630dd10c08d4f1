/*
 * Serves reactions on a referenced object by reading the local UserDatabase and converting stored
 * EkoReactionEntity rows into AmityReaction through ReactionModelMapper. Lists come in two forms:
 * a PagedList stream driven by a boundary callback, and a PagingData stream built from a
 * ReactionMediator and a paging-source factory. The current user's own reactions are inserted,
 * deleted and read straight through the reaction DAO.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.annotation.WorkerThread
import androidx.arch.core.util.Function
import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.data.reaction.ReactionModelMapper
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.AmityReactionBoundaryCallback
import com.syvavia.ekosdk.internal.data.dao.EkoReactionDao
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.reaction.ReactionMediator

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

internal class ReactionRepository : EkoObjectRepository() {

    fun getReactionCollection(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<PagedList<AmityReaction>> {

        val ekoReactionDao: EkoReactionDao = UserDatabase.get().reactionDao()

        // A null or empty reactionName selects every reaction on the reference, while any other
        // value narrows the query to that name; for example, "like" reads only rows named like.
        // Either result is mapped through MapToExternalModelHelper so each entity becomes an
        // AmityReaction.
        val dataSource = when {
            reactionName.isNullOrEmpty() ->
                ekoReactionDao.getAllByReferenceId(referenceId, referenceType.value)
            else ->
                ekoReactionDao.getAllByReferenceIdAndReactionName(
                    referenceId,
                    referenceType.value,
                    reactionName
                )
        }.map(MapToExternalModelHelper(this))

        // Each call gets a new PublishSubject and boundary callback, so separate collections share
        // no loading state. The same callback object is also applied as a mapping step on the
        // source below.
        val boundaryCallback =
            AmityReactionBoundaryCallback(
                referenceId,
                referenceType,
                getDefaultPageSize(),
                PublishSubject.create<Boolean>()
            )

        return createRxCollectionWithBoundaryCallback(
            dataSource.map(boundaryCallback),
            boundaryCallback
        )
    }

    fun getReactionPagingData(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<PagingData<AmityReaction>> {
        // Placeholders are off, so only loaded items are exposed, and the page size is the same 15
        // as the PagedList path.
        val pagingConfig = PagingConfig(pageSize = getDefaultPageSize(), enablePlaceholders = false)
        val mediatorFactory = ReactionMediator(
            referenceType = referenceType,
            referenceId = referenceId,
            reactionNames = reactionName
        )
        // This is a lambda, not a source instance, so the pager creator can get a new paging
        // source whenever it needs one.
        val pagerCreator = {
            UserDatabase.get().reactionPagingDao()
                .getReactionPagingSource(referenceType, referenceId, reactionName)
        }
        val transformer = ReactionModelMapper()
        return DynamicQueryStreamPagerCreator(
            pagingConfig, null, mediatorFactory, pagerCreator, transformer
        ).create()
    }

    fun addMyReaction(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String
    ) {
        UserDatabase.get().reactionDao()
            .insert(EkoReactionEntity.createMyReaction(referenceType, referenceId, reactionName))
    }

    fun removeMyReaction(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String
    ) {
        // The key includes the signed-in user's id, so only that user's row for this reaction name
        // is deleted.
        UserDatabase.get().reactionDao().deleteByPrimaryKey(
            referenceType.value,
            referenceId,
            AmityCoreClient.getUserId(),
            reactionName
        )
    }

    fun getMyReactions(referenceType: ReactionReferenceType, referenceId: String): List<String> {
        var myReactionNames = emptyList<String>()
        // The query runs on the IO scheduler and blocks the caller until it finishes. The names
        // leave through the captured var because a Completable carries no value, so with no rows
        // the initial empty list is returned.
        Completable.fromCallable {
            UserDatabase.get().reactionDao().getAllMyReactionsByReferenceTypeAndReferenceIdNow(
                referenceType.value,
                referenceId
            ).apply {
                if (isNotEmpty()) {
                    myReactionNames = this.map { it.reactionName }
                }
            }
        }.subscribeOn(Schedulers.io())
            .blockingAwait()

        return myReactionNames
    }

    fun getLatestReaction(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<AmityReaction> {
        return ReactionLocalDataStore()
            .getLatestReaction(referenceType, referenceId, reactionName)
            .map { ReactionModelMapper().map(it) }
    }

    @WorkerThread
    private fun mapToExternalModel(input: EkoReactionEntity): AmityReaction {
        return ReactionModelMapper().map(input)
    }

    private fun getDefaultPageSize(): Int {
        return 15
    }

    /**
     * Adapts the private mapper to the androidx Function that the DAO result's map call takes. A
     * Kotlin nested class can still reach the outer class's private members.
     */
    class MapToExternalModelHelper(
        val repository: ReactionRepository
    ) : Function<EkoReactionEntity, AmityReaction> {

        override fun apply(input: EkoReactionEntity): AmityReaction {
            return repository.mapToExternalModel(input)
        }
    }
}
