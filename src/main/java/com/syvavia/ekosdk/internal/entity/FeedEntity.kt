/*
 * Maps one row of the Room table feed to a mutable object keyed by feedId. Equality, hashing and
 * debug text are built from all five stored fields.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId

@Entity(tableName = "feed")
internal open class FeedEntity : EkoObject() {

    /**
     * Each new instance gets a freshly generated ObjectId hex string. Code that represents an
     * existing feed has to overwrite it to keep the real key.
     */
    @PrimaryKey
    var feedId: String = ObjectId.get().toHexString()

    var feedType: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var postCount: Int = 0

    override fun getId(): String {
        return feedId
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        // A subclass instance also passes this cast and is then compared field by field.
        val entity = other as? FeedEntity
        return entity != null &&
                Objects.equal(feedId, entity.feedId) &&
                Objects.equal(feedType, entity.feedType) &&
                Objects.equal(targetId, entity.targetId) &&
                Objects.equal(targetType, entity.targetType) &&
                Objects.equal(postCount, entity.postCount)
    }

    /**
     * Hashes exactly the fields that equals compares. A field added to one must go into the other,
     * so that equal entities keep hashing alike.
     */
    override fun hashCode(): Int {
        return Objects.hashCode(
                feedId,
                feedType,
                targetId,
                targetType,
                postCount
        )

    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        // A null helper skips the field entries but still defers to the parent's text.
        toStringHelper?.let {
            it.add("feedId", feedId)
            it.add("feedType", feedType)
            it.add("targetId", targetId)
            it.add("targetType", targetType)
            it.add("postCount", postCount)
        }
        return super.internalToString(toStringHelper)
    }

}
