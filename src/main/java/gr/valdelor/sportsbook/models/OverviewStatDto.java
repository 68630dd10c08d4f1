/*
 * Holds stats identifiers for an event: an event id, a stream id, a title, a sport name, a
 * provider type number and a list of available type numbers. The accessor names differ from the
 * fields: getProviderStats reads streamid and getSportsbookEventid reads eventid.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

import java.util.ArrayList;

public class OverviewStatDto extends BaseModelDto {

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    String eventid;
    String streamid;
    String title;
    String sport;
    /**
     * A single int, while availableTypes lists several; nothing here checks that type appears in
     * that list.
     */
    int type;
    ArrayList<Integer> availableTypes;

    public String getSportsbookEventid() {
        return eventid;
    }

    public void setSportsbookEventid(String id) {
        this.eventid = id;
    }

    public String getProviderStats() {
        return streamid;
    }

    public void setProviderStats(String streamid) {
        this.streamid = streamid;
    }

    public String getEventTitle() {
        return title;
    }

    public void setEventTitle(String title) {
        this.title = title;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String name) {
        this.sport = name;
    }

    public int getProviderType() {
        return type;
    }

    public void setProviderType(int type) {
        this.type = type;
    }

    public ArrayList<Integer> getAvailableTypes() {
        return availableTypes;
    }

    public void setAvailableTypes(ArrayList<Integer> availableTypes) {
        this.availableTypes = availableTypes;
    }
}
