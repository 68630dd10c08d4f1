package com.syvavia.core.utils

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * RxJava bridge converters
 * provide extensions functions for convert rxJava2 to rxJava3
 * provide extensions functions for convert rxJava3 to rxJava2
 */
fun io.reactivex.rxjava3.core.Completable.toV2(): Completable =
    this.to(RxJavaBridge.toV2Completable())

/**
 * RxJava 2 names its converter entry point `as`, escaped because it is a Kotlin keyword; RxJava 3
 * uses `to`.
 */
fun io.reactivex.Completable.toV3(): io.reactivex.rxjava3.core.Completable =
    this.`as`(RxJavaBridge.toV3Completable())

/**
 * The element type T stays the same when converting in either direction.
 */
fun <T : Any> io.reactivex.rxjava3.core.Single<T>.toV2(): Single<T> =
    this.to(RxJavaBridge.toV2Single())

fun <T : Any> io.reactivex.Single<T>.toV3(): io.reactivex.rxjava3.core.Single<T> =
    this.`as`(RxJavaBridge.toV3Single())

fun <T : Any> io.reactivex.rxjava3.core.Flowable<T>.toV2(): Flowable<T> =
    this.to(RxJavaBridge.toV2Flowable())

fun <T : Any> io.reactivex.Flowable<T>.toV3(): io.reactivex.rxjava3.core.Flowable<T> =
    this.`as`(RxJavaBridge.toV3Flowable())
