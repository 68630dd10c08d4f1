package com.elvivik.socialcloud.sdk.core.permission

import android.os.Parcel
import android.os.Parcelable

/**
 * The role names of a user or member: a list of strings that member queries and notification filters match against.
 * Parcelable, so the models that hold it can be parcelled.
 */
class AmityRoles : ArrayList<String>, Parcelable {

    constructor() : super()

    constructor(values: Collection<String>) : super(values)

    /**
     * The role names as a plain list.
     */
    fun get(): List<String> = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmityRoles> = object : Parcelable.Creator<AmityRoles> {
            override fun createFromParcel(source: Parcel): AmityRoles =
                AmityRoles(source.createStringArrayList().orEmpty())

            override fun newArray(size: Int): Array<AmityRoles?> = arrayOfNulls(size)
        }
    }
}
