/*
 * Describes a reward. Type and classification must always be given; the other fields have
 * defaults.
 */
package common.models.rewards

data class Reward(
    val amount: Float = 0.0f,
    val text: String = "",
    val type: RewardType,
    val classification: RewardClassification,
    val isInfoVisible: Boolean = false
)
