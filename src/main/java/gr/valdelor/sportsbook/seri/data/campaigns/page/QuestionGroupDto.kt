/*
 * Holds one question group read by Gson from JSON. Each raw field is private and nullable, and a
 * matching public getter returns a non-null value instead, using an empty string, zero or an empty
 * list when the field is null.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class QuestionGroupDto(
    @SerializedName("firstImage")
    private val _shirtUrl1: String? = "",
    @SerializedName("secondImage")
    private val _shirtUrl2: String? = "",
    @SerializedName("date")
    private val _date: Long? = 0,
    @SerializedName("id")
    private val _id: Int? = 0,
    @SerializedName("questions")
    private val _questionDtos: List<QuestionDto>? = emptyList(),
    @SerializedName("text1")
    private val _text1: String? = "",
    @SerializedName("text2")
    private val _text2: String? = ""
) {

    val shirtUrl1: String
        get() = _shirtUrl1 ?: ""

    val shirtUrl2: String
        get() = _shirtUrl2 ?: ""

    val date: Long
        get() = _date ?: 0

    /**
     * Unlike the date getter, which falls back to 0, a null id gives -1.
     */
    val id: Int
        get() = _id ?: -1

    val questionDtos: List<QuestionDto>
        get() = _questionDtos ?: emptyList()

    val text1: String
        get() = _text1 ?: ""

    val text2: String
        get() = _text2 ?: ""
}
