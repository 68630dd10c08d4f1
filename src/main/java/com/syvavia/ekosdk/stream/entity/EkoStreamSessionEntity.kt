/*
 * Records one watch session of a stream as a Room row in the stream_session table, keyed by
 * sessionId. It holds what was watched, for how long, between which times and at what resolution.
 * It also keeps sync bookkeeping: the state as a plain string key, the sync time and a retry
 * count. Equality, hashing and the debug text are all built from these fields.
 */
package com.syvavia.ekosdk.stream.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.google.common.base.MoreObjects
import com.google.common.base.Objects
import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(tableName = "stream_session")
class EkoStreamSessionEntity : EkoObject() {
    /**
     * A new ObjectId hex string is made on each construction, so every new entity has its own key
     * unless sessionId is assigned later.
     */
    @PrimaryKey
    var sessionId: String = ObjectId.get().toHexString()

    override fun getId(): String = sessionId

    private var streamId: String? = null
    private var title: String? = null
    private var watchSeconds: Long = 0
    private var startTime: DateTime? = null
    private var endTime: DateTime? = null
    private var resolution: String? = null
    /**
     * Stores a StreamSessionSyncState key rather than the enum, so any string can be set; a new
     * session starts as "pending".
     */
    var syncState: String = StreamSessionSyncState.PENDING.key
    private var syncedAt: DateTime? = null
    private var retryCount: Int = 0

    fun getStreamId(): String? = streamId
    fun setStreamId(streamId: String?) { this.streamId = streamId }

    fun getTitle(): String? = title
    fun setTitle(title: String?) { this.title = title }

    fun getWatchSeconds(): Long = watchSeconds
    fun setWatchSeconds(watchSeconds: Long) { this.watchSeconds = watchSeconds }

    fun getStartTime(): DateTime? = startTime
    fun setStartTime(startTime: DateTime?) { this.startTime = startTime }

    fun getEndTime(): DateTime? = endTime
    fun setEndTime(endTime: DateTime?) { this.endTime = endTime }

    fun getResolution(): String? = resolution
    fun setResolution(resolution: String?) { this.resolution = resolution }

    fun getSyncedAt(): DateTime? = syncedAt
    fun setSyncedAt(syncedAt: DateTime?) { this.syncedAt = syncedAt }

    fun getRetryCount(): Int = retryCount
    fun setRetryCount(retryCount: Int) { this.retryCount = retryCount }

    /**
     * Null, identity and type checks run first, so the field reads below are on a session; two
     * sessions are equal only when every field, retryCount included, matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is EkoStreamSessionEntity) {
            return false
        }
        return (sessionId == other.sessionId
                && streamId == other.streamId
                && title == other.title
                && watchSeconds == other.watchSeconds
                && startTime == other.startTime
                && endTime == other.endTime
                && resolution == other.resolution
                && syncState == other.syncState
                && syncedAt == other.syncedAt
                && retryCount == other.retryCount)
    }

    /**
     * Covers every field that equals compares except retryCount, so sessions that are equal still
     * share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
            sessionId, streamId, title, watchSeconds, startTime, endTime,
            resolution, syncState, syncedAt
        )
    }

    /**
     * Labels differ from field names: watchSeconds prints as duration, startTime as startedAt and
     * endTime as endedAt; a null helper adds nothing.
     */
    override fun internalToString(helper: MoreObjects.ToStringHelper?): String {
        helper?.apply {
            add("sessionId", sessionId)
            add("streamId", streamId)
            add("title", title)
            add("duration", watchSeconds)
            add("startedAt", startTime)
            add("endedAt", endTime)
            add("resolution", resolution)
            add("syncState", syncState)
            add("syncedAt", syncedAt)
            add("retryCount", retryCount)
        }
        // The returned text comes from the EkoObject implementation, given the helper after the
        // fields above were added.
        return super.internalToString(helper)
    }
}
