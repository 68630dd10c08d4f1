package com.elvivik.socialcloud.sdk.social.community;

/**
 * The direction of a local query's ORDER BY.
 */
public enum AmityQuerySortingOrder {
    ASC("ASC"),
    DESC("DESC");

    private final String sqlOrder;

    AmityQuerySortingOrder(String sqlOrder) {
        this.sqlOrder = sqlOrder;
    }

    public String getSqlOrder() {
        return sqlOrder;
    }
}
