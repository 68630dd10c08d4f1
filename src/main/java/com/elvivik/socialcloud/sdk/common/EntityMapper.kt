package com.elvivik.socialcloud.sdk.common

/** Maps a page of server DTOs to the database entities that store them. */
abstract class EntityMapper<DTO, ENTITY> {
    abstract fun map(list: List<DTO>): List<ENTITY>
}
