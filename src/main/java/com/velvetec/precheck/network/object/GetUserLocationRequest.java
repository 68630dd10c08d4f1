package com.velvetec.precheck.network.object;

/**
 * Asks the server for the user's state and country. coordinates and the address fields are left
 * out when no location was found.
 */
public class GetUserLocationRequest extends BaseRequest {
    public String req_id;
    public int config_ver;
    public String akey;
    public String skey;
    public String os;
    public String mac_address;
    public String device_uuid;
    public LocationCoordinates coordinates;
    public String country_name;
    public String country_code;
    public String state_name;

    public GetUserLocationRequest() {
        super();
    }
}
