/*
 * Wraps a list of HighlightSportWithEventsDto entries together with an error message string.
 * setEventList writes the same e field that getSportsWithEventsList reads.
 */
package gr.valdelor.sportsbook.models.events;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class HighlightEventsDto extends BaseModelDto {
    private ArrayList<HighlightSportWithEventsDto> e;
    private String em;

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

    public ArrayList<HighlightSportWithEventsDto> getSportsWithEventsList() {
        return e;
    }

    public void setEventList(ArrayList<HighlightSportWithEventsDto> eventList) {
        this.e = eventList;
    }
}
