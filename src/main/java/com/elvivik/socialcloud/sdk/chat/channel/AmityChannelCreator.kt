/*
 * Creates a chat channel and returns it as a Single, based on a creation type, an optional channel
 * id and a creation option. create() first checks the type. CONVERSATION goes to the conversation
 * use case, which ignores any channel id. The other four types go through createChannelByType,
 * which uses the id-based use case only when the id is non-empty. Each use case result passes
 * through toV2 before it is returned. Failures come back as error Singles, never as thrown
 * exceptions.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.channel.CreateChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.CreateChannelWithChannelIdUseCase
import com.syvavia.ekosdk.internal.usecase.channel.CreateConversationWithUserIdsUseCase
import io.reactivex.Single

class AmityChannelCreator {

    /**
     * Nullable, although both constructors set it from a non-null parameter; create() still turns
     * null into an INVALID_PARAMETER error.
     */
    private var channelType: CreationType? = null
    /**
     * The first constructor leaves this null, so channels built that way are always created
     * without a caller-chosen id.
     */
    private var channelId: String? = null
    /**
     * This default is always replaced, because both constructors assign the option they are given.
     */
    private var option: ChannelCreateOption = ChannelCreateOption()

    constructor(
        channelType: CreationType,
        option: ChannelCreateOption
    ) {
        this.channelType = channelType
        this.option = option
    }

    constructor(
        channelType: CreationType,
        channelId: String?,
        option: ChannelCreateOption
        ) {
        this.channelType = channelType
        this.channelId = channelId
        this.option = option
    }

    /**
     * Depending on pre-defined parameters, channel creation can be refined in the following ways:
     * * channelType must not be null,otherwise [AmityError.INVALID_PARAMETER]
     * * if a channelId is given, the channel is created with that id
     */
    fun create(): Single<AmityChannel> {
        // Every matched branch returns from inside let, so the elvis fallback only runs when
        // channelType is null.
        channelType?.let {
            when (it) {
                CreationType.COMMUNITY ->
                    return createChannelByType(channelId, CreationType.COMMUNITY, option)
                CreationType.STANDARD ->
                    return createChannelByType(channelId, CreationType.STANDARD, option)
                CreationType.LIVE ->
                    return createChannelByType(channelId, CreationType.LIVE, option)
                CreationType.PRIVATE ->
                    return createChannelByType(channelId, CreationType.PRIVATE, option)
                CreationType.CONVERSATION ->
                    return createChannelConversation(option)
                else -> {
                }
            }
            // Only reached through the empty else branch; with the five enum values shown, every
            // case returns before this line.
            return Single.error(
                AmityException.create(
                    "this channel type is not supported",
                    null,
                    AmityError.INVALID_PARAMETER
                )
            )
        } ?: return Single.error(
            AmityException.create(
                "channel type must not be null",
                null,
                AmityError.INVALID_PARAMETER
            )
        )
    }

    /**
     * The id check treats null and empty the same way: a channelId of "" is dropped, and
     * createChannel(type, option) runs instead of the id-based overload.
     */
    private fun createChannelByType(
        channelId: String?,
        channelType: CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> =
        if (channelId.isNullOrEmpty())
            createChannel(channelType, option)
        else
            createChannel(channelId, channelType, option)

    /**
     * The channel id is not passed on here, so a CONVERSATION creator ignores any id it was built
     * with.
     */
    private fun createChannelConversation(option: ChannelCreateOption): Single<AmityChannel> {
        return CreateConversationWithUserIdsUseCase()
            .execute(option)
            .toV2()
    }

    private fun createChannel(
        channelId: String,
        creationType: CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        // A new use case instance is built on every call, so no state is shared between create()
        // calls.
        return CreateChannelWithChannelIdUseCase()
            .execute(channelId, creationType, option)
            .toV2()
    }

    private fun createChannel(
        creationType: CreationType,
        option: ChannelCreateOption
    ): Single<AmityChannel> {
        return CreateChannelUseCase()
            .execute(creationType, option)
            .toV2()
    }

    /**
     * Channel type to be passed when creating channel
     */
    enum class CreationType(val apiKey: String) {
        /**
         * Each creation type reuses the apiKey of the AmityChannel.Type with the same name, so
         * both enums map to the same server keys.
         */
        COMMUNITY(AmityChannel.Type.COMMUNITY.apiKey),

        STANDARD(AmityChannel.Type.STANDARD.apiKey),

        LIVE(AmityChannel.Type.LIVE.apiKey),

        PRIVATE(AmityChannel.Type.PRIVATE.apiKey),

        CONVERSATION(AmityChannel.Type.CONVERSATION.apiKey);

        companion object {
            /**
             * The method scans all values in order and returns the first one whose apiKey matches.
             * Any unmatched string, for example "unknown", falls back to COMMUNITY instead of
             * failing.
             */
            fun fromJson(jsonValue: String): CreationType {
                CreationType.values().forEach {
                    if (it.apiKey == jsonValue) return it
                }
                return COMMUNITY
            }
        }
    }

}
