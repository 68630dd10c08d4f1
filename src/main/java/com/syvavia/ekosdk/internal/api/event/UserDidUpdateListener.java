/*
 * Refreshes the signed-in user's data when the socket reports a user update. The payload is parsed
 * only for its user id. When that id matches the current user, a get request for that single id is
 * sent through the socket with a user query converter, and updates for other users are ignored.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.UserEntity;
import com.syvavia.ekosdk.internal.api.EkoSocket;
import com.syvavia.ekosdk.internal.api.socket.call.Call;
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter;
import com.syvavia.ekosdk.internal.api.socket.request.UserGetRequest;

import java.util.Collections;

public class UserDidUpdateListener extends SocketEventListener {

    @Override
    protected void onEvent(@NonNull String event, Object... args) {
        super.onEvent(event, args);

        String jsonStringResponse = args[0].toString();
        String userId = EkoGson.get().fromJson(jsonStringResponse, UserEntity.class).getUserId();

        if (userId.equals(AmityCoreClient.INSTANCE.getUserId())) {
            EkoSocket.call(Call.create(new UserGetRequest(Collections.singletonList(AmityCoreClient.INSTANCE.getUserId())), new UserQueryConverter()));
        }
    }

    @NonNull
    @Override
    public String getEvent() {
        return "user.didUpdate";
    }
}
