package com.velvetec.precheck.network.object;

/**
 * A reply: a positive error_code marks a failed call, zero or none a successful one.
 */
public class BaseResponse extends BaseJson {
    public int error_code;
    public String error_message;

    public BaseResponse() {
        super();
    }

    public BaseResponse(String jsonStr) {
        super(jsonStr);
    }
}
