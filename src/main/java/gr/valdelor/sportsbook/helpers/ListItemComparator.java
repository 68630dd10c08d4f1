/*
 * Comparator for live list items whose ordering depends on a mode held in a static field; it sorts
 * by event name, clock seconds, start time, current set or current game. Every caller receives the
 * same single instance and reads the same static mode, so the last getEventDtoComparator call
 * decides how every holder of the comparator compares. Which sport rule applies is decided from
 * the first item's sport id alone.
 */
package gr.valdelor.sportsbook.helpers;

import gr.valdelor.sportsbook.live.adapter.listitems.ListItem;
import gr.valdelor.sportsbook.models.events.TennisEvrDto;
import gr.valdelor.sportsbook.models.events.VolleyTableTennisEvrDto;

import java.util.Comparator;

public class ListItemComparator implements Comparator<ListItem> {

    final private static ListItemComparator listItemComparator = new ListItemComparator();
    private static int method;

    /**
     * Stores the mode and returns the shared instance, so a sort should run before any other call
     * changes the mode.
     */
    public static Comparator getEventDtoComparator(int sortingMethod) {
        method = sortingMethod;
        return listItemComparator;
    }

    private ListItemComparator() {
    }

    @Override
    public int compare(ListItem listItem1, ListItem listItem2) {
        // If either item has no event, the pair compares equal, and so does any mode outside 0 to
        // 3.
        if (listItem1.getEvent() != null && listItem2.getEvent() != null) {
            switch (method) {
                // Mode 0 sorts names A to Z ignoring case; mode 1 swaps the operands to sort Z to
                // A.
                case 0:
                    return listItem1.getEvent().getEventName().compareToIgnoreCase(listItem2.getEvent().getEventName());
                case 1:
                    return listItem2.getEvent().getEventName().compareToIgnoreCase(listItem1.getEvent().getEventName());
                case 2:
                    // In mode 2, FOOT events without sets order by clock seconds descending. For
                    // example, comparing item1 at 600 with item2 at 1200 gives 1200.compareTo(600)
                    // > 0, so 1200 comes first. Other sports without sets order by start time
                    // ascending.
                    if (!SportsHelper.Companion.getInstance().hasSets(listItem1.getEvent().getSportId())) {
                        if (listItem1.getEvent().getSportId().equals("FOOT")) {
                            return Integer.valueOf(listItem2.getEvent().getClock().getSeconds()).compareTo(listItem1.getEvent().getClock().getSeconds());
                        } else {
                            return Long.valueOf(listItem1.getEvent().getStartTime()).compareTo(listItem2.getEvent().getStartTime());
                        }
                    } else {
                        switch (listItem1.getEvent().getSportId()) {
                            case "VOLL":
                            case "TABL":
                            case "BCHV":
                                // The second item's evr is cast to the same type as the first, so
                                // both items must share the first item's sport.
                                VolleyTableTennisEvrDto vt1 = (VolleyTableTennisEvrDto) listItem1.getEvent().getEvr();
                                VolleyTableTennisEvrDto vt2 = (VolleyTableTennisEvrDto) listItem2.getEvent().getEvr();
                                // A higher set number sorts first here, and the TENN branch
                                // likewise puts the higher current game first.
                                return Integer.valueOf(vt2.getCurrentSetNumber()).compareTo(vt1.getCurrentSetNumber());

                            case "TENN":
                                TennisEvrDto te1 = (TennisEvrDto) listItem1.getEvent().getEvr();
                                TennisEvrDto te2 = (TennisEvrDto) listItem2.getEvent().getEvr();
                                return Integer.valueOf(te2.getCurrentGame()).compareTo(te1.getCurrentGame());
                        }
                    }
                    // other sports with sets fall through to the next case
                case 3:
                    // Where both modes define a rule, mode 3 reverses mode 2: FOOT clock
                    // ascending, other sports without sets by start time descending, and sets and
                    // games ascending. A sport with sets that the mode 2 switch did not match
                    // falls into this case, fails to match here as well, and reaches the final
                    // return 0.
                    if (!SportsHelper.Companion.getInstance().hasSets(listItem1.getEvent().getSportId())) {
                        if (listItem1.getEvent().getSportId().equals("FOOT")) {
                            return Integer.valueOf(listItem1.getEvent().getClock().getSeconds()).compareTo(listItem2.getEvent().getClock().getSeconds());
                        }
                        else if (listItem1.getEvent().getSportId().equals("VRTS")) {
                            // Only mode 3 reaches this branch; VRTS items compare equal, so their
                            // relative order is left to the sort's stability.
                            return 0;
                        }
                        else {
                            return Long.valueOf(listItem2.getEvent().getStartTime()).compareTo(listItem1.getEvent().getStartTime());
                        }
                    } else {
                        switch (listItem1.getEvent().getSportId()) {
                            case "VOLL":
                            case "TABL":
                            case "BCHV":
                                VolleyTableTennisEvrDto vt1 = (VolleyTableTennisEvrDto) listItem1.getEvent().getEvr();
                                VolleyTableTennisEvrDto vt2 = (VolleyTableTennisEvrDto) listItem2.getEvent().getEvr();

                                return Integer.valueOf(vt1.getCurrentSetNumber()).compareTo(vt2.getCurrentSetNumber());

                            case "TENN":
                                TennisEvrDto te1 = (TennisEvrDto) listItem1.getEvent().getEvr();
                                TennisEvrDto te2 = (TennisEvrDto) listItem2.getEvent().getEvr();

                                return Integer.valueOf(te1.getCurrentGame()).compareTo(te2.getCurrentGame());
                        }
                    }
            }
        }
        return 0;
    }

}
