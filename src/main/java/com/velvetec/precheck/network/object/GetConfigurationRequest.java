/*
 * Configuration request body: akey, skey and os, plus the settings the client asks for.
 */
package com.velvetec.precheck.network.object;

public class GetConfigurationRequest extends BaseRequest {
    public String akey;
    public String skey;
    public String os;
    public GetConfigurationRequestSettings settings;

    public GetConfigurationRequest() {
        super();
    }
}
