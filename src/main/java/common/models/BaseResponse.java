/*
 * Generic envelope around a response: a payload of type T sits beside headers, an error string
 * list, structured error data, maintenance and country ban notices, and a long read as the
 * expiration. It holds no logic; each field is only set and read through its paired accessor, and
 * none is given a default.
 */
package common.models;

import java.util.ArrayList;
import java.util.Map;

public class BaseResponse<T> {

    T d;
    Map<String, String> h;
    ArrayList<String> e;
    MaintenanceDto m;
    CountryBanDto cb;
    ErrorDataDto ed;
    /**
     * Primitive long, so it reads 0 until setExpiration is called.
     */
    long x;

    public CountryBanDto getCountryBan() {
        return cb;
    }

    public void setCountryBan(CountryBanDto countryBan) {
        this.cb = countryBan;
    }

    public MaintenanceDto getMaintenance() {
        return m;
    }

    public void setMaintenance(MaintenanceDto maintenance) {
        this.m = maintenance;
    }

    public ArrayList<String> getErrorsList() {
        return e;
    }

    public void setErrorsList(ArrayList<String> errorsList) {
        this.e = errorsList;
    }

    public ErrorDataDto getErrorsData() {
        return ed;
    }

    public void setErrorsData(ErrorDataDto errorsData) {
        this.ed = errorsData;
    }

    public T getData() {
        return d;
    }

    public void setData(T data) {
        this.d = data;
    }

    public long getExpiration() {
        return x;
    }

    public void setExpiration(long expiration) {
        this.x = expiration;
    }

    public Map<String, String> getHeaders() {
        return h;
    }

    public void setHeaders(Map<String, String> headers) {
        this.h = headers;
    }
}
