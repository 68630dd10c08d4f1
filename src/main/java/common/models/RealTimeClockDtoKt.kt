/*
 * Picks the clock's zone id: the device default when userDeviceTimeEnabled is set, else a
 * non-empty configured zone, else the device default.
 */
@file:JvmName("RealTimeClockDtoKt")

package common.models

import java.util.TimeZone

fun RealTimeClockDto.getTimeZoneForDevice(): String =
    if (this.userDeviceTimeEnabled)
        TimeZone.getDefault().id
    else if (this.timeZone.isNotEmpty())
        this.timeZone
    else TimeZone.getDefault().id
