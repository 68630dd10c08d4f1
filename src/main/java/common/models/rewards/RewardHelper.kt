/*
 * Turns a string resource id into text and returns an empty string for id 0 without looking it up.
 */
package common.models.rewards

import androidx.annotation.StringRes
import common.helpers.H

object RewardHelper {
    const val INVALID_RES_ID = 0

    fun getTextOrEmpty(@StringRes textRes: Int): String = when {
        textRes != INVALID_RES_ID -> H.getString(textRes)
        else -> ""
    }.orEmpty()
}
