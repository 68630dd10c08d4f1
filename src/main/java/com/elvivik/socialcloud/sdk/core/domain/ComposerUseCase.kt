package com.elvivik.socialcloud.sdk.core.domain

/**
 * Base of the use cases that fill a model's related objects (users, files, ...) from the local store.
 */
abstract class ComposerUseCase
