package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcelable
import com.google.common.base.Objects
import kotlinx.android.parcel.Parcelize
import org.amity.types.ObjectId

@Parcelize
class AmityPollAnswer : Parcelable {

    /**
     * Every new instance generates its own id, so two answers built separately are never equal,
     * even with the same data.
     */
    val id: String = ObjectId.get().toHexString()

    val data: String = ""

    val dataType: String = Data.UNKNOWN.apiKey

    var voteCount: Int = 0
        private set

    var isVotedByUser: Boolean = false
        private set

    sealed class Data(val apiKey: String) : Parcelable {

        @Parcelize
        object UNKNOWN : Data("unknown")

        @Parcelize
        class TEXT(val data: String) : Data("text")
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other === this) {
            return true
        }
        if (other !is AmityPollAnswer) {
            return false
        }
        // Vote count and the user's vote are part of equality, so the same answer with changed
        // votes compares unequal. Keep hashCode on the same fields.
        return Objects.equal(id, other.id) &&
                Objects.equal(data, other.data) &&
                Objects.equal(dataType, other.dataType) &&
                Objects.equal(voteCount, other.voteCount) &&
                Objects.equal(isVotedByUser, other.isVotedByUser)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(id, data, dataType, voteCount, isVotedByUser)
    }
}
