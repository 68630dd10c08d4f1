/*
 * An offer card label: optional string and drawable resource ids, or an icon URL.
 */
package common.models.offer_card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OfferCardLabel(
    @StringRes
    val title: Int? = null,
    @DrawableRes
    val iconResId: Int? = null,
    val iconUrl: String = "",
)
