/*
 * Integer codes for list row kinds. Top-level types go in ListItem.type and the SUB_TYPE values in
 * ListItem.subType. fromCode returns the first match, so codes need to stay distinct across both
 * groups.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import androidx.annotation.Nullable;

public enum ListItemType {
    TYPE_LIVE_BETS_OF_DAY(1),
    TYPE_UPCOMING_PERSONALISED_EVENTS(2),
    TYPE_LIVE_SPORT_HEADER(3),
    TYPE_LIVE_FILTER_TYPE_PICKER_HEADER(33),
    TYPE_LIVE_EVENT(4),
    SUB_TYPE_LIVE_EVENT_SIMPLE(44),
    SUB_TYPE_LIVE_EVENT_ADVANCED(55),
    SUB_TYPE_LIVE_EVENT_VIRTUAL(66),
    TYPE_LIVE_OVERVIEW_FOOTER(6),
    TYPE_MY_LIVE_FOOTER(7),
    TYPE_MISSIONS(8),
    TYPE_LIVE_EVENT_MORE_SELECTIONS(10),
    TYPE_EMPTY_LIST(11),
    TYPE_LIVE_LEAGUE_HEADER(12),
    TYPE_SIXPACK_EVENT(13),
    TYPE_FAV_TIP(14),
    TYPE_LIVE_OVERVIEW_FOOTER_HOME(16),
    TYPE_EMPTY_FAV(17);

    private final int code;

    ListItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public static ListItemType fromCode(int code) {
        for (ListItemType type : ListItemType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return null;
    }

}
