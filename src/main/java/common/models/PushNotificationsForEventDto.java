/*
 * Models one push-notification option for an event: its id, description, whether the customer is
 * subscribed and whether it is preselected. Single-letter fields sit behind named accessors, and
 * initModelMap registers the instance with BaseModelDto.
 */
package common.models;

public class PushNotificationsForEventDto extends BaseModelDto{
    String i;
    String d;
    boolean s;
    boolean p;

    public PushNotificationsForEventDto() {
    }

    @Override
    public void initModelMap() {
        initModelMap(this);
    }

    public String getPushNotificationId() {
        return i;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.i = pushNotificationId;
    }

    public String getPushNotificationDescription() {
        return d;
    }

    public void setPushNotificationDescription(String pushNotificationDescription) {
        this.d = pushNotificationDescription;
    }

    /**
     * Both flags are primitives, so an unset value reads as false rather than null.
     */
    public boolean isCustomerSubscribed() {
        return s;
    }

    public void setCustomerSubscribed(boolean customerSubscribed) {
        this.s = customerSubscribed;
    }

    public boolean isPreSelected() {
        return p;
    }

    public void setPreSelected(boolean preSelected) {
        this.p = preSelected;
    }
}
