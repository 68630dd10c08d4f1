/*
 * Groups shared constant values for comparisons and lookups. It holds string codes (sport types,
 * products, balance types, odd formats, trigger actions and reasons), int codes (action types,
 * activity results, a promo event type) and enums for tooltips, themes and favourite click kinds.
 * Nothing here has state or behaviour. Matching these strings with equals is case-sensitive, so
 * "Entr" does not equal "ENTR".
 */
package common.constants;

public class EnumsCommon {

    public static class UnicodeStrings {

        /**
         * A no-break space keeps the words on either side of it on the same line.
         */
        public static final String UNICODE_NO_BREAK_SPACE_CHAR = "\u00A0";
        public static final String UNICODE__BULLET_CHAR = "\u2022";
    }


    public static class PromoEventType {
        public static final int MATCH_DAY_SPECIAL = 2;
    }

    public static class BetTypeMinimized {
        public static final String SINGLE = "SGL";
    }

    public static class OddFormats {
        public static final String AMERICAN = "american";
        public static final String DECIMAL = "decimal";
    }

    public static class ActionType {
        public static final int LIVEEVENT = 10;
        public static final int MARKETINGOPENARTICLE = 14;
        public static final int MARKETINGPRESENTEVENT = 15;
        public static final int MARKETINGPRESENTLIVEEVENT = 16;
    }

    public enum FavouriteClickTypes {
        CLICK(0), LONG_CLICK(1);

        /**
         * The int argument is not stored, so no field holds it. The ordinals (0 and 1) happen to
         * equal the values passed.
         */
        FavouriteClickTypes(int value) {}
    }
    /**
     * BalanceType below reuses the same "casino" and "sportsbook" strings, so values from the two
     * classes compare equal.
     */
    public final static class Products {
        public final static String CASINO = "casino";
        public final static String SPORTSBOOK = "sportsbook";
    }

    public static class VelvetecTriggerActions {
        public final static String TRIGGER_GEOLOCATION =  "triggerGeolocation";
    }

    public static class VelvetecTriggerReasons {
        public final static String  LOGIN = "Login";
        public final static String  IPCHANGE = "IPChange";
        public final static String  MANUAL = "Manual";
        public final static String  PERIODIC = "Periodic";
    }

    public enum TooltipPosition {
        TOP, LEFT, RIGHT, BOTTOM
    }

    public enum TooltipAlignment {
        CENTER, LEFT, RIGHT
    }

    public enum Theme {
        PREEVENT, PREEVENT_DARK, LIVE, SPECIAL_COMPETITION_QATAR
    }

    /**
     * These differ from C.Results, where SUCCESS is 1 and FAIL is 0, so a code from one class
     * cannot be checked against the other.
     */
    public static class ActivityResults {
        public static final int OPEN_MYACCOUNT = 4;
        public static final int FAIL = 3;
        public static final int SUCCESS = 2;
        public static final int OPEN_ARTICLE = 5;
    }

    public static class SportType {
        public static final String RUGBY_LEAGUE = "RUGL";
        public static final String RALLY = "RALL";
        public static final String FANTASY = "FANTASY";
         /**
          * This code and several below (FANTASY, VIRTUALS, V_FOOT) break the four-letter uppercase
          * form most codes use.
          */
         public static final String UNKNOWN =  "UNKNOWN";
        public static final String RUGBY_UNION = "RUGU";
        /**
         * Same value as RUGBY_UNION, so either name matches "RUGU".
         */
        public static final String RUGBYUNUION = "RUGU";
        /**
         * This code and OLYMPICS are mixed case, unlike their neighbours, and only an exact-case
         * comparison matches them.
         */
        public static final String ENTERTAINMENT ="Entr";
        public static final String OLYMPICS ="Olmp";

        public static final String SPECIALS = "SPEC";

        public static final String MATCHDAY = "VMAD";

        public static final String WINO = "WINO";
        /**
         * The three virtuals constants hold different codes, so matching one of them does not
         * match the others.
         */
        public static final String VIRTUALS = "VIRTUALS";
        public static final String VIRTUALS_DANAE ="VRTS";
        public static final String VIRTUALS_FOOT ="V_FOOT";
        public static final String TRACK ="ATHL";

        public static final String WRESTLING = "WRES";
        public static final String GYMNASTICS = "GYMA";
        public static final String FLOORBALL = "FLOO";


        public static final String CYCLING = "CYCL";
        public static final String GOLF = "GOLF";
        public static final String LACROSSE = "LACR";
        public static final String BADMINTON = "BADM";

        public static final String HANDBALL = "HAND";
        public static final String SNOOKER = "SNOO";
        public static final String BASEBALL = "BASE";
        public static final String AMERICANFOOTBALL  = "AMFO";
        public static final String POLITICS="PLTC";
        public static final String RINK_HOCKEY="RINK";
        public static final String ESPORTS = "ESPS";

        public static final String REPLAY_STRIKE = "VCSG";

        public static final String FOOTBALL = "FOOT";
        public static final String BASKETBALL = "BASK";
        public static final String BEACHHANDBALL ="BEHA";
        public static final String BEACHSOCCER ="BCHS";
        public static final String BEACHVOLLEY ="BCHV";
        public static final String HOCKEY = "HOCK";
        public static final String HORSES = "HORS";
        public static final String ICEHOCKEY  = "ICEH";
        public static final String TABLETENNIS = "TABL";
        public static final String TENNIS = "TENN";
        public static final String TAEKWODO = "TAEK";
        public static final String VOLLEY = "VOLL";
        public static final String WATERPOLO = "WTPL";
        public static final String WINTERSPORTS = "WINT";
        public static final String GREYHOUNDS = "GREY";
        public static final String MARBLES = "MARB";
        public static final String SPEEDWAY = "SPED";



        public static final String BOXING = "BOXI";
        public static final String BANDY = "BNDY";
        public static final String CURLING = "CURL";
        public static final String MOTOGP = "MOGP";
        public static final String DARTS = "DART";
        public static final String CHESS = "CHES";
        public static final String JUDO = "JUDO";
        public static final String MMA = "MMAF";
        public static final String POKER = "POKE";
        public static final String RUGBY_SEVENS = "RUSE";
        public static final String FUTSAL = "FUTS";
        public static final String FENCING = "FENC";
        public static final String MOTO = "MOTO";
        public static final String PESAPALLO = "PESA";
        public static final String CRICKET = "CRIC";
        public static final String FORMULA1 = "FRM1";
        public static final String POOL = "POOL";
        public static final String SURFING = "SURF";
        public static final String SWIMMING = "SWIM";

    }

    public static class TimeZones {
        /**
         * A zone id string for a zero offset from UTC.
         */
        public final static String PT = "UTC+00:00";

        /**
         * With SimpleDateFormat, k counts hours 1–24 without padding. For example, it gives
         * "9:05:07", and midnight shows as "24:00:00".
         */
        public static final String REAL_TIME_CLOCK_24H = "k:mm:ss" ;
    }

    public static class BalanceType {
        public final static String SPORTSBOOK = "sportsbook";
        public final static String SEAMLESS = "seamless";
        public final static String CASINO = "casino";
    }


}
