package io.melsator.sdk.usecases

/** Registered as a Koin factory (Modules.useCases); no caller uses a member of it yet. */
class TopicInviteUseCase
