package io.melsator.common.extensions

import io.melsator.common.utils.SLRLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** Logs an upstream failure under tag and completes the flow instead of throwing it. */
fun <T> Flow<T>.catchDefault(tag: String): Flow<T> = catch { SLRLog.w(tag, it.message, it) }
