/*
 * Moves community data between the server and the local database. Writes go to the server first,
 * and their responses are persisted before any result is read back; reads are served from stored
 * rows. Paged lists come in two forms: a PagedList driven by a boundary callback, and PagingData
 * driven by a remote mediator. Both filter by keyword, category, membership and isDeleted.
 * Trending and recommended lists are fetched over the socket instead of REST.
 */
package com.elvivik.socialcloud.sdk.social.data.community

import com.elvivik.socialcloud.sdk.core.error.AmityError
import androidx.paging.Pager
import androidx.paging.PagedList
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.PagingRx
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.RecommendedCommunityQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.TrendingCommunityQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityBoundaryCallback
import com.syvavia.ekosdk.internal.repository.community.CommunityPageKeyedRxRemoteMediator
import io.reactivex.subjects.PublishSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class CommunityRepository : EkoObjectRepository() {

    /**
     * Stored communities that match the query, as a PagedList; the boundary callback fetches the
     * pages from the server as the list reaches the items their tokens are keyed on.
     */
    fun getCommunityPagedList(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): Flowable<PagedList<AmityCommunity>> {
        // An empty categoryId means no category filter, while a non-empty one selects the
        // category-scoped queries. In each branch, MEMBER and NOT_MEMBER pick their own query and
        // any other filter lists all. For example, categoryId "" with NOT_MEMBER uses
        // getAllByKeywordForNonMember.
        val dao = UserDatabase.get().communityDao()
        val factory = if (categoryId.isEmpty()) {
            when (filter) {
                AmityCommunityFilter.MEMBER -> dao.getAllByKeywordForMember(keyword, sortBy, isDeleted)
                AmityCommunityFilter.NOT_MEMBER -> dao.getAllByKeywordForNonMember(keyword, sortBy, isDeleted)
                else -> dao.getAllByKeyword(keyword, sortBy, isDeleted)
            }
        } else {
            when (filter) {
                AmityCommunityFilter.MEMBER -> dao.getAllByCategoryIdForMember(keyword, categoryId, sortBy, isDeleted)
                AmityCommunityFilter.NOT_MEMBER -> dao.getAllByCategoryIdForNonMember(keyword, categoryId, sortBy, isDeleted)
                else -> dao.getAllByCategoryId(keyword, categoryId, sortBy, isDeleted)
            }
        }
        // The callback gets the same keyword, category, filter, sort and isDeleted as the local
        // query. A new PublishSubject per call keeps each stream's subject apart.
        val boundaryCallback = EkoCommunityBoundaryCallback(
            keyword, categoryId, filter, sortBy, isDeleted, DEFAULT_PAGE_SIZE, PublishSubject.create<Boolean>()
        )
        // Each row is mapped to an AmityCommunity and then passed through the boundary callback,
        // so the callback sees public models rather than entities.
        val query = factory.map { CommunityModelMapper().map(it) }.map(boundaryCallback)
        return createRxCollectionWithBoundaryCallback(query, boundaryCallback).toV3()
    }

    /**
     * The mediator and the paging source get the same query, so the local query returns the rows
     * that the mediator fetched.
     */
    fun getCommunityPagingData(
        keyword: String,
        categoryId: String,
        filter: AmityCommunityFilter,
        sortBy: AmityCommunitySortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityCommunity>> {
        // Placeholders are off. The factory lambda creates a new paging source on each call, which
        // Paging requires after every invalidation. The mediator is also given the query token
        // DAO.
        val pager = Pager(
            config = PagingConfig(pageSize = DEFAULT_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = CommunityPageKeyedRxRemoteMediator(
                keyword, categoryId, filter, sortBy, isDeleted, UserDatabase.get().queryTokenDao()
            ),
            pagingSourceFactory = {
                CommunityLocalDataStore().getCommunityPagingSource(keyword, categoryId, filter, sortBy, isDeleted)
            }
        )
        // PagingData.map converts the items of each page as it is emitted. toV3 converts the
        // rxjava2 Flowable.
        return PagingRx.getFlowable(pager)
            .map { data -> data.map { CommunityModelMapper().map(it) } }
            .toV3()
    }

    /**
     * Fetches the community and then observes the stored row. A community the server no longer
     * has is deleted locally and the error is passed on; other fetch errors fall back to the
     * stored row.
     */
    fun getCommunity(communityId: String): Flowable<AmityCommunity> {
        // The steps run in order: fetch, persist, then observe. For example, ITEM_NOT_FOUND
        // deletes the local row and ends the Flowable with that error, and nothing is observed. A
        // network failure completes instead, so whatever row is stored is still observed. On
        // success, observation starts only after the fresh data is written.
        return CommunityRemoteDataStore().getCommunity(communityId)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
            .onErrorResumeNext { throwable ->
                if (AmityError.from(throwable) == AmityError.ITEM_NOT_FOUND) {
                    // The local delete runs first, and the original error is raised only after it
                    // completes. If the delete itself fails, that failure is raised instead.
                    CommunityLocalDataStore().deleteCommunity(communityId)
                        .andThen(Completable.error(throwable))
                } else {
                    // Any other error is swallowed, so the stored row is still observed.
                    Completable.complete()
                }
            }
            .andThen(CommunityLocalDataStore().observeCommunity(communityId))
            .map { CommunityModelMapper().map(it) }
    }

    /** Marks the stored community deleted once the server has deleted it. */
    fun deleteCommunity(communityId: String): Completable {
        // The local delete runs only after the server call succeeds; the content of the deletion
        // response is not used.
        return CommunityRemoteDataStore().deleteCommunity(communityId)
            .flatMapCompletable { CommunityLocalDataStore().deleteCommunity(communityId) }
    }

    fun joinCommunity(communityId: String): Completable {
        // Join and leave both store the returned community list, so local state follows the
        // server's answer rather than being edited here. The Completable ends once the write
        // finishes.
        return CommunityRemoteDataStore().joinCommunity(communityId)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    fun leaveCommunity(communityId: String): Completable {
        return CommunityRemoteDataStore().leaveCommunity(communityId)
            .flatMapCompletable { CommunityQueryPersister().persist(it) }
    }

    /**
     * Neither request takes parameters. Each list is fetched once over the socket and then
     * observed locally.
     */
    fun getTrendingCommunities(): Flowable<List<AmityCommunity>> =
        queryCommunityList(TrendingCommunityQueryRequest())

    fun getRecommendedCommunities(): Flowable<List<AmityCommunity>> =
        queryCommunityList(RecommendedCommunityQueryRequest())

    fun createCommunity(
        displayName: String,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?
    ): Single<AmityCommunity> {
        // Arguments are positional, so their order must match CommunityCreateRequest's
        // constructor.
        val request = CommunityCreateRequest(
            displayName, description, categoryIds, isPublic, metadata, userIds, avatarFileId,
            needApprovalOnPostCreation
        )
        return persistAndReturnCommunity(CommunityRemoteDataStore().createCommunity(request))
    }

    fun updateCommunity(
        communityId: String,
        displayName: String?,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?,
        onlyAdminCanPost: Boolean?
    ): Single<AmityCommunity> {
        // Named arguments keep the request independent of constructor order, and null values are
        // passed as given.
        val request = CommunityUpdateRequest(
            communityId = communityId,
            displayName = displayName,
            description = description,
            isPublic = isPublic,
            categoryIds = categoryIds,
            metadata = metadata,
            avatarFileId = avatarFileId,
            needApprovalOnPostCreation = needApprovalOnPostCreation,
            onlyAdminCanPost = onlyAdminCanPost
        )
        return persistAndReturnCommunity(CommunityRemoteDataStore().updateCommunity(request))
    }

    /** Stores the whole answer and emits its first community, read back from the store. */
    private fun persistAndReturnCommunity(response: Single<CommunityListDto>): Single<AmityCommunity> {
        // The community is read back after persisting rather than taken from the dto. The response
        // must hold at least one community, or first() throws NoSuchElementException. The row must
        // exist after persisting, or !! throws. Both are thrown inside fromCallable, so they
        // become the Single's error.
        return response.flatMap { dto ->
            CommunityQueryPersister().persist(dto).andThen(Single.fromCallable {
                val communityId = dto.communities.first().communityId
                CommunityModelMapper().map(CommunityLocalDataStore().getCommunityById(communityId)!!)
            })
        }
    }

    /** Sends the list request over the socket, stores the answer and observes its communities in order. */
    private fun queryCommunityList(request: SocketRequest): Flowable<List<AmityCommunity>> {
        // The socket reply is parsed as a CommunityListDto, the same shape the REST calls return.
        val converter = object : ResponseConverter<CommunityListDto> {
            override fun convert(response: com.elvivik.socialcloud.sdk.socket.model.SocketResponse): CommunityListDto =
                response.getData(CommunityListDto::class.java)
        }
        // toV3 converts the socket call's result. Observation starts only after the persist
        // completes, and a call or persist error ends the Flowable before anything is observed.
        return EkoSocket.call(Call.create(request, converter)).toV3()
            .flatMapPublisher { dto ->
                CommunityQueryPersister().persist(dto)
                    .andThen(CommunityLocalDataStore().getCommunities(dto.communities.map { it.communityId }))
            }
            .map { entities -> entities.map { CommunityModelMapper().map(it) } }
    }
}
