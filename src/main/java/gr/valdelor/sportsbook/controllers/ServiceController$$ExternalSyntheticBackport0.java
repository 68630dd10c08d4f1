/*
 * Wraps one object in an unmodifiable single-element list; a null argument throws
 * NullPointerException inside toUnmodifiableList.
 */
package gr.valdelor.sportsbook.controllers;

import java.util.List;

public final /* synthetic */ class ServiceController$$ExternalSyntheticBackport0 {
    public static /* synthetic */ List wrapSingleAsList(Object first) {
        return ServiceController$$ExternalSyntheticBackport3.toUnmodifiableList(new Object[]{
            first,
        });
    }
}
