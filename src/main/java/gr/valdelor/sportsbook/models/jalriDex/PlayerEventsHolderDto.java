/*
 * Pairs one PlayerDto with a list of EventDto objects, stored and returned exactly as given by
 * plain accessors; both fields stay null until their setters run.
 */
package gr.valdelor.sportsbook.models.jalriDex;

import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

public class PlayerEventsHolderDto {

    private PlayerDto p;
    private ArrayList<EventDto> e;

    public PlayerDto getPlayer() {
        return p;
    }

    public void setPlayer(PlayerDto player) {
        this.p = player;
    }

    public ArrayList<EventDto> getPlayerEvents() {
        return e;
    }

    public void setPlayerEvents(ArrayList<EventDto> playerEvents) {
        this.e = playerEvents;
    }
}
