/*
 * Holds one active subscription entry. It carries event and bet ids, a description, a type name, a
 * notification id and a numeric notification type, each stored under a short field name behind a
 * descriptive getter and setter.
 */
package gr.valdelor.sportsbook.models;

import common.models.BaseModelDto;

public class ActiveSubscriptionDto extends BaseModelDto {

    // Field names are the serialized keys, mapped via initModelMap
    String ei;
    String bi;
    String d;
    String t;
    String n;
    /**
     * Unlike the String fields, which stay null until set, ti is a primitive and reads 0 if it is
     * never assigned.
     */
    int ti;

    /**
     * The getters return the fields exactly as stored, with no defaulting, so callers must handle
     * null strings.
     */
    public String getEventId() {
        return ei;
    }

    public void setEventId(String eventId) {
        this.ei = eventId;
    }

    public String getBetId() {
        return bi;
    }

    public void setBetId(String betId) {
        this.bi = betId;
    }

    public String getDescription() {
        return d;
    }

    public void setDescription(String description) {
        this.d = description;
    }

    public String getTypeName() {
        return t;
    }

    public void setTypeName(String typeName) {
        this.t = typeName;
    }

    public String getNotificationId() {
        return n;
    }

    public void setNotificationId(String notificationId) {
        this.n = notificationId;
    }

    public int getNotificationTypeId() {
        return ti;
    }

    public void setNotificationTypeId(int notificationTypeId) {
        this.ti = notificationTypeId;
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }
}
