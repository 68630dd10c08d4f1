/*
 * Immutable card data: a title, an icon given as a drawable resource or URL, and a timer type.
 */
package common.models.offer_card

import androidx.annotation.DrawableRes
import loyalty.customviews.common.timer.TimerType

data class SmallOfferCardModel(
    val title: String = "",
    @DrawableRes val iconResId: Int? = null,
    val iconUrl: String = "",
    val timerType: TimerType = TimerType.STARTS_IN
)
