/*
 * Gson target for a channel answer. Each list starts empty, so a key missing from the JSON leaves
 * an empty list rather than null. paging starts as an empty Token whose previous and next stay
 * null unless the server sends them. The getters return the lists themselves, not copies.
 */
package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Channels with their memberships, users and files, as a channel call answers; a paged query also
 * gives the tokens of the pages before and after.
 */
public class ChannelQueryDto {

    @SerializedName("channels")
    private List<EkoChannelDto> channelDtoList = new ArrayList<>();
    /**
     * The JSON key channelUsers holds the memberships of the listed channels.
     */
    @SerializedName("channelUsers")
    private List<EkoChannelMembershipDto> channelMembershipDtoList = new ArrayList<>();
    @SerializedName("users")
    private List<EkoUserDto> userDtoList = new ArrayList<>();
    @SerializedName("files")
    private List<EkoFileDto> fileDtoList = new ArrayList<>();
    @SerializedName("paging")
    private Token token = new Token();

    public List<EkoChannelDto> getChannelDtoList() {
        return channelDtoList;
    }

    public List<EkoChannelMembershipDto> getChannelMembershipDtoList() {
        return channelMembershipDtoList;
    }

    public List<EkoUserDto> getUserDtoList() {
        return userDtoList;
    }

    public List<EkoFileDto> getFileDtoList() {
        return fileDtoList;
    }

    public Token getToken() {
        return token;
    }

    /**
     * A side the server sends no token for leaves previous or next null.
     */
    public static class Token {
        @SerializedName("previous")
        private String previous;
        @SerializedName("next")
        private String next;

        public String getPrevious() {
            return previous;
        }

        public String getNext() {
            return next;
        }
    }
}
