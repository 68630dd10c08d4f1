/*
 * One message entry: an int id, a title, a long timestamp and a read flag, each with a getter and
 * setter.
 */
package common.models;

public class MessageDto extends BaseModelDto {

    private int i;
    private String s;
    private long t;
    private boolean r;

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public int getMessageID() {
        return i;
    }

    public void setMessageID(int messageID) {
        this.i = messageID;
    }

    public String getMessageTitle() {
        return s;
    }

    public void setMessageTitle(String messageTitle) {
        this.s = messageTitle;
    }

    public long getTimestamp() {
        return t;
    }

    public void setTimestamp(long timestamp) {
        this.t = timestamp;
    }

    /**
     * r is primitive, so a message reads as unread until setRead(true) is called.
     */
    public boolean isRead() {
        return r;
    }

    public void setRead(boolean read) {
        this.r = read;
    }
}
