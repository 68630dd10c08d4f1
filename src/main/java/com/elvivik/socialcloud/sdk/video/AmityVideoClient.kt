package com.elvivik.socialcloud.sdk.video

object AmityVideoClient {

    /**
     * Gets an [AmityStreamRepository] instance for accessing stream API
     */
    fun newStreamRepository(): AmityStreamRepository {
        // Returns a new repository on every call; nothing is cached.
        return AmityStreamRepository()
    }

    /**
     * Gets an [AmityStreamSessionRepository] instance for accessing stream session API
     */
    @Deprecated("")
    fun newStreamSessionRepository(): AmityStreamSessionRepository {
        // Also returns a new instance on every call.
        return AmityStreamSessionRepository()
    }

}
