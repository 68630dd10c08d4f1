// Stand-in for Firebase Performance's OkHttp hook (performance-monitoring service, not served): runs the call as is; nothing is measured or uploaded.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
