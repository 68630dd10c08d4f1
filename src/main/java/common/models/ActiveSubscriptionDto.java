/*
 * Holds one subscription record: event and bet ids, a description, a type name, a notification id
 * and a numeric notification type, each in a short-named field with a readable getter and setter,
 * and passes itself to the inherited initModelMap.
 */
package common.models;

public class ActiveSubscriptionDto extends BaseModelDto {

    // Field names are the short keys mapped by initModelMap
    String ei;
    String bi;
    String d;
    String t;
    String n;
    int ti;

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

    /**
     * Unlike the other setters it is named after its field, setD, and sets the description.
     */
    public void setD(String description) {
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
