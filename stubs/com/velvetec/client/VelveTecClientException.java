// Stand-in for the geolocation client's exception (com.velvetec.client), which no registry serves.
package com.velvetec.client;

public class VelveTecClientException extends Exception {
    public VelveTecClientException(String message) {
        super(message);
    }
}
