package com.syvavia.ekosdk.internal.api.dto;

import com.google.gson.annotations.SerializedName;
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a channel membership call: the memberships with their channels, users and files,
 * and for a query the tokens of the pages around it.
 */
public class ChannelMembershipQueryDto {

    @SerializedName("channels")
    private List<EkoChannelDto> channelDtoList = new ArrayList<>();
    @SerializedName("channelUsers")
    private List<EkoChannelMembershipDto> channelMembershipDtoList = new ArrayList<>();
    @SerializedName("users")
    private List<EkoUserDto> userDtoList = new ArrayList<>();
    @SerializedName("files")
    private List<EkoFileDto> fileDtoList = new ArrayList<>();
    @SerializedName("paging")
    private EkoChannelMembershipQueryToken token;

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

    public EkoChannelMembershipQueryToken getToken() {
        return token;
    }
}
