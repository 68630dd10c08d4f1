package com.velvetec.precheck.network.object;

/**
 * A request body: its public fields are sent as JSON keys of the same name.
 */
public abstract class BaseRequest extends BaseJson {
    public BaseRequest() {
        super();
    }
}
