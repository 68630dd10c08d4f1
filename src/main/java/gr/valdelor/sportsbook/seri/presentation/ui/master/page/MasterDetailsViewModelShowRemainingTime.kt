package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import common.helpers.DateFormatHelper

/**
 * Sets the remaining time, formatted as minutes and seconds, on `_remainingTime`
 * and shows the count-down view.
 *
 * @param remainingTime time in milliseconds
 */
internal fun MasterDetailsViewModel.showRemainingTime(remainingTime: Long) {
    // For example, 125000 ms holds 2 minutes and 5 seconds.
    _remainingTime.value = DateFormatHelper.getMinutesAndSeconds(remainingTime)
    displayCountDownView()
}
