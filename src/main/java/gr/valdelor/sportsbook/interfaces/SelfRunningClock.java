/*
 * Lets listeners register and unregister for seconds changes, and returns the time text to
 * display.
 */
package gr.valdelor.sportsbook.interfaces;

public interface SelfRunningClock {

    void addOnSecondsChangedListener(OnSecondsChangedListener onSecondsChangedListener);

    void removeOnSecondsChangedListener(OnSecondsChangedListener onSecondsChangedListener);

    String getTimeToShow();
}
