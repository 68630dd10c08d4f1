package casino.models

import com.google.gson.annotations.SerializedName

/**
 * Casino tournament algorithm
 * @property algorithmType The algorithm type.
 * @property algorithmTypeName The algorithm type name.
 * @property minStake The minimum stake.
 * @property exampleBetAmount The example bet amount.
 * @property exampleWinnings The example winnings.
 * @property examplePoints The example points.
 * @property points The points.
 * @property currencySymbol The currency symbol.
 * @property stake The stake.
 * @property pointsPerWinStreak The points per win streak.
 * @property pointsPerLossStreak The points per loss streak.
 * @property winsToWinCounter The wins to win counter.
 * @property lossesToWinCounter The losses to win counter.
 * @property consecutiveRounds The consecutive rounds.
 * @property pointsText The points text.
 * @property exampleText The example text.
 */
data class CasinoTournamentAlgorithmDto(
    @SerializedName("at")
    private val _algorithmType: Int? = 0,
    @SerializedName("atn")
    private val _algorithmTypeName: String? = "",
    @SerializedName("ms")
    private val _minStake: Float? = -1f,
    @SerializedName("btmnt")
    private val _exampleBetAmount: Float? = 0f,
    @SerializedName("wnngs")
    private val _exampleWinnings: Float? = 0f,
    @SerializedName("pts")
    private val _examplePoints: Float? = 0f,
    @SerializedName("p")
    private val _points: Int? = -1,
    @SerializedName("cs")
    private val _currencySymbol: String? = "",
    @SerializedName("stk")
    private val _stake: Float? = -1f,
    @SerializedName("ppws")
    private val _pointsPerWinStreak: Int? = -1,
    @SerializedName("ppls")
    private val _pointsPerLossStreak: Int? = -1,
    @SerializedName("w2wc")
    private val _winsToWinCounter: Int? = -1,
    @SerializedName("l2wc")
    private val _lossesToWinCounter: Int? = -1,
    @SerializedName("cr")
    private val _consecutiveRounds: Int? = -1,
    @SerializedName("pt")
    private val _pointsText: String? = "",
    @SerializedName("et")
    private val _exampleText: String? = ""
) {
    /**
     * Each getter repeats its constructor default, so a field that is missing or explicitly null
     * in the JSON reads the same way. Keep both values in step when changing one.
     */
    val algorithmType
        get() = _algorithmType ?: 0
    val algorithmTypeName
        get() = _algorithmTypeName ?: ""
    /**
     * Stake, points, streak and counter fields fall back to -1, not 0, so an absent value stays
     * distinct from a real zero.
     */
    val minStake
        get() = _minStake ?: -1f
    /**
     * The example amounts and algorithmType fall back to 0 instead, so a missing value here cannot
     * be told apart from a genuine zero.
     */
    val exampleBetAmount
        get() = _exampleBetAmount ?: 0f
    val exampleWinnings
        get() = _exampleWinnings ?: 0f
    val examplePoints
        get() = _examplePoints ?: 0f
    val points
        get() = _points ?: -1
    val currencySymbol
        get() = _currencySymbol ?: ""
    val stake
        get() = _stake ?: -1f
    val pointsPerWinStreak
        get() = _pointsPerWinStreak ?: -1
    val pointsPerLossStreak
        get() = _pointsPerLossStreak ?: -1
    val winsToWinCounter
        get() = _winsToWinCounter ?: -1
    val lossesToWinCounter
        get() = _lossesToWinCounter ?: -1
    val consecutiveRounds
        get() = _consecutiveRounds ?: -1
    val pointsText
        get() = _pointsText ?: ""
    val exampleText
        get() = _exampleText ?: ""

}
