/*
 * Null-tolerant extension helpers over a place-bet response, returning an empty string, zero or
 * false when the response or its receipt list is absent.
 */
package gr.valdelor.sportsbook.helpers.dto

import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto

object BetslipPlaceResponseDtoHelper {

    fun BetslipPlaceResponseDto?.getBetTypesAsString(): String {
        return this?.receipt?.joinToString(", ") { it.betType } ?: ""
    }
    fun BetslipPlaceResponseDto?.getBetsSize(): Int = this?.receipt?.size ?: 0

    fun BetslipPlaceResponseDto?.isVirtual() : Boolean {
        // True as soon as any part of any receipt entry is virtual.
        return this?.receipt?.asSequence()?.flatMap { it.parts }?.firstOrNull { it.isVirtual } != null
    }

    fun BetslipPlaceResponseDto?.hasOverask() : Boolean {
        return this?.overaskData?.allow == true
    }
}
