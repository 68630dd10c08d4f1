/*
 * Wraps a list of live calendar events held in d. Its getter and setter pass the list reference
 * through unchanged.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

public class LiveCalendar extends BaseModelDto {

    ArrayList<EventDto> d;

    @Override
    public void initModelMap() {initModelMap(this);
    }

    public ArrayList<EventDto> getEvents() {
        return d;
    }

    public void setEvents(ArrayList<EventDto> events) {
        this.d = events;
    }
}
