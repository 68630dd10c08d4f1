/*
 * Builds paged model streams like its parent and also owns the composite that holds the mediator's
 * reactor subscription. The init block hands that composite to the mediator, which adds its
 * reactor subscription when a first page loads. When the paging stream finishes, errors or is
 * cancelled, create clears the composite, so the reactor stops along with that stream.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.ReactorObject
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

@ExperimentalPagingApi
open class DynamicQueryStreamPagerCreator<Entity: Any, ResponseDto: Any, AmityModel: Any, ReactorModel: ReactorObject>(
    pagingConfig: PagingConfig,
    initialKey: Int? = null,
    dynamicQueryStreamMediator: DynamicQueryStreamMediator<Entity, ResponseDto, ReactorModel>,
    pagingSourceFactory: () -> PagingSource<Int, Entity>,
    modelMapper: ModelMapper<Entity, AmityModel>
): QueryStreamPagerCreator<Entity, ResponseDto, AmityModel>(pagingConfig, initialKey, dynamicQueryStreamMediator, pagingSourceFactory, modelMapper) {

    /**
     * Made once per creator, so every stream returned by create shares it with the one mediator.
     */
    private val reactorDisposable = CompositeDisposable()

    init {
        // Replaces whatever the mediator held; while that is null, its safe-call add skips the
        // reactor.
        dynamicQueryStreamMediator.reactorDisposable = reactorDisposable
    }

    override fun create(): Flowable<PagingData<AmityModel>> {
        return super.create()
            .doFinally {
                // doFinally fires on completion, error or cancellation. Clearing keeps the
                // composite usable, so a new subscription starts the reactor again.
                if(reactorDisposable.size() > 0 && !reactorDisposable.isDisposed) {
                    reactorDisposable.clear()
                }
            }
    }
}
