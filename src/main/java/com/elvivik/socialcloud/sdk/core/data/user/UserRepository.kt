/*
 * Serves users and follow relationships, reading from the local UserDatabase and refreshing it
 * from the server. Single-user reads observe or read a stored row and map it to the public model
 * with UserRepositoryHelper. Writes go to the socket for users and to UserRemoteDataStore for
 * follow actions, whose answers are stored through FollowQueryPersister before the call completes.
 * Lists come in two paging forms: PagedList with boundary callbacks and Paging 3 PagingData with a
 * remote mediator. User reads use RxJava 2 types, while follow actions return RxJava 3 types,
 * named in full where both appear.
 */
package com.elvivik.socialcloud.sdk.core.data.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx
import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.follow.FollowQueryPersister
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserSingleConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserGetRequest
import com.syvavia.ekosdk.internal.api.socket.request.UserUpdateRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.FollowersBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.FollowingsBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.UserBoundaryCallback
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFlag
import com.syvavia.ekosdk.internal.paging.DynamicQueryStreamPagerCreator
import com.syvavia.ekosdk.internal.repository.user.FollowerMediator
import com.syvavia.ekosdk.internal.repository.user.FollowingMediator
import com.syvavia.ekosdk.internal.repository.user.UserPageKeyedRxRemoteMediator
import com.syvavia.ekosdk.internal.repository.user.UserUpdateOption
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Users and follow relationships: reads come from the local database, which the server answers
 * (socket for users, REST for follow actions) keep up to date.
 */
internal class UserRepository : EkoObjectRepository() {

    /** Asks the server for the user and stores the answer. */
    fun fetchUser(userId: String): Completable {
        // ignoreElement keeps only success or failure; the converted user is dropped.
        return EkoSocket.call(Call.create(UserGetRequest(listOf(userId)), UserSingleConverter()))
            .ignoreElement()
    }

    /** Emits the stored user, and again whenever the row changes. */
    fun observeUser(userId: String): Flowable<AmityUser> {
        // Each row the DAO emits is mapped afresh, so every change to the stored user gives a new
        // AmityUser.
        return UserDatabase.get().userDao().getById(userId)
            .map { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    /** The stored user, or null; reads the database on the calling thread. */
    fun getUser(userId: String): AmityUser? {
        // Null when no row is stored; otherwise mapped the same way as observeUser.
        return UserDatabase.get().userDao().getByIdNow(userId)
            ?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    fun updateUser(userId: String, option: UserUpdateOption): Single<AmityUser> {
        val request = UserUpdateRequest(
            userId,
            option.displayName,
            option.roles,
            option.metadata,
            option.avatarFileId,
            option.avatarCustomUrl,
            option.description
        )
        // The socket result is discarded; the Single succeeds with the first user observeUser
        // emits once the call has succeeded, so the caller gets the user as read back from the
        // database.
        return EkoSocket.call(Call.create(request, UserSingleConverter()))
            .flatMap { observeUser(userId).firstOrError() }
    }

    /** The signed-in user's flag state of the user; a user never flagged gives an empty flag row. */
    fun getUserFlag(userId: String): Flowable<EkoUserFlag> {
        // The lookup runs once per subscription and emits one value; the Flowable does not follow
        // later changes. For example an unknown userId gives a new EkoUserFlag with only userId
        // set.
        return Flowable.fromCallable {
            UserDatabase.get().userFlagDao().getByIdNow(userId) ?: EkoUserFlag().apply { this.userId = userId }
        }
    }

    fun getUserPagedList(keyword: String, sortBy: AmityUserSortOption): Flowable<PagedList<AmityUser>> {
        // The DAO data source is mapped row by row to AmityUser; UserBoundaryCallback receives the
        // same keyword, the sort's apiKey and DEFAULT_PAGE_SIZE.
        val factory = UserDatabase.get().userDao().getDataSource(keyword, sortBy)
            .map { UserRepositoryHelper().attachDataAndMapToExternal(it) }
        return createRxCollectionWithBoundaryCallback(
            factory,
            UserBoundaryCallback(keyword, sortBy.apiKey, DEFAULT_PAGE_SIZE)
        )
    }

    @ExperimentalPagingApi
    fun getUserPagingData(keyword: String, sortBy: AmityUserSortOption): Flowable<PagingData<AmityUser>> {
        // The mediator and the paging source get the same keyword and sort apiKey, so the server
        // pages it loads match the rows the source reads; the mediator also gets the query token
        // DAO, and placeholders are off.
        val pager = Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = UserPageKeyedRxRemoteMediator(keyword, sortBy.apiKey, UserDatabase.get().queryTokenDao()),
            pagingSourceFactory = { UserDatabase.get().userPagingDao().queryUsers(keyword, sortBy.apiKey) }
        )
        // PagingRx turns the pager into an RxJava 2 Flowable, and each page's items are mapped to
        // AmityUser.
        return PagingRx.getFlowable(pager)
            .map { data -> data.map { UserRepositoryHelper().attachDataAndMapToExternal(it) } }
    }

    /** Sends a follow request; emits the resulting status of the follow. */
    fun requestFollow(userId: String): io.reactivex.rxjava3.core.Single<AmityFollowStatus> {
        // The answer is persisted first, then the status of its first follow entry is emitted; an
        // answer with no follow entries passes null to AmityFollowStatus.enumOf.
        return UserRemoteDataStore().requestFollow(userId)
            .flatMap { dto ->
                FollowQueryPersister().persist(dto)
                    .andThen(io.reactivex.rxjava3.core.Single.just(
                        AmityFollowStatus.enumOf(dto.follows.firstOrNull()?.status)
                    ))
            }
    }

    fun unfollow(userId: String): io.reactivex.rxjava3.core.Completable {
        // Completes only after the follow answer from the server has been stored; a failed call or
        // save fails the Completable.
        return UserRemoteDataStore().unfollow(userId)
            .flatMapCompletable { FollowQueryPersister().persist(it) }
    }

    fun acceptFollow(userId: String): io.reactivex.rxjava3.core.Completable {
        // Same request-then-store chain as unfollow.
        return UserRemoteDataStore().acceptFollow(userId)
            .flatMapCompletable { FollowQueryPersister().persist(it) }
    }

    fun declineFollow(userId: String): io.reactivex.rxjava3.core.Completable {
        // Same request-then-store chain as unfollow; removeFollower reuses this method.
        return UserRemoteDataStore().declineFollow(userId)
            .flatMapCompletable { FollowQueryPersister().persist(it) }
    }

    /** Removes the user from the signed-in user's followers (the same call that declines a request). */
    fun removeFollower(userId: String): io.reactivex.rxjava3.core.Completable {
        return declineFollow(userId)
    }

    fun getLatestFollowing(userId: String, filter: AmityFollowStatusFilter): Flowable<AmityFollowRelationship> {
        // Maps each relationship the local store emits for this user and filter.
        return UserLocalDataStore().getLatestFollowing(userId, filter)
            .map { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    fun getLatestFollower(userId: String, filter: AmityFollowStatusFilter): Flowable<AmityFollowRelationship> {
        // Same as getLatestFollowing, read from the follower side.
        return UserLocalDataStore().getLatestFollower(userId, filter)
            .map { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    fun getFollowersPagedList(userId: String, filter: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> {
        val factory = UserDatabase.get().followDao().getFollowersDataSource(userId, filter)
            .map { UserRepositoryHelper().attachDataAndMapToExternal(it) }
        // PagedList form: the DAO source is mapped to AmityFollowRelationship and
        // FollowersBoundaryCallback is given the same user, filter and DEFAULT_PAGE_SIZE.
        return createRxCollectionWithBoundaryCallback(factory, FollowersBoundaryCallback(userId, filter, DEFAULT_PAGE_SIZE))
    }

    fun getFollowingsPagedList(userId: String, filter: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> {
        val factory = UserDatabase.get().followDao().getFollowingsDataSource(userId, filter)
            .map { UserRepositoryHelper().attachDataAndMapToExternal(it) }
        // Same as the followers list, with the followings source and FollowingsBoundaryCallback.
        return createRxCollectionWithBoundaryCallback(factory, FollowingsBoundaryCallback(userId, filter, DEFAULT_PAGE_SIZE))
    }

    @ExperimentalPagingApi
    fun getFollowersPagingData(userId: String, filter: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> {
        // DynamicQueryStreamPagerCreator joins the follower mediator, the local paging source and
        // FollowModelMapper into one PagingData stream; the mediator and the source take the same
        // user and filter.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            dynamicQueryStreamMediator = FollowerMediator(userId, filter),
            pagingSourceFactory = { UserLocalDataStore().getFollowersPagingSource(userId, filter) },
            modelMapper = FollowModelMapper()
        ).create()
    }

    @ExperimentalPagingApi
    fun getFollowingsPagingData(userId: String, filter: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> {
        // Same construction as getFollowersPagingData, with FollowingMediator and the followings
        // paging source.
        return DynamicQueryStreamPagerCreator(
            PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            dynamicQueryStreamMediator = FollowingMediator(userId, filter),
            pagingSourceFactory = { UserLocalDataStore().getFollowingsPagingSource(userId, filter) },
            modelMapper = FollowModelMapper()
        ).create()
    }

    /**
     * Adapts the helper's mapping to the ModelMapper form that DynamicQueryStreamPagerCreator
     * takes.
     */
    private class FollowModelMapper : ModelMapper<EkoUserFollowStatusEntity, AmityFollowRelationship>() {
        override fun map(entity: EkoUserFollowStatusEntity): AmityFollowRelationship =
            UserRepositoryHelper().attachDataAndMapToExternal(entity)
    }
}
