package com.elvivik.socialcloud.sdk.chat.channel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Which members of a channel a member query lists: those whose membership is one of
 * {@link #getMemberships()}, muted ones only when {@link #isMuted()}, otherwise muted and unmuted
 * ones.
 */
public final class AmityChannelMembershipFilter {

    public static final AmityChannelMembershipFilter ALL =
            new AmityChannelMembershipFilter("all", Collections.singletonList(AmityMembershipType.MEMBER.getApiKey()), false);

    public static final AmityChannelMembershipFilter MUTED =
            new AmityChannelMembershipFilter("muted", Collections.singletonList(AmityMembershipType.MEMBER.getApiKey()), true);

    public static final AmityChannelMembershipFilter BANNED =
            new AmityChannelMembershipFilter("banned", Collections.singletonList(AmityMembershipType.BANNED.getApiKey()), false);

    @NonNull
    private final String apiKey;
    @NonNull
    private final List<String> memberships;
    private final boolean muted;

    private AmityChannelMembershipFilter(@NonNull String apiKey, @NonNull List<String> memberships, boolean muted) {
        this.apiKey = apiKey;
        this.memberships = memberships;
        this.muted = muted;
    }

    /**
     * The filter's name in requests and stored query keys: all, muted or banned, or for a filter
     * built from memberships their keys joined by commas.
     */
    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    @NonNull
    public List<String> getMemberships() {
        return memberships;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * MUTED among the memberships asks for muted members; the others name the memberships. With
     * none named, members are listed.
     */
    @NonNull
    public static AmityChannelMembershipFilter fromMemberships(@NonNull List<AmityChannelMembership> memberships) {
        boolean muted = memberships.contains(AmityChannelMembership.MUTED);
        List<String> keys = new ArrayList<>();
        for (AmityChannelMembership membership : memberships) {
            if (membership != AmityChannelMembership.MUTED && !keys.contains(membership.getApiKey())) {
                keys.add(membership.getApiKey());
            }
        }
        if (keys.isEmpty()) {
            keys.add(AmityMembershipType.MEMBER.getApiKey());
        }
        List<String> names = new ArrayList<>(keys);
        if (muted) {
            names.add(AmityChannelMembership.MUTED.getApiKey());
        }
        return new AmityChannelMembershipFilter(TextUtils.join(",", names), keys, muted);
    }

    /**
     * The filter that {@link #getApiKey()} names; an unknown or missing name gives ALL.
     */
    @NonNull
    public static AmityChannelMembershipFilter fromApiKey(@Nullable String apiKey) {
        if (apiKey == null || apiKey.isEmpty() || ALL.apiKey.equals(apiKey)) {
            return ALL;
        }
        if (MUTED.apiKey.equals(apiKey)) {
            return MUTED;
        }
        if (BANNED.apiKey.equals(apiKey)) {
            return BANNED;
        }
        List<AmityChannelMembership> memberships = new ArrayList<>();
        for (String name : apiKey.split(",")) {
            memberships.add(AmityChannelMembership.Companion.enumOf(name));
        }
        return fromMemberships(memberships);
    }
}
