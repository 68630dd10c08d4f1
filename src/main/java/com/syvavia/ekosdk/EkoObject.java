package com.syvavia.ekosdk;

import androidx.annotation.NonNull;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

/**
 * Base of the SDK's stored entities: each has an id, and the server's creation and last update
 * times, which EkoObjectDao.save compares to decide whether a fresh copy replaces the cached one.
 */
public abstract class EkoObject {

    private DateTime createdAt;
    private DateTime updatedAt;

    @NonNull
    public abstract String getId();

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Equal only to an object of the same class with the same times; subclasses add their fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EkoObject other = (EkoObject) obj;
        return Objects.equal(createdAt, other.createdAt) && Objects.equal(updatedAt, other.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(createdAt, updatedAt);
    }

    /**
     * Subclasses add their fields to the helper, then return this.
     */
    public String internalToString(MoreObjects.ToStringHelper toStringHelper) {
        return toStringHelper
            .add("createdAt", createdAt)
            .add("updatedAt", updatedAt)
            .toString();
    }

    @NonNull
    @Override
    public String toString() {
        return internalToString(MoreObjects.toStringHelper(this));
    }
}
