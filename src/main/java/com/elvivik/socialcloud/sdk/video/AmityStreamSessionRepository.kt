package com.elvivik.socialcloud.sdk.video

/**
 * Stream sessions are created and synced by the SDK itself (through StreamFunction), so this
 * repository has no calls of its own.
 */
class AmityStreamSessionRepository
