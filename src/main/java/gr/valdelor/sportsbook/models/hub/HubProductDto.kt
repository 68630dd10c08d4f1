/*
 * One hub product from JSON, whose name, package id and image URL each read as an empty string
 * when absent or null.
 */
package gr.valdelor.sportsbook.models.hub

import com.google.gson.annotations.SerializedName

data class HubProductDto  (
    @SerializedName("n")
    private val _name : String? = "",
    @SerializedName("pid")
    private val _packageId : String? = "",
    @SerializedName("img")
    private val _imageUrl : String? = "")
{
    val name: String
        get() = _name ?: ""

    val packageId : String
        get() = _packageId ?: ""

    val imageUrl : String
        get() = _imageUrl ?: ""
}
