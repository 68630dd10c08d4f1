/*
 * Reacts to a channel ban event from the socket by parsing the payload into a ChannelEventDto and
 * asking the membership repository to record the ban for one user in one channel. The repository
 * call runs on the RxJava io scheduler rather than the socket callback thread.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.ChannelEventDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto;
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class ChannelDidBanListener extends SocketEventListener {

    private final Gson gson = EkoGson.get();

    @Override
    protected void onEvent(@NonNull String event, Object... args) {
        super.onEvent(event, args);

        String jsonStringResponse = args[0].toString();
        ChannelEventDto channelEventDto = gson.fromJson(jsonStringResponse, ChannelEventDto.class);

        // All four checks guard the get(0) calls below, so an event missing either list, or with
        // either list empty, is ignored.
        if (channelEventDto.getChannelDtoList() != null
            && !channelEventDto.getChannelDtoList().isEmpty()
            && channelEventDto.getChannelMembershipDtoList() != null
            && !channelEventDto.getChannelMembershipDtoList().isEmpty()) {
            // Only the first channel and the first membership are used; any further entries in
            // either list are not acted on.
            EkoChannelDto channelDto = channelEventDto.getChannelDtoList().get(0);
            EkoChannelMembershipDto channelMembershipDto =
                channelEventDto.getChannelMembershipDtoList().get(0);


            new ChannelMembershipRepository()
                .handleMembershipBanned(
                    channelDto.getChannelId(),channelMembershipDto.getUserId())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> Timber.e(throwable))
                .onErrorComplete()
                .subscribe();
        }
    }

    @NonNull
    @Override
    public String getEvent() {
        return "v3.channel.didBan";
    }
}
