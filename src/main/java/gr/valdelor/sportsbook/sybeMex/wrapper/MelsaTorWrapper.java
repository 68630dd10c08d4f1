package gr.valdelor.sportsbook.sybeMex.wrapper;

import androidx.annotation.Nullable;

import io.melsator.sdk.MelsaTor;

public class MelsaTorWrapper {


    /**
     * Reads the SDK's current active watch-party state. It may be null.
     */
    @Nullable
    public static String getActiveSybeMexId() {
        return MelsaTor.INSTANCE.activeSybeMexIdState().getValue();
    }

}
