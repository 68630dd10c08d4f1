/*
 * Bundles a promotion's sponsorship, banner, type and wallet as question options, and maps the
 * promotion type onto an analytics topic subtype.
 */
package io.melsator.sdk.model.predictions

import com.melsator.interactive.common.Banner
import com.melsator.interactive.common.PromotionType
import com.melsator.interactive.common.PromotionWallet
import com.melsator.interactive.common.Sponsorship
import io.melsator.sdk.model.analytics.TopicSubType

data class PromotionOptions(
    val sponsorship: Sponsorship,
    val banner: Banner,
    val type: PromotionType,
    val promotionWallet: PromotionWallet
): QuestionOptions {

    /**
     * Only the three in-game IAB promotion types map to a subtype; any other type returns null,
     * which callers must handle.
     */
    fun toTopicSubType(): TopicSubType? {
        return when (type) {
            PromotionType.PROMOTION_TYPE_INGAME_IAB11 -> TopicSubType.PROMOTION_INGAME_IAB11
            PromotionType.PROMOTION_TYPE_INGAME_IAB21 -> TopicSubType.PROMOTION_INGAME_IAB21
            PromotionType.PROMOTION_TYPE_INGAME_IAB61 -> TopicSubType.PROMOTION_INGAME_IAB61
            else -> null
        }
    }
}
