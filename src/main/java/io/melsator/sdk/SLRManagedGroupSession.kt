package io.melsator.sdk

/**
 * A session bound to one managed group, made by MelsaTor.createManagedGroupSession. Release it
 * when the group is left; a released session stays released.
 */
interface SLRManagedGroupSession {
    val groupId: String

    fun isReleased(): Boolean

    fun release()
}
