/*
 * Holds app-wide constants in nested static classes: date format patterns, compiled regex
 * validators, request codes, a sentinel id, result codes, intent keys and tab float values. The
 * Pattern fields are compiled once when the class loads, and since Pattern is immutable they can
 * be shared across threads.
 */
package common.constants;

import java.util.regex.Pattern;

public final class C {

    /**
     * 'T' and 'Z' are quoted literals, so formatting writes a Z without converting the time to
     * UTC. The formatter's time zone has to be set separately.
     */
    public final static String VELVETEC_TIEMSTAMP = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * An underscore separates date from time, and SSS adds three-digit milliseconds.
     */
    public final static String TIMESTAMP			= "yyyy-MM-dd_HH:mm:ss.SSS";
    public final static String TIMESTAMPSMALL		= "yyyy-MM-dd_HH:mm:ss";
    public final static String DATE ="dd/MM";
    public final static String DATEYEAR ="dd/MM/yyyy";
    public final static String DAY ="EEE";
    public final static String HOURMINSECS		= "HH:mm:ss";
    public final static String HUAWEI_RELEASE_DATE_FORMAT ="yyyy-MM-dd";
    /**
     * The pattern is unanchored. matcher().matches() checks the whole input, while find() accepts
     * an address buried in longer text. It needs 1–256 local characters, @, one label, then at
     * least one dot-label.
     */
    public final static Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@"
            + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\."
            + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");
    public final static Pattern NAME_PATTERN = Pattern.compile("^[\\p{L} .,'-]+$");
    /**
     * Accepts "+" or "00" followed by 6 to 14 digits. For example, "+" plus 12 digits matches,
     * while spaces, a single leading 0 or 15 digits fail.
     */
    public final static Pattern PHONE_PATTERN = Pattern.compile("^((\\+)|(00))[0-9]{6,14}$");
    /**
     * Matches one character outside ASCII letters, digits and the unaccented Greek letter ranges.
     * With find(), this flags any space, accent or symbol.
     */
    public final static Pattern SCRIPT_PATTERN = Pattern.compile("[^a-zA-Z0-9\u03B1-\u03C9\u0391-\u03A9]");

    /**
     * Takes whole 4-character groups with an optional padded last group. "abcd" and "ab==" match,
     * and so does the empty string.
     */
    public final static Pattern BASE64_PATTERN = Pattern.compile(
            "^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$");


    public final static Pattern URL_PATTERN = Pattern.compile("article/[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}/[0-9]{1,256}");

    /**
     * Not final, so any code can change it at runtime.
     */
    public static int AppVersion = 1;

    /**
     * Every code in this class is distinct; 8 and 9 are not used here.
     */
    public static class Request {
        public static final int LOGIN = 0;
        public static final int LIVE_SCHEDULE = 1;
        public static final int LOCATION_PERMISSION = 2;
        public static final int WALKTHROUGH = 3;
        public static final int CAMERA_PERMISSION = 4;
        public static final int LOCATION_ENABLE = 5;
        public static final int JACKPOT_POPUP = 6;
        public static final int CALENDAR_V2 = 7;
        public static final int CASINO = 12;
        public static final int WEBVIEW = 13;
        public static final int UNIFIED_OFFERS = 14;
        public static final int STORY = 15;
        public static final int VELVETEC_ERRORS = 16;
        public static final int LOCATION_PERMISSION_VELVETEC = 17;
        public static final int POST_NOTIFICATIONS_PERMISSION = 18;

        //Captcha Journey
        public static final int SERI = 19;
        public static final int CAPTCHA_FORM_RESULT = 20;
        public static final int CAPTCHA_AUTO_RESULT = 21;
        public static final int CAPTCHA_BIOMETRICS_RESULT = 22;
        public static final int CAPTCHA_SOCIAL_LOGIN_RESULT = 24;
        public static final int CAPTCHA_PASSWORD_VERIFICATION = 25;

        public static final int MY_ACCOUNT = 23;

        public static final int WRITE_EXTERNAL_PERMISSION_FOR_UPDATE = 10;
        public static final int INSTALL_PACKAGE_PERMISSION = 11;

        public static final int ERROR = 999;
    }



    public static class Integers {
        /**
         * Integer.MIN_VALUE serves as the "no id" sentinel.
         */
        public static final int UNDEFINED_ID = Integer.MIN_VALUE;
    }

    public static class Results {
        public static final int SUCCESS = 1;
        public static final int FAIL = 0;

        /**
         * These equal SUCCESS and FAIL, so the value alone cannot tell the two kinds apart.
         */
        public static final int WALKTHROUGH_SUCCESS = 1;
        public static final int WALKTHROUGH_FAIL = 0;
    }


    public static class IntentKeys {
        public static final String CASINO_IN_BROWSER_ACTION = "CASINO_IN_BROWSER";
        public static final String OFFER = "OFFER";
        public static final String CASINO_URL = "CASINO_URL";
    }

    public static class Floats {
        public static final float SELECTED_TAB = 1f;
        public static final float UNSELECTED_TAB = 0.36f;
    }
}
