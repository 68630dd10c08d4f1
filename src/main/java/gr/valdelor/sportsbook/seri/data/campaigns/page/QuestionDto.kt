/*
 * Holds one two-answer question parsed by Gson, keeping the raw nullable fields private and
 * exposing non-null getters that substitute a fallback for null.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

data class QuestionDto(
    @SerializedName("answer1")
    private val _answer1: String? = "",
    @SerializedName("answer1Percentage")
    private val _answer1Percentage: Int? = 0,
    @SerializedName("answer1Id")
    private val _answer1Id: Int? = -1,
    @SerializedName("answer2")
    private val _answer2: String? = "",
    @SerializedName("answer2Id")
    private val _answer2Id: Int? = -1,
    @SerializedName("answerActionUrl")
    private val _answerActionUrl: String? = "",
    @SerializedName("id")
    private val _id: Int? = 0,
    @SerializedName("lockTime")
    private val _lockTime: Long? = 0,
    @SerializedName("selectedAnswerIndex")
    private val _selectedAnswerIndex: Int? = 0,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("predictionStatus")
    private val _questionStatus: Int? = 0,
    @SerializedName("settledAnswerIndex")
    private val _settledAnswerIndex: Int? = 0
) {
    /**
     * A missing "id" key keeps the constructor default 0, but an explicit JSON null gives -1 here.
     */
    val id: Int
        get() = _id ?: -1

    val title: String
        get() = _title ?: ""

    val answer1: String
        get() = _answer1 ?: ""

    val answer2: String
        get() = _answer2 ?: ""

    /**
     * As with id, a missing key gives 0 but a JSON null gives -1.
     */
    val answer1Percentage: Int
        get() = _answer1Percentage ?: -1

    val lockTime: Long
        get() = _lockTime ?: 0

    val settledAnswerIndex: Int
        get() = _settledAnswerIndex ?: 0

    /**
     * Backed by the JSON key "predictionStatus".
     */
    val questionStatus: Int
        get() = _questionStatus ?: 0

    val answerActionUrl: String
        get() = _answerActionUrl ?: ""

    /**
     * The null fallback 0 equals the default, so a missing key and a JSON null both read as 0.
     */
    val selectedAnswerIndex: Int
        get() = _selectedAnswerIndex ?: 0
}
