/*
 * Pairs a sport string with a list of event id strings and an error message. This is the element
 * type of the list held by HighlightEventsDto.
 */
package gr.valdelor.sportsbook.models.events;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class HighlightSportWithEventsDto extends BaseModelDto {
    private String s;
    /**
     * ei is stored and returned by reference, so edits to the returned list reach this object.
     */
    private ArrayList<String> ei;
    private String em;

    public String getSport() {
        return s;
    }

    public void setSport(String sport) {
        this.s = sport;
    }

    public ArrayList<String> getEventIds() {
        return ei;
    }

    public void setEventIds(ArrayList<String> eventIds) {
        this.ei = eventIds;
    }

    public String getErrorMessage() {
        return em;
    }

    public void setErrorMessage(String errorMessage) {
        this.em = errorMessage;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
