/*
 * Wraps the system clocks and the current calendar behind instance methods, so time can be read
 * through one replaceable object.
 */
package common.helpers;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeWrapper {

    public Long getCurrentTimestamp(){
        return System.currentTimeMillis();
    }

    /**
     * Milliseconds since boot, counting deep sleep; unlike the wall-clock timestamp it does not
     * jump when the user changes the clock.
     */
    public Long getElapsedRealtime(){
        return SystemClock.elapsedRealtime();
    }

    public Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    public String getCurrentDate(String format) {
        // Formats the current moment with the device's default locale, so month and day names
        // follow that locale.
        return new SimpleDateFormat(format, Locale.getDefault())
                .format(Calendar.getInstance().getTime());
    }
}
