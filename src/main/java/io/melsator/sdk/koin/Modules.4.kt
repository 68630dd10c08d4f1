package io.melsator.sdk.koin

import io.melsator.sdk.usecases.AdvertisingUseCase
import io.melsator.sdk.usecases.ChatMessagesUseCase
import io.melsator.sdk.usecases.InviteContactsUseCase
import io.melsator.sdk.usecases.InviteUseCase
import io.melsator.sdk.usecases.NetworkConnectionUseCase
import io.melsator.sdk.usecases.PresenceUseCase
import io.melsator.sdk.usecases.StatisticsUseCase
import io.melsator.sdk.usecases.SyncContactsUseCase
import io.melsator.sdk.usecases.SyncTopicsUseCase
import io.melsator.sdk.usecases.TopicInviteUseCase
import io.melsator.sdk.usecases.TwitterUseCase
import io.melsator.sdk.usecases.SybeMexUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

// Registers the use-case factories on a module.
private fun Module.useCases() {
    // factoryOf builds a new instance on every injection, so these use cases share no state
    // between callers. Constructor parameters are resolved from the container at that moment, so a
    // missing dependency fails only when injected.
    factoryOf(::InviteUseCase)
    factoryOf(::SyncTopicsUseCase)
    factoryOf(::SyncContactsUseCase)
    factoryOf(::TopicInviteUseCase)
    factoryOf(::ChatMessagesUseCase)
    factoryOf(::InviteContactsUseCase)
    factoryOf(::NetworkConnectionUseCase)
    factoryOf(::PresenceUseCase)
    factoryOf(::StatisticsUseCase)
    factoryOf(::TwitterUseCase)
    factoryOf(::SybeMexUseCase)
    factoryOf(::AdvertisingUseCase)
}
