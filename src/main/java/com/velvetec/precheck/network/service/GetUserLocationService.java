/*
 * Binds the generic service to the user-location call: it supplies a JSON client that parses
 * replies into GetUserLocationResponse, and it gives the endpoint path of the call.
 */
package com.velvetec.precheck.network.service;

import com.velvetec.precheck.network.client.BaseHttpClient;
import com.velvetec.precheck.network.client.JsonHttpClient;
import com.velvetec.precheck.network.object.GetUserLocationRequest;
import com.velvetec.precheck.network.object.GetUserLocationResponse;

import java.util.Observer;

/**
 * Asks the pre-check server for the user's state and country.
 */
public class GetUserLocationService extends BaseService<GetUserLocationRequest, GetUserLocationResponse> {

    public GetUserLocationService(String endPoint, int requestTimeoutInMillis, ServiceListener<GetUserLocationResponse> listener) {
        super(endPoint, requestTimeoutInMillis, listener);
    }

    public void getUserLocation(GetUserLocationRequest request) {
        execute(request);
    }

    @Override
    BaseHttpClient<GetUserLocationRequest, GetUserLocationResponse> createHttpClient(Observer observer) {
        return new JsonHttpClient<GetUserLocationRequest, GetUserLocationResponse>(observer) {
            @Override
            protected GetUserLocationResponse createResponse(String data) {
                // GetUserLocationResponse's String constructor parses the body; a failed lookup
                // still yields an object here, marked by a positive error_code, so check that
                // field before reading the state and country codes.
                return new GetUserLocationResponse(data);
            }
        };
    }

    @Override
    String getEndPoint() {
        return "/GetUserLocation";
    }
}
