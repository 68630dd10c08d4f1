package com.syvavia.ekosdk

import android.os.Parcel
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import kotlinx.parcelize.Parceler

//a parceler for JsonArray
internal object JsonArrayParceler : Parceler<JsonArray?> {
    /**
     * Parses the JSON text that write stores. A null string gives null, and JSON that is not an
     * array makes asJsonArray throw.
     */
    override fun create(parcel: Parcel): JsonArray? {
        return parcel.readString()?.let {
            JsonParser().parse(it).asJsonArray
        }
    }

    /**
     * A null value writes a null string to the parcel.
     */
    override fun JsonArray?.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this?.toString())
    }
}
