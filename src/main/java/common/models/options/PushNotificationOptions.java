/*
 * Bundles the parameters of push-notification calls, with one constructor per call shape. The
 * shapes are: device registration with token, name and privacy level; a bare device id and
 * priority; a detail list with a notification id; an event id with notification ids; or a single
 * event identifier.
 */
package common.models.options;

import java.util.ArrayList;

public class PushNotificationOptions
{
    String did;
    Integer p;

    String deviceToken;
    String dn;
    Integer prv;

    ArrayList<String> detail;
    Integer nid;

    String eventId;
    String eid;
    ArrayList<Integer> nids;

    public PushNotificationOptions(String deviceToken, String deviceId, Integer priority, String deviceName, Integer privacyLevel)
    {
        // Delegates to the two-argument constructor so device id and priority are set before the
        // extra fields.
        this(deviceId, priority);
        this.deviceToken = deviceToken;
        this.dn = deviceName;
        this.prv = privacyLevel;
    }

    public PushNotificationOptions(String deviceId, Integer priority)
    {
        this.did = deviceId;
        this.p = priority;
    }
    
    public PushNotificationOptions(String deviceId, ArrayList<String> detail, Integer notificationId)
    {
        this.did = deviceId;
        this.nid = notificationId;
        this.detail = detail;
        // The last three constructors fix p at 4 instead of taking a priority argument.
        p = 4;
    }

    public PushNotificationOptions(String deviceId, String eventId, ArrayList<Integer> nids)
    {
        this.did = deviceId;
        this.nids = nids;
        this.eventId = eventId;
        p = 4;
    }


    public PushNotificationOptions(String deviceId, String eventIdentifier)
    {
        this.did = deviceId;
        this.eid = eventIdentifier;
        p = 4;
    }
}
