/*
 * Exposes an event's identity, sport, team names and its live, outright, suspended and virtual
 * flags.
 */
package gr.valdelor.sportsbook.interfaces;

public interface LiveEventDataInterface {
    String getEventName();

    String getEventId();

    String getSportId();

    String getHomeTeamName();

    String getAwayTeamName();

    Boolean isLiveNow();

    boolean isOutrightEvent();

    boolean isSuspended();

    boolean isVirtual();
}
