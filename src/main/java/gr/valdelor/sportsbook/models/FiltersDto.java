/*
 * Holds five string filters (sport, type, event, class and market sort) and can be built empty or
 * with all five at once.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class FiltersDto extends BaseModelDto {

    String sid;
    String tid;
    String eid;
    String cid;
    String ms;

    /**
     * Leaves every filter null; set the wanted ones afterwards through the setters.
     */
    public FiltersDto() {
        super();
    }

    /**
     * Arguments map in order onto sid, tid, eid, cid and ms; any of them may be null.
     */
    public FiltersDto(String sportId, String typeId, String eventId, String classId, String marketSort) {
        this.sid = sportId;
        this.tid = typeId;
        this.eid = eventId;
        this.cid = classId;
        this.ms = marketSort;
    }

    public String getSportId() {
        return sid;
    }

    public void setSportId(String sportId) {
        this.sid = sportId;
    }

    public String getTypeId() {
        return tid;
    }

    public void setTypeId(String typeId) {
        this.tid = typeId;
    }

    public String getEventId() {
        return eid;
    }

    public void setEventId(String eventId) {
        this.eid = eventId;
    }

    public String getClassId() {
        return cid;
    }

    public void setClassId(String classId) {
        this.cid = classId;
    }

    public String getMarketSort() {
        return ms;
    }

    public void setMarketSort(String marketSort) {
        this.ms = marketSort;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
