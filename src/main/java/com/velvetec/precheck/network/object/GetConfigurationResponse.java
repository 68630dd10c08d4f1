package com.velvetec.precheck.network.object;

/**
 * The server's configuration; also stored as JSON and read back through the String constructor.
 */
public class GetConfigurationResponse extends BaseResponse {
    public GetConfigurationResponseSettings settings;

    public GetConfigurationResponse() {
        super();
    }

    public GetConfigurationResponse(String jsonStr) {
        super(jsonStr);
    }
}
