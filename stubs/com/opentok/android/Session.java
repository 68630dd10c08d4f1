// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): a video session. No video server is reached: the sessions of one id are shared within this process, so each connection receives the streams that the others publish. The token (made by the video provider's stand-in, stubs/watchparty) carries the session id and the connection's data.
package com.opentok.android;

import android.content.Context;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
    private PublisherKit published;

    /** The connected sessions of each session id. */
    private static final Map<String, List<Session>> CONNECTED = new ConcurrentHashMap<>();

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

    /**
     * Connects and calls onConnected synchronously within this call, unlike the OpenTok SDK, which
     * connects to its server in the background and calls back later.
     */
    public void connect(String token) {
        if (token == null || token.isEmpty()) {
            if (sessionListener != null) {
                sessionListener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain, 1004, "No token"));
            }
            return;
        }
        // The token is the session id and the connection's data, each on a line, in base64.
        String[] parts;
        try {
            parts = new String(Base64.getUrlDecoder().decode(token)).split("\n", 2);
        } catch (IllegalArgumentException e) {
            parts = new String[0];
        }
        if (parts.length != 2 || !parts[0].equals(sessionId)) {
            if (sessionListener != null) {
                sessionListener.onError(this, new OpentokError(OpentokError.Domain.SessionErrorDomain, 1004, "Invalid token"));
            }
            return;
        }
        connection = new Connection(UUID.randomUUID().toString(), parts[1]);
        List<Session> others = CONNECTED.computeIfAbsent(sessionId, id -> new CopyOnWriteArrayList<>());
        others.add(this);
        if (sessionListener != null) {
            sessionListener.onConnected(this);
        }
        for (Session other : others) {
            if (other != this && other.published != null && other.published.stream != null) {
                received(other.published.stream);
            }
        }
    }

    private void received(Stream stream) {
        if (sessionListener != null) sessionListener.onStreamReceived(this, stream);
    }

    private void dropped(Stream stream) {
        if (sessionListener != null) sessionListener.onStreamDropped(this, stream);
    }

    private void toOthers(Stream stream, boolean added) {
        for (Session other : CONNECTED.getOrDefault(sessionId, List.of())) {
            if (other != this) {
                if (added) other.received(stream); else other.dropped(stream);
            }
        }
    }

    public void disconnect() {
        if (connection == null) {
            return;
        }
        if (published != null) unpublish(published);
        CONNECTED.getOrDefault(sessionId, List.of()).remove(this);
        connection = null;
        if (sessionListener != null) {
            sessionListener.onDisconnected(this);
        }
    }

    /**
     * The stream is created and onStreamCreated sent during this call, whereas the OpenTok SDK
     * reports it asynchronously once its server accepts the stream.
     */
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
        published = publisher;
        publisher.startCapture();
        if (publisher.getPublisherListener() != null) {
            publisher.getPublisherListener().onStreamCreated(publisher, publisher.stream);
        }
        toOthers(publisher.stream, true);
    }

    public void unpublish(PublisherKit publisher) {
        Stream stream = publisher.stream;
        if (stream == null) {
            return;
        }
        publisher.stream = null;
        published = null;
        publisher.stopCapture();
        if (publisher.getPublisherListener() != null) {
            publisher.getPublisherListener().onStreamDestroyed(publisher, stream);
        }
        toOthers(stream, false);
    }

    /**
     * The subscriber is reported connected, and given video at once if the stream has video,
     * though no media is actually received; the OpenTok SDK reports both asynchronously.
     */
    public void subscribe(SubscriberKit subscriber) {
        if (subscriber.getSubscriberListener() != null) {
            subscriber.getSubscriberListener().onConnected(subscriber);
        }
        if (subscriber.getStream().hasVideo() && subscriber.getVideoListener() != null) {
            subscriber.getVideoListener().onVideoDataReceived(subscriber);
        }
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscriber.getSubscriberListener() != null) {
            subscriber.getSubscriberListener().onDisconnected(subscriber);
        }
    }

    /**
     * An empty body in this stub; in the OpenTok SDK this pauses the video of the session's
     * publisher and subscribers.
     */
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
