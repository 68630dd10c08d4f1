/*
 * Converts integer reward status codes into parcelable enum constants through a map built once
 * from all values.
 */
package calendar.common.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class RewardStatus(
    private val status: Int
) : Parcelable {

    UNDEFINED(-1),
    INFORMATIVE(0),
    WON(1),
    LOST(2),
    ELIGIBLE_TO_WIN(3);

    companion object {

        private val map = values().associateBy { it.status }

        /**
         * Null or unknown codes, such as 9, yield UNDEFINED.
         */
        fun create(status: Int?) = map[status] ?: UNDEFINED
    }
}
