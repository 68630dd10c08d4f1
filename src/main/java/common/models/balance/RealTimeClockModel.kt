/*
 * Clock display settings, which can also be built from an optional DTO.
 */
package common.models.balance

import common.models.RealTimeClockDto
import common.models.getTimeZoneForDevice
import java.util.TimeZone

data class RealTimeClockModel(
    val isEnabled: Boolean = false,
    val format12Hour: String = "k:mm:ss",
    val format24Hour: String = "k:mm:ss",
    val timeZone: String = TimeZone.getDefault().id
) {
    /**
     * A null DTO, or a missing value in it, gives a disabled clock in the device's default zone;
     * both formats keep their defaults.
     */
    constructor(realTimeClockDto: RealTimeClockDto?) : this(
        isEnabled = realTimeClockDto?.enabled ?: false,
        timeZone = realTimeClockDto?.getTimeZoneForDevice() ?: TimeZone.getDefault().id
    )
}
