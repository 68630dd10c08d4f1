/*
 * Row with an id and a name read from Gson keys and exposed as non-null strings; it hooks into
 * BaseModelDto through initModelMap and compares by its raw fields.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

import common.models.BaseModelDto

data class Rows(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("name") private val _name: String? = null,
) : BaseModelDto() {
    val id: String get() = _id ?: ""
    val name: String get() = _name ?: ""

    override fun initModelMap() {
        // Passes this instance to the base class's one-argument initModelMap.
        initModelMap(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rows) return false

        // Compares the raw nullable fields, so a null id differs from an empty id even though both
        // read as "".
        if (_id != other._id) return false
        if (_name != other._name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _id?.hashCode() ?: 0
        result = 31 * result + (_name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the raw values, so a null shows as null rather than empty.
        return "Rows(id=$_id, name=$_name)"
    }
}
