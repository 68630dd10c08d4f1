package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcel
import android.os.Parcelable

/**
 * The permission names granted to a user, as the server sends them: a list of strings.
 * Parcelable, so the models that hold it can be parcelled.
 */
class AmityPermissions : ArrayList<String>, Parcelable {

    constructor() : super()

    constructor(values: Collection<String>) : super(values)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityPermissions> = object : Parcelable.Creator<AmityPermissions> {
            override fun createFromParcel(source: Parcel): AmityPermissions =
                AmityPermissions(source.createStringArrayList().orEmpty())

            override fun newArray(size: Int): Array<AmityPermissions?> = arrayOfNulls(size)
        }
    }
}
