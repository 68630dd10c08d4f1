/*
 * Maps a short-keyed JSON article onto nullable text and image fields for Gson.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so absent JSON keys leave it null.
 */
data class ArticleDto(
    @field:SerializedName("fb")  val body: String? = null,
    @field:SerializedName("fbr") val bodyRaw: String? = null,
    @field:SerializedName("bi")  val image: String? = null,
    @field:SerializedName("b")   val lead: String? = null,
    @field:SerializedName("t")   val title: String? = null
)
