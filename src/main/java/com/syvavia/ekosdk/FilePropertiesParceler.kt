package com.syvavia.ekosdk

import android.os.Parcel
import co.amity.rxupload.FileProperties
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import kotlinx.parcelize.Parceler

//a parceler for FileProperties
internal object FilePropertiesParceler : Parceler<FileProperties?> {
    /**
     * Reads back the JSON string that write stores. A null string gives a null result.
     */
    override fun create(parcel: Parcel): FileProperties? {
        return parcel.readString()?.let { EkoGson.get().fromJson(it, FileProperties::class.java) }
    }

    /**
     * A null value writes a null string to the parcel.
     */
    override fun FileProperties?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.let { EkoGson.get().toJson(it) })
    }
}
