// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): a published audio/video stream of one connection.
package com.opentok.android;

public class Stream {
    private final String streamId;
    private final String name;
    private final Connection connection;
    boolean hasAudio;
    boolean hasVideo;

    Stream(String streamId, String name, Connection connection, boolean hasAudio, boolean hasVideo) {
        this.streamId = streamId;
        this.name = name;
        this.connection = connection;
        this.hasAudio = hasAudio;
        this.hasVideo = hasVideo;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    public Connection getConnection() {
        return connection;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public boolean hasVideo() {
        return hasVideo;
    }
}
