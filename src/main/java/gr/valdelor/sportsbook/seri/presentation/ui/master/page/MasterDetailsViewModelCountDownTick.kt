/*
 * Handles one count-down tick: ticks above the count-down length are skipped, reaching zero shows
 * the pop-up, clears lockTime and cancels the job, otherwise updates the shown time.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

internal fun MasterDetailsViewModel.onCountDownTick(millisUntilFinished: Long) {
    // Ticks above getCountDownTimeInMillis() are ignored.
    if (millisUntilFinished <= getCountDownTimeInMillis()) {
        if (millisUntilFinished <= 0) {
            displayCountDownPopUp()
            lockTime = 0L
            job?.cancel()
        } else {
            updateCountDownTime(millisUntilFinished)
        }
    }
}
