// Stand-in for FullStory's ready listener (session-recording analytics, not served).
package com.fullstory;

public interface FSOnReadyListener {
    void onReady(FSSessionData sessionData);
}
