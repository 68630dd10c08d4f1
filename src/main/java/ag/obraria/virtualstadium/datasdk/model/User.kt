package ag.obraria.virtualstadium.datasdk.model

import ag.obraria.virtualstadium.datasdk.network.models.UserType
import kotlin.math.abs
import kotlin.math.floor
import kotlin.text.Regex

/**
 * Model representing a user.
 *
 */
data class User(
    /**
     * Id associated with the user.
     */
    val id: String,

    /**
     * Name to display in UIs.
     */
    val displayName: String,

    /**
     * Optional url for the user's avatar image.
     */
    val avatarUrl: String? = null,

    /**
     * The type representing the user.
     */
    val userType: UserType = UserType.NORMAL,

    /**
     * Overall count of bet share copies.
     */
    val overallBetShareCopyCount: Int = 0,

    /**
     * Count of bet shares.
     */
    val betShareCount: Int = 0,
) {

    /**
     * Calculates avatars background color
     */
    fun avatarBackground(
        saturationRange: Pair<Number, Number> = Pair(40f, 60f),
        lightnessRange: Pair<Number, Number> = Pair(40f, 60f),
    ): AvatarHSL {
        // Maps the hash into [min, max). With 3105, hue is 3105 % 360 = 225 and saturation is 3105
        // % 20 + 40 = 45.
        fun hashToRange(hash: Int, min: Float, max: Float) = floor(
            hash % (max - min) + min
        ).toFloat()

        // calculate psuedo hash for arbitrary UID that is always the same for the same string
        var hash = 0
        for (char in id) {
            // Computes hash * 31 + char code and wraps on Int overflow. For example, "ab" gives
            // 97, then 97 * 31 + 98 = 3105.
            hash = (hash shl 5) - hash + char.code
        }
        val absHash = abs(hash)

        val hue = hashToRange(
            hash = absHash,
            min = 0f,
            max = 360f,
        )

        val saturation = hashToRange(
            hash = absHash,
            min = saturationRange.first.toFloat(),
            max = saturationRange.second.toFloat(),
        )

        // Percent is scaled to 0..1, so 45 becomes 0.45.
        val lightness = hashToRange(
            hash = absHash,
            min = lightnessRange.first.toFloat(),
            max = lightnessRange.second.toFloat(),
        ) / 100f

        return AvatarHSL(
            hue = hue,
            saturation = saturation / 100f,
            lightness = lightness
        )
    }

    /**
     * Get the two letter initials from the name
     */
    fun initials(): String {
        val matches = initialsRegex.find(displayName.trim())
        return if (matches != null) {
            // Group 2 is the first letter of a later word; without one, group 3 is the character
            // after the first letter. "john smith" gives JS, "anna" gives AN.
            val part1 = matches.groupValues[1]
            val part2 = matches.groupValues[2]
            val part3 = matches.groupValues[3]
            "$part1${part2.ifEmpty { null } ?: part3}".uppercase()
        } else {
            ""
        }
    }

    /**
     * Checks if user is a VIP
     */
    val isVip
        get() = userType == UserType.VIP

    private companion object {
        private val initialsRegex = Regex("^[\\W\\d_]*([a-zA-Z])(?:\\w*[\\W\\d_]+([a-zA-Z])|(\\w?))")
    }
}
