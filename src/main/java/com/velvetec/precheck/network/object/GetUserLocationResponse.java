package com.velvetec.precheck.network.object;

/**
 * Where the server places the user, and which territory operates there.
 */
public class GetUserLocationResponse extends BaseResponse {
    public String txn_id;
    public String req_id;
    public String user_state_code;
    public String user_country_code;
    public String operating_state_code;
    public String operating_country_code;

    public GetUserLocationResponse() {
        super();
    }

    public GetUserLocationResponse(String jsonStr) {
        super(jsonStr);
    }
}
