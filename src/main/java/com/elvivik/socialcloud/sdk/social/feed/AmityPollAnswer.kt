/*
 * Holds one poll answer's id, content, content type, vote count and whether the current user voted
 * for it, and moves it across Android parcels through the companion Parceler. Fields can only be
 * assigned inside the class, so create() in the companion is the only shown path that fills them
 * with parcel values. write() and create() must keep the same field order, and equals() and
 * hashCode() cover the same five fields.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Objects
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler
import org.amity.types.ObjectId

@Parcelize
class AmityPollAnswer : Parcelable {

    /**
     * Each new instance starts with its own freshly generated id, which create() keeps when the
     * parcel gives back null.
     */
    var id: String = ObjectId.get().toHexString()
        private set

    var data: String = ""
        private set

    /**
     * Defaults to the apiKey of UNKNOWN, that is "unknown".
     */
    var dataType: String = Data.UNKNOWN.apiKey
        private set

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

    companion object : Parceler<AmityPollAnswer> {
        override fun AmityPollAnswer.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(data)
            parcel.writeString(dataType)
            parcel.writeInt(voteCount)
            // The boolean is stored as an int, 1 for true and 0 for false; create() treats any
            // nonzero value as true.
            parcel.writeInt(if (isVotedByUser) 1 else 0)
        }

        override fun create(parcel: Parcel): AmityPollAnswer {
            return AmityPollAnswer().apply {
                id = parcel.readString() ?: id
                data = parcel.readString() ?: data
                dataType = parcel.readString() ?: dataType
                voteCount = parcel.readInt()
                isVotedByUser = parcel.readInt() != 0
            }
        }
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
