// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): a video session. No video server is reached: connect() joins a session of this process alone, publish() makes the local stream, and no remote streams arrive.
package com.opentok.android;

import android.content.Context;

import java.util.UUID;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public static class SessionOptions {
        public boolean useTextureViews() {
            return false;
        }
    }

    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private final SessionOptions options;
    private SessionListener sessionListener;
    private SignalListener signalListener;
    private Connection connection;

    Session(Context context, String apiKey, String sessionId, SessionOptions options) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
        this.options = options;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** This client's connection, or null while it is not connected. */
    public Connection getConnection() {
        return connection;
    }

    public void setSessionListener(SessionListener listener) {
        sessionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        signalListener = listener;
    }

    public void connect(String token) {
        if (token == null || token.isEmpty()) {
            if (sessionListener != null) {
                sessionListener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain, 1004, "No token"));
            }
            return;
        }
        connection = new Connection(UUID.randomUUID().toString(), null);
        if (sessionListener != null) {
            sessionListener.onConnected(this);
        }
    }

    public void disconnect() {
        if (connection == null) {
            return;
        }
        connection = null;
        if (sessionListener != null) {
            sessionListener.onDisconnected(this);
        }
    }

    public void publish(PublisherKit publisher) {
        if (connection == null) {
            if (publisher.getPublisherListener() != null) {
                publisher.getPublisherListener().onError(publisher,
                        new OpentokError(OpentokError.Domain.PublisherErrorDomain, 1010, "Not connected"));
            }
            return;
        }
        publisher.stream = new Stream(UUID.randomUUID().toString(), null, connection,
                publisher.getPublishAudio(), publisher.getPublishVideo());
        if (publisher.getPublisherListener() != null) {
            publisher.getPublisherListener().onStreamCreated(publisher, publisher.stream);
        }
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        if (stream == null) {
            return;
        }
        publisher.stream = null;
        if (publisher.getPublisherListener() != null) {
            publisher.getPublisherListener().onStreamDestroyed(publisher, stream);
        }
    }

    public void subscribe(SubscriberKit subscriber) {
        if (subscriber.getSubscriberListener() != null) {
            subscriber.getSubscriberListener().onConnected(subscriber);
        }
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscriber.getSubscriberListener() != null) {
            subscriber.getSubscriberListener().onDisconnected(subscriber);
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;
        private SessionOptions options = new SessionOptions();

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Builder sessionOptions(SessionOptions options) {
            this.options = options;
            return this;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId, options);
        }
    }
}
