/*
 * Binds the generic service to the configuration call: it supplies a JSON client that parses
 * replies into GetConfigurationResponse, and it gives the endpoint path of the call.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.JsonHttpClient;
import com.velvetec.precheck.network.object.GetConfigurationRequest;
import com.velvetec.precheck.network.object.GetConfigurationResponse;

import java.util.Observer;

/**
 * Fetches the client's configuration from the pre-check server.
 */
public class GetConfigurationService extends BaseService<GetConfigurationRequest, GetConfigurationResponse> {

    public GetConfigurationService(String endPoint, int requestTimeoutInMillis, ServiceListener<GetConfigurationResponse> listener) {
        super(endPoint, requestTimeoutInMillis, listener);
    }

    public void getConfiguration(GetConfigurationRequest request) {
        execute(request);
    }

    @Override
    BaseHttpClient<GetConfigurationRequest, GetConfigurationResponse> createHttpClient(Observer observer) {
        return new JsonHttpClient<GetConfigurationRequest, GetConfigurationResponse>(observer) {
            @Override
            protected GetConfigurationResponse createResponse(String data) {
                // The raw body goes to the response's String constructor; a failed call still
                // yields an object here, marked by a positive error_code, so readers must check
                // that field.
                return new GetConfigurationResponse(data);
            }
        };
    }

    @Override
    String getEndPoint() {
        return "/GetConfiguration";
    }
}
