/*
 * Parses a header's id, type and name from JSON into nullable raw fields, and exposes each as a
 * non-null string that falls back to empty.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

import common.models.BaseModelDto

data class Headers constructor(
    @SerializedName("id") private val rawId: String? = null,
    @SerializedName("type") private val rawType: String? = null,
    @SerializedName("name") private val rawName: String? = null,
) : BaseModelDto() {
        val id: String
    get() = rawId ?: ""

    val type: String
        get() = rawType ?: ""

    val name: String
        get() = rawName ?: ""

    /**
     * Hands this instance to the base class's initModelMap overload.
     */
    override fun initModelMap() = initModelMap(this)

    override fun toString(): String = "Headers(id=$rawId, type=$rawType, name=$rawName)"
}
