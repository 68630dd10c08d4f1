package com.elvivik.socialcloud.sdk.common

import io.reactivex.Completable

/** The RxJava 2 form of QueryPersister, for the stores that still complete with RxJava 2. */
abstract class LegacyQueryPersister<DTO> {
    abstract fun persist(dto: DTO): Completable
}
