/*
 * Fires a shared callback when a product's self-exclusion end date is reached. schedule stores the
 * callback, turns each product's end date string into a delay from now, and passes it to
 * scheduleStatusUpdate. scheduleStatusUpdate keeps one Timer per product and replaces any earlier
 * one. cancel stops both timers.
 */
package common.services.responsible_gaming.self_exclusion.service

import common.helpers.TimeWrapper
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class ExclusionUpdateTimer {

    private var onEnded: (() -> Unit)? = null
    private var sportsBookUpdateTimer: Timer? = null
    private var casinoUpdateTimer: Timer? = null

    // region Self Exclusion
    fun schedule(
        products: Map<SelfExclusionContract.Product, SelfExclusionContract.ProductData>,
        onEnded: (() -> Unit)?
    ) {
        // Both product timers share this field, and run reads it when the timer fires. A later
        // schedule call therefore also changes the callback for timers that are already pending.
        this.onEnded = onEnded

        products
            .forEach {
                val timerTimeInMs = it.value.endDate
                    ?.let { date -> timeToEndDate(date) }

                scheduleStatusUpdate(
                    atTimeInMillis = timerTimeInMs,
                    product = it.key
                )
            }
    }

    /**
     * Nothing is scheduled when atTimeInMillis is null (no end date)
     * or negative (the end date has already passed)
     */
    private fun scheduleStatusUpdate(
        atTimeInMillis: Long?,
        product: SelfExclusionContract.Product
    ) {
        if (atTimeInMillis == null || atTimeInMillis < 0) return

        when (product) {
            SelfExclusionContract.Product.SportsBook -> {
                // Cancelling before replacing keeps at most one pending timer per product when
                // schedule is called again.
                sportsBookUpdateTimer?.cancel()
                sportsBookUpdateTimer = Timer()
                sportsBookUpdateTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        onEnded?.invoke() // Todo Check if we have to add some ms here
                    }
                }, atTimeInMillis)
            }
            SelfExclusionContract.Product.Casino -> {
                casinoUpdateTimer?.cancel()
                casinoUpdateTimer = Timer()
                casinoUpdateTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        onEnded?.invoke() // Todo Check if we have to add some ms here
                    }
                }, atTimeInMillis)
            }
        }
    }

    fun cancel() {
        sportsBookUpdateTimer?.cancel()
        casinoUpdateTimer?.cancel()
    }

    /**
     * Parses the end date as UTC with the pattern yyyy-MM-dd'T'HH:mm:ss and subtracts the current
     * timestamp from TimeWrapper, giving the milliseconds left. An end 5 s in the past gives
     * -5000. Input that does not match the pattern makes parse throw ParseException.
     */
    private fun timeToEndDate(endTimeInMillis: String): Long? {
        val formatDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        formatDate.timeZone = TimeZone.getTimeZone("UTC")

        return formatDate.parse(endTimeInMillis)?.time?.let {
            it - Date(TimeWrapper().currentTimestamp.toLong()).time
        }
    }
    // endregion
}
