@file:JvmName("CoroutineScopes")

package io.melsator.common.dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * A scope of its own on the given dispatcher, named for its owner in coroutine debugging. A
 * supervisor job keeps one failed child from cancelling the others.
 */
fun provideCoroutineScope(dispatcher: CoroutineDispatcher, name: String?): CoroutineScope =
    CoroutineScope(SupervisorJob() + dispatcher + CoroutineName(name ?: "SLRCoroutineScope"))

@JvmName("provideCoroutineScopeOn")
fun CoroutineDispatcher.provideCoroutineScope(name: String?): CoroutineScope =
    provideCoroutineScope(this, name)
