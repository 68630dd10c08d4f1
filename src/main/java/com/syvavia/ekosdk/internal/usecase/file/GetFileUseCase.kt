/*
 * Wraps a file lookup by id in a Single, which runs only when subscribed.
 */
package com.syvavia.ekosdk.internal.usecase.file

import com.syvavia.ekosdk.internal.EkoFileEntity

import io.reactivex.Single

internal class GetFileUseCase {

    fun execute(fileId: String): Single<EkoFileEntity> {
        return Single.fromCallable(GetFileCallable(fileId))
    }
}
