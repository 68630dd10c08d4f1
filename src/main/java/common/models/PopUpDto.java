/*
 * Models a popup's settings: URL, shown-once flag, message type, destination, auto-close duration
 * and a closable flag. Each is stored in a short field (u, o, type, d, acd, c) behind a
 * descriptively named getter and setter. initModelMap hands this instance to BaseModelDto.
 */
package common.models;

public class PopUpDto  extends BaseModelDto{
    String u;
    boolean o;
    String type;
    String d;
    int acd;
    boolean c;

    public PopUpDto() {
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getUrl() {
        return u;
    }

    public void setUrl(String url) {
        this.u = url;
    }

    public boolean isOnce() {
        return o;
    }

    public void setOnce(boolean once) {
        this.o = once;
    }

    public boolean isCanClose() {
        return c;
    }

    public void setCanClose(boolean canClose) {
        this.c = canClose;
    }

    /**
     * acd is returned exactly as stored with no unit conversion, and it reads 0 when never set.
     */
    public int getAutoCloseDuration() {
        return acd;
    }

    public void setAutoCloseDuration(int autoCloseDuration) {
        this.acd = autoCloseDuration;
    }

    public String getMessageType() {
        return type;
    }

    public void setMessageType(String type) {
        this.type = type;
    }

    public String getDestination() {
        return d;
    }

    public void setDestination(String destination) {
        this.d = destination;
    }
}
