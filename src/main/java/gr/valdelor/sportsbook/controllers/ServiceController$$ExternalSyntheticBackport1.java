/*
 * Returns an unmodifiable list holding only the given object, rejecting null with
 * NullPointerException through toUnmodifiableList.
 */
package gr.valdelor.sportsbook.controllers;

import java.util.List;

public final /* synthetic */ class ServiceController$$ExternalSyntheticBackport1 {
    public static /* synthetic */ List wrapSingleAsList(Object first) {
        return ServiceController$$ExternalSyntheticBackport3.toUnmodifiableList(new Object[]{
            first,
        });
    }
}
