/*
 * Identifies a setting by id and integer type, with a stay-long flag and a creation time. The
 * constructors store the time as a formatted string, and getTime parses it back with the same
 * pattern.
 */
package common.models;

import common.helpers.H;

import java.util.Date;

public class SettingItem {

    String id;
    private String indexId;
    int type;
    String creationDate;
    boolean stayLong;

    public SettingItem(String id, int type, Date date, boolean stayLong) {

        this.id = id;
        this.type = type;
        // A null date stores an empty string. Both shorter constructors pass null, so items built
        // through them have no creation date.
        this.creationDate = date != null ? H.getTimeString(date.getTime(), "yyyy-MM-dd_HH:mm:ss.SSS") : "";
        this.stayLong = stayLong;
    }

    public SettingItem(String id, int type) {
        this(id,type,null,false);
    }
    public SettingItem(String id, int type, boolean stayLong) {
        this(id,type,null,stayLong);
    }

    public Date getTime() {
        if(H.hasString(this.creationDate)) {
            return H.getDateFromString(this.creationDate, "yyyy-MM-dd_HH:mm:ss.SSS");
        }
        // With no stored date, the current time at each call is returned, so repeated calls give
        // different values.
        return new Date();
    }

    public boolean isStayLong() {
        return stayLong;
    }

    public String getId() {
        return id;
    }
    public static String getIndexId(String id, int type) {
        // Joins id and type with a hyphen. For example, id "abc" and type 3 give "abc-3", and a
        // null id gives "null-3".
        return id + "-" + type;
    }
}
