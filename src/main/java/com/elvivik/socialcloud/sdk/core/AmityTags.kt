package com.elvivik.socialcloud.sdk.core

import android.os.Parcel
import android.os.Parcelable

/**
 * The tags of a channel, message, community or post: a list of strings that query filters match
 * against (includingTags / excludingTags). Parcelable, so the models that hold it can be parcelled.
 */
class AmityTags : ArrayList<String>, Parcelable {

    constructor() : super()

    constructor(tags: Collection<String>) : super(tags)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityTags> = object : Parcelable.Creator<AmityTags> {
            override fun createFromParcel(source: Parcel): AmityTags =
                AmityTags(source.createStringArrayList().orEmpty())

            override fun newArray(size: Int): Array<AmityTags?> = arrayOfNulls(size)
        }
    }
}
