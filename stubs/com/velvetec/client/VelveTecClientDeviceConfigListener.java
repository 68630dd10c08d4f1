// Stand-in for the geolocation client's device-configuration listener (com.velvetec.client), which no registry serves.
package com.velvetec.client;

import java.util.Set;

public interface VelveTecClientDeviceConfigListener {
    /**
     * Told which location services are off; the request fails whatever this returns.
     */
    boolean onLocationServicesDisabled(Set<IVelveTecClient.LocationServiceType> serviceTypes);
}
