// Plain stand-in for the yasea RTMP publisher (not served; a camera/encoder device and a stream sender, not rebuilt): passes recording events to its listener.
package net.ossrs.yasea;

import java.io.IOException;

public class SrsRecordHandler {
    public interface SrsRecordListener {
        void onRecordPause();

        void onRecordResume();

        void onRecordStarted(String msg);

        void onRecordFinished(String msg);

        void onRecordIOException(IOException e);

        void onRecordIllegalArgumentException(IllegalArgumentException e);
    }

    private final SrsRecordListener listener;

    public SrsRecordHandler(SrsRecordListener listener) {
        this.listener = listener;
    }

    public SrsRecordListener getListener() {
        return listener;
    }
}
