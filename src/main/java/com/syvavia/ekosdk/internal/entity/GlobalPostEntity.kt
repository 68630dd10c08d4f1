/*
 * Holds one row of the global_post table, pairing a postId with its pageNumber and rank. Equality,
 * hashing and debug text all use these three fields.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId

@Entity(tableName = "global_post")
internal open class GlobalPostEntity : EkoObject() {

    /**
     * A new instance starts with a generated ObjectId hex string until a real post id is assigned.
     */
    @PrimaryKey
    var postId: String = ObjectId.get().toHexString()

    var pageNumber: Int = 0
    var rank: Int = 0

    override fun getId(): String {
        return postId
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val entity = other as? GlobalPostEntity
        // Matches only when postId, pageNumber and rank all agree. The same post at another rank
        // or page counts as a different value.
        return entity != null &&
                Objects.equal(postId, entity.postId) &&
                Objects.equal(pageNumber, entity.pageNumber) &&
                Objects.equal(rank, entity.rank)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                postId,
                pageNumber,
                rank
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // A null helper adds no entries but still returns the parent's text.
        toStringHelper?.let {
            it.add("postId", postId)
            it.add("pageNumber", pageNumber)
            it.add("rank", rank)
        }
        return super.internalToString(toStringHelper)
    }
}
