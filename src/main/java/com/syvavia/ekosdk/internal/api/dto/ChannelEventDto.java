package com.syvavia.ekosdk.internal.api.dto;

/**
 * The payload of a channel socket event: the channels concerned with their memberships, users and
 * files.
 */
public class ChannelEventDto extends ChannelQueryDto {
}
