/*
 * Base for message socket events: each event is parsed, pushed into a relay, and its channels'
 * last activity is stamped at once, while storage is done in batches. The constructor builds a
 * buffered RxJava pipeline on the relay that merges each batch into one DTO, maps it into local
 * storage and then trims stored messages for a channel. Subclasses call super.onEvent first, so
 * both steps happen before their own handling.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto;
import com.syvavia.ekosdk.internal.api.dto.EkoMessageDto;
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto;
import com.syvavia.ekosdk.internal.api.mapper.EkoMessageAndUserEventMapper;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao;
import com.syvavia.ekosdk.internal.data.dao.EkoMessageDao;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

abstract class MessageListener extends SocketEventListener {

    /**
     * A batch closes after 500 ms or once it holds 100 events, whichever comes first.
     */
    private static final long BUFFER_TIME_SPAN_IN_MILLIS = 500;

    private static final int BUFFER_MAX_COUNT = 100;

    private static final int RETAIN_MESSAGES_PER_CHANNEL = 1000;

    private final Gson gson = EkoGson.get();

    private final EkoMessageDao messageDao = UserDatabase.get().messageDao();

    private final Relay<EkoMessageAndUserListDto> relay = PublishRelay.create();

    private final EkoChannelDao channelDao = UserDatabase.get().channelDao();

    /**
     * Time-based buffers can close with no events, and dropping those empty lists here lets
     * persist and trim call get(0).
     */
    private Predicate<List<EkoMessageAndUserListDto>> hasItem = list -> !list.isEmpty();

    private Consumer<List<EkoMessageAndUserListDto>> persist = dtoList -> {
        // The first DTO collects every batch member's messages and users and alone goes to the
        // mapper. For example, three events with 2, 1 and 4 messages leave it with 7.
        final EkoMessageAndUserListDto main = dtoList.get(0);
        int size = dtoList.size();

        if (size > 1) {
            final List<EkoMessageDto> allMessages = main.getMessages();
            final List<EkoUserDto> allUser = main.getUsers();

            for (int i = 1; i < size; i++) {
                final EkoMessageAndUserListDto nextDto = dtoList.get(i);

                //only messages and users are needed for inserting into database
                allMessages.addAll(nextDto.getMessages());
                allUser.addAll(nextDto.getUsers());
            }
        }
        EkoMessageAndUserEventMapper.MAPPER.map(main);
    };

    private Consumer<List<EkoMessageAndUserListDto>> trim = dtoList -> {
        // Only the channel of the first message in the first event is trimmed; other channels in
        // the same batch are not.
        final String channelId = dtoList.get(0).getMessages().get(0).getChannelId();
        messageDao.retainLatestFromChannel(channelId, RETAIN_MESSAGES_PER_CHANNEL);
    };

    MessageListener() {
        // retry resubscribes after an error in persist or trim, so later events are still stored;
        // the batch that failed is not replayed by the relay.
        relay.buffer(BUFFER_TIME_SPAN_IN_MILLIS, TimeUnit.MILLISECONDS, Schedulers.io(), BUFFER_MAX_COUNT)
            .filter(hasItem)
            .doOnNext(persist)
            .doOnNext(trim)
            .retry()
            .subscribe();
    }

    @Override
    protected void onEvent(@NonNull String event, Object... args) {
        super.onEvent(event, args);

        String jsonStringResponse = args[0].toString();
        EkoMessageAndUserListDto eventItem = gson.fromJson(jsonStringResponse, EkoMessageAndUserListDto.class);

        relay.accept(eventItem);
        onMessageEvent(eventItem.getMessages());
    }

    private void onMessageEvent(@NonNull List<EkoMessageDto> messages) {
        // The map serves as a set, so each channel gets one activity update per event. For
        // example, messages in channels A, A and B give two updates.
        Map<String, String> channelIds = Maps.newConcurrentMap();

        for (EkoMessageDto message : messages) {
            String channelId = message.getChannelId();
            if (channelId != null) {
                channelIds.put(channelId, channelId);
            }
        }

        for (String channelId : channelIds.values()) {
            channelDao.updateLastActivity(channelId, DateTime.now());
        }
    }

}
