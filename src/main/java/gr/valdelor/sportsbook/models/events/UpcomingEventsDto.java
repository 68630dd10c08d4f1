/*
 * Holds a response with an error message and a list of EventDto; both are null until set, so a
 * caller must check each before use.
 */
package gr.valdelor.sportsbook.models.events;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class UpcomingEventsDto extends BaseModelDto {
    
    private String em;
    /**
     * getEventList returns this same list reference, not a copy.
     */
    private ArrayList<EventDto> e;
    
    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getErrorMessage() {
        return em;
    }

    public void setErrorMessage(String errorMessage) {
        this.em = errorMessage;
    }

    public ArrayList<EventDto> getEventList() {
        return e;
    }

    public void setEventList(ArrayList<EventDto> eventList) {
        this.e = eventList;
    }
}
