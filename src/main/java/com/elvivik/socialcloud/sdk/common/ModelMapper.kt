package com.elvivik.socialcloud.sdk.common

/** Maps one stored database entity to the public model that the SDK hands out. */
abstract class ModelMapper<ENTITY, MODEL> {
    abstract fun map(entity: ENTITY): MODEL
}
