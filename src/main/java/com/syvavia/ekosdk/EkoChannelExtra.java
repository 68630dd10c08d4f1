/*
 * Each row is keyed by channel id. create makes one with both segments at zero and status
 * NOT_READING. Room maps the private fields to columns through these getters and setters.
 */
package com.syvavia.ekosdk;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * What this device keeps about a channel beside the server's copy: how far the user has read and
 * been mentioned locally, and whether the channel is being read now.
 */
@Entity(tableName = "channel_extra")
public class EkoChannelExtra {

    @PrimaryKey
    @NonNull
    private String channelId = "";
    /**
     * EkoChannelWithMembershipAndExtra compares this against the membership's server value and
     * counts the larger as read.
     */
    private int localReadToSegment;
    private int localLastMentionedSegment;
    @NonNull
    private EkoChannelReadStatus readStatus = EkoChannelReadStatus.NOT_READING;

    /**
     * Only the id is set; the segments start at 0 and the status at NOT_READING from the field
     * initializers.
     */
    public static EkoChannelExtra create(@NonNull String channelId) {
        EkoChannelExtra extra = new EkoChannelExtra();
        extra.setChannelId(channelId);
        return extra;
    }

    @NonNull
    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(@NonNull String channelId) {
        this.channelId = channelId;
    }

    public int getLocalReadToSegment() {
        return localReadToSegment;
    }

    public void setLocalReadToSegment(int localReadToSegment) {
        this.localReadToSegment = localReadToSegment;
    }

    public int getLocalLastMentionedSegment() {
        return localLastMentionedSegment;
    }

    public void setLocalLastMentionedSegment(int localLastMentionedSegment) {
        this.localLastMentionedSegment = localLastMentionedSegment;
    }

    @NonNull
    public EkoChannelReadStatus getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(@NonNull EkoChannelReadStatus readStatus) {
        this.readStatus = readStatus;
    }
}
