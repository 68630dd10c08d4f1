/*
 * Holds a chat reply as Gson parses it: answer text, a list of casino games, a run id and a
 * category.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class ChatResponse(
    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("casino_games")
    val casinoGames: List<CasinoGame>? = null,

    @SerializedName("run_id")
    val runId: String? = null,

    @SerializedName("category")
    val category: String? = null
)
