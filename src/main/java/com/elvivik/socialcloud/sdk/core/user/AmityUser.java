/*
 * An immutable, Parcelable user whose roles list is never null. writeToParcel and CREATOR must
 * read and write the fields in the same order: id, name, metadata as JSON text, roles, flag count
 * and update time. Null values are encoded so that they read back as null, except the id, which
 * reads back as an empty string.
 */
package com.elvivik.socialcloud.sdk.core.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.joda.time.DateTime;

/**
 * A user as the SDK hands it out: built from the stored user row by EkoUserMapper.
 */
public class AmityUser implements Parcelable {

    @NonNull
    private final String userId;
    @Nullable
    private final String displayName;
    @Nullable
    private final JsonObject metadata;
    @NonNull
    private final AmityRoles roles;
    private final int flagCount;
    @Nullable
    private final DateTime updatedAt;

    public AmityUser(@NonNull String userId, @Nullable String displayName, @Nullable JsonObject metadata,
                     @Nullable AmityRoles roles, int flagCount, @Nullable DateTime updatedAt) {
        this.userId = userId;
        this.displayName = displayName;
        this.metadata = metadata;
        // A null roles argument becomes an empty AmityRoles, which keeps getRoles() non-null.
        this.roles = roles != null ? roles : new AmityRoles();
        this.flagCount = flagCount;
        this.updatedAt = updatedAt;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public JsonObject getMetadata() {
        return metadata;
    }

    @NonNull
    public AmityRoles getRoles() {
        return roles;
    }

    public int getFlagCount() {
        return flagCount;
    }

    @Nullable
    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(displayName);
        // The metadata travels as its JSON text, and CREATOR parses it back into a JsonObject.
        dest.writeString(metadata != null ? metadata.toString() : null);
        dest.writeStringList(roles);
        dest.writeInt(flagCount);
        // Long.MIN_VALUE marks a null update time. Only the instant in milliseconds is written,
        // and new DateTime(millis) rebuilds it in the default time zone.
        dest.writeLong(updatedAt != null ? updatedAt.getMillis() : Long.MIN_VALUE);
    }

    public static final Creator<AmityUser> CREATOR = new Creator<AmityUser>() {
        @Override
        public AmityUser createFromParcel(Parcel source) {
            String userId = source.readString();
            String displayName = source.readString();
            String metadata = source.readString();
            AmityRoles roles = new AmityRoles(source.createStringArrayList());
            int flagCount = source.readInt();
            long updatedAt = source.readLong();
            // A null id read from the parcel becomes "", which keeps the constructor's non-null
            // userId.
            return new AmityUser(userId != null ? userId : "", displayName,
                metadata != null ? JsonParser.parseString(metadata).getAsJsonObject() : null, roles, flagCount,
                updatedAt != Long.MIN_VALUE ? new DateTime(updatedAt) : null);
        }

        @Override
        public AmityUser[] newArray(int size) {
            return new AmityUser[size];
        }
    };
}
