package com.syvavia.ekosdk.internal.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * How often each reaction was given to a post, message or comment: reaction name to count.
 */
class AmityReactionMap : HashMap<String, Int>, Parcelable {

    constructor() : super()

    constructor(reactions: Map<String, Int>) : super(reactions)

    /**
     * The count of [reactionName]; 0 when nobody gave it.
     */
    fun getCount(reactionName: String): Int = get(reactionName) ?: 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)
        forEach { (name, count) ->
            dest.writeString(name)
            dest.writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityReactionMap> = object : Parcelable.Creator<AmityReactionMap> {
            override fun createFromParcel(source: Parcel): AmityReactionMap {
                val map = AmityReactionMap()
                repeat(source.readInt()) {
                    map[source.readString().orEmpty()] = source.readInt()
                }
                return map
            }

            override fun newArray(size: Int): Array<AmityReactionMap?> = arrayOfNulls(size)
        }
    }
}
