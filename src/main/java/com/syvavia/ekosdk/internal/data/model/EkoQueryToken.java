package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * One stored page of a paged query: the tokens of the pages before and after it, its number, the
 * ids it held, and when it was stored. Each query kind extends it with its own key columns.
 */
public class EkoQueryToken {

    @Nullable
    private String previous;
    @Nullable
    private String next;
    private int pageNumber;
    @NonNull
    private List<String> ids = new ArrayList<>();
    @Nullable
    private DateTime updatedAt;

    @Nullable
    public String getPrevious() {
        return previous;
    }

    public void setPrevious(@Nullable String previous) {
        this.previous = previous;
    }

    @Nullable
    public String getNext() {
        return next;
    }

    public void setNext(@Nullable String next) {
        this.next = next;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public List<String> getIds() {
        return ids;
    }

    public void setIds(@Nullable List<String> ids) {
        this.ids = ids != null ? new ArrayList<>(ids) : new ArrayList<>();
    }

    @Nullable
    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(@Nullable DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }
}
