// Stand-in for the geolocation client's CancelReason (com.velvetec.client), which no registry serves.
package com.velvetec.client;

/**
 * Why the app cancels a running geolocation request.
 */
public enum CancelReason {
    USER_CANCELS,
    APP_ENTER_BACKGROUND
}
