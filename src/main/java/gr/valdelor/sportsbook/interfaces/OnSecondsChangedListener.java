/*
 * Callback that receives the new time text when a clock's seconds change.
 */
package gr.valdelor.sportsbook.interfaces;

public interface OnSecondsChangedListener {

    void secondsChanged(String time);

}
