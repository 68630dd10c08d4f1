// Stand-in for FullStory's session data (session-recording analytics, not served): what the ready listener is handed.
package com.fullstory;

public class FSSessionData {
    private final String currentSessionURL;

    FSSessionData(String currentSessionURL) {
        this.currentSessionURL = currentSessionURL;
    }

    /** The replay address of the session; null here, as no recording service is reached. */
    public String getCurrentSessionURL() {
        return currentSessionURL;
    }
}
