/*
 * Lists the Limits whose flag is exactly true, skipping null and false, in check order: time100
 * and loss80 true gives [TIME100, LOSS80].
 */
@file:JvmName("LimitFlagsDtoKt")

package gr.valdelor.sportsbook.models

fun LimitFlagsDto.toLimits(): List<Limits> {
    val result = mutableListOf<Limits>()
    if (time80 == true) result.add(Limits.TIME80)
    if (time100 == true) result.add(Limits.TIME100)
    if (loss80 == true) result.add(Limits.LOSS80)
    if (loss100 == true) result.add(Limits.LOSS100)
    if (deposit80 == true) result.add(Limits.DEPOSIT80)
    if (deposit100 == true) result.add(Limits.DEPOSIT100)
    return result
}
