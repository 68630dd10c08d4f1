package com.elvivik.socialcloud.sdk.common

import io.reactivex.rxjava3.core.Completable

/** Saves the result of a server query into the local database; completes once it is stored. */
abstract class QueryPersister<DTO> {
    abstract fun persist(dto: DTO): Completable
}
