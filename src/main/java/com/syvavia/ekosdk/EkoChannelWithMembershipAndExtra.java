/*
 * Room fills the four segment fields from the columns named in @ColumnInfo, prefixed membership_
 * for the server's membership and extra_ for this device's row, beside the inherited channel
 * columns. The derived getters take the larger of each server and local pair, so whichever side
 * has moved further decides.
 */
package com.syvavia.ekosdk;

import androidx.room.ColumnInfo;

import com.syvavia.ekosdk.internal.EkoChannelEntity;

/**
 * A channel read together with the current user's membership segments and this device's local
 * segments, from which its unread count and unread mention follow.
 */
public class EkoChannelWithMembershipAndExtra extends EkoChannelEntity {

    @ColumnInfo(name = "membership_readToSegment")
    private int membershipReadToSegment;
    @ColumnInfo(name = "extra_localReadToSegment")
    private int extraLocalReadToSegment;
    @ColumnInfo(name = "membership_lastMentionedSegment")
    private int membershipLastMentionedSegment;
    @ColumnInfo(name = "extra_localLastMentionedSegment")
    private int extraLocalLastMentionedSegment;

    public int getMembershipReadToSegment() {
        return membershipReadToSegment;
    }

    public void setMembershipReadToSegment(int membershipReadToSegment) {
        this.membershipReadToSegment = membershipReadToSegment;
    }

    public int getExtraLocalReadToSegment() {
        return extraLocalReadToSegment;
    }

    public void setExtraLocalReadToSegment(int extraLocalReadToSegment) {
        this.extraLocalReadToSegment = extraLocalReadToSegment;
    }

    public int getMembershipLastMentionedSegment() {
        return membershipLastMentionedSegment;
    }

    public void setMembershipLastMentionedSegment(int membershipLastMentionedSegment) {
        this.membershipLastMentionedSegment = membershipLastMentionedSegment;
    }

    public int getExtraLocalLastMentionedSegment() {
        return extraLocalLastMentionedSegment;
    }

    public void setExtraLocalLastMentionedSegment(int extraLocalLastMentionedSegment) {
        this.extraLocalLastMentionedSegment = extraLocalLastMentionedSegment;
    }

    /**
     * The furthest segment read, by the server's record or this device's.
     */
    public int getReadToSegment() {
        // For example, server 7 and local 9 give 9; with both at 0 nothing counts as read.
        return Math.max(membershipReadToSegment, extraLocalReadToSegment);
    }

    public int getUnreadCount() {
        // For example, 12 messages read to 9 give 3; a read segment past the message count gives
        // 0, never a negative count.
        return Math.max(getMessageCount() - getReadToSegment(), 0);
    }

    public boolean hasUnreadMention() {
        // For example, a local mention at 10, a server mention at 4 and reading to 9 give true (10
        // > 9); a mention at exactly the read segment counts as read.
        return Math.max(membershipLastMentionedSegment, extraLocalLastMentionedSegment) > getReadToSegment();
    }
}
