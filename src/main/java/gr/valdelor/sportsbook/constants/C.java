/*
 * Holds app-wide constants: input validation patterns, date-time format strings, result codes, an
 * intent key and the league type ids with their icon and title lookup.
 * LeagueType.getDrawableTitlePair maps a league id to a pair of ids or to null, so callers must
 * handle the null case.
 */
package gr.valdelor.sportsbook.constants;

import androidx.annotation.Nullable;

import gr.valdelor.sportsbook.R;

import java.util.regex.Pattern;

import kotlin.Pair;

public final class C {

    /**
     * Not final, so any code may change it at run time, and every reader shares the one value.
     */
    public static int AppVersion = 1;

    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern
            .compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}("
                    + "\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");

    /**
     * Anchored and Unicode-aware, so "Anne-Marie O'Neil" passes and any digit makes the whole name
     * fail.
     */
    public static final Pattern NAME_PATTERN = Pattern.compile("^[\\p{L} .,'-]+$");
    public static final Pattern BASE64_PATTERN = Pattern.compile("^(?:[A-Za-z0-9+/]{4})*(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$");
    /**
     * Matches text such as "article/some-title/42": a slug, a slash, then 1 to 256 digits.
     */
    public static final Pattern URL_PATTERN = Pattern.compile("article/[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}/[0-9]{1,256}");

    public static final String DAYMONTH = "EEE d MMM";
    public static final String TIMESECONDS = "mm:ss";
    public static final String TIMESECONDSMINUS = "-mm:ss";
    public static final String DATESLASHEDTIME = "dd/MM/yy, HH:mm";
    public static final String FULLDATE = "HH:mm dd/MM/yyyy ";
    public static final String TIMESTAMP = "yyyy-MM-dd_HH:mm:ss.SSS";

    public static class Results {
        /**
         * These have the same values as SUCCESS and FAIL, so a receiver cannot tell the two sets
         * apart by value.
         */
        public static final int WALKTHROUGH_SUCCESS = 1;
        public static final int WALKTHROUGH_FAIL = 0 ;
        public static final int SUCCESS = 1;
        public static final int FAIL = 0;
    }

    public static class LeagueType {
        public static final int REGULAR = 0;
        public static final int SPECIAL = 1;
        public static final int WINNERS = 2;
        public static final int TEAM = 3;
        public static final int PLAYER = 4;
        public static final int ENHANCED = 5;
        public static final int TOP = 6;
        public static final int DETAILED_INFO = 7;
        public static final int POPULAR_LEAGUES = 8;
        public static final int PROMOTION_MARKETS = 9;
        public static final int SPECIAL_COMPETITION = 10;
        public static final int COMPETITION_WINNER = 11;
        public static final int MATCHES = 12;
        public static final int TOP_GOALSCORER = 13;
        public static final int SPECIAL_BETS = 14;
        public static final int STANDINGS = 15;

        /**
         * Returns the drawable id first and the string id second. REGULAR, TEAM, PLAYER and
         * DETAILED_INFO (0, 3, 4 and 7) fall to the default branch and give null, as does any id
         * outside 0 to 15. WINNERS and COMPETITION_WINNER share a title, and WINNERS and
         * POPULAR_LEAGUES share an icon.
         */
        @Nullable
        public static Pair<Integer, Integer> getDrawableTitlePair(int id) {
            switch (id) {
                case TOP:
                    return new Pair<>(R.drawable.ic_top_events_title, R.string.hot___top_events_title);
                case POPULAR_LEAGUES:
                    return new Pair<>(R.drawable.ic_winners_title, R.string.hot__popular_leagues);
                case PROMOTION_MARKETS:
                    return new Pair<>(R.drawable.ic_smart_picks, R.string.hot___smart_picks);
                case SPECIAL:
                    return new Pair<>(R.drawable.ic_specials_title, R.string.special_bet_title);
                case SPECIAL_COMPETITION:
                    return new Pair<>(R.drawable.special_tab___offers, R.string.special_competition___special_offers_title);
                case WINNERS:
                    return new Pair<>(R.drawable.ic_winners_title, R.string.competition_winners);
                case ENHANCED:
                    return new Pair<>(R.drawable.ic_enhanced_odds_title, R.string.hot___enhanced_odds_title);
                case COMPETITION_WINNER:
                    return new Pair<>(R.drawable.competition_winner_icon, R.string.competition_winners);
                case MATCHES:
                    return new Pair<>(R.drawable.matches_icon, R.string.matches_text);
                case SPECIAL_BETS:
                    return new Pair<>(R.drawable.hot_special_bets_icon, R.string.special_bets_text);
                case STANDINGS:
                    return new Pair<>(R.drawable.ic_group_standings, R.string.group_standings_text);
                case TOP_GOALSCORER:
                    return new Pair<>(R.drawable.top_goalscorer_icon, R.string.top_goalscorer_text);
                default:
                    return null;
            }
        }
    }

    public static class IntentKeys {
        public static final String OFFER = "OFFER";
    }

}
