// Plain stand-in for the yasea RTMP publisher (not served; a camera/encoder device and a stream sender, not rebuilt): passes encoder events to its listener.
package net.ossrs.yasea;

public class SrsEncodeHandler {
    public interface SrsEncodeListener {
        void onNetworkWeak();

        void onNetworkResume();

        void onEncodeIllegalArgumentException(IllegalArgumentException e);
    }

    private final SrsEncodeListener listener;

    public SrsEncodeHandler(SrsEncodeListener listener) {
        this.listener = listener;
    }

    public SrsEncodeListener getListener() {
        return listener;
    }
}
