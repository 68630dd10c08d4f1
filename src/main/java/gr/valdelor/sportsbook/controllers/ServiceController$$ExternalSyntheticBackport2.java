/*
 * Returns an unmodifiable two-element list of first then other; either argument being null throws
 * NullPointerException.
 */
package gr.valdelor.sportsbook.controllers;

import java.util.List;

public final /* synthetic */ class ServiceController$$ExternalSyntheticBackport2 {
    public static /* synthetic */ List wrapPairAsList(Object first, Object other) {
        return ServiceController$$ExternalSyntheticBackport3.toUnmodifiableList(new Object[]{
            first,
            other
        });
    }
}
