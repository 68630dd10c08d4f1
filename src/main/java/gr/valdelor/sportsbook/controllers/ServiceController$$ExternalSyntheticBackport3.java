/*
 * Copies the array's elements in order into a new unmodifiable list, throwing NullPointerException
 * on any null element; an empty array yields an empty list.
 */
package gr.valdelor.sportsbook.controllers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final /* synthetic */ class ServiceController$$ExternalSyntheticBackport3 {
    public static /* synthetic */ List toUnmodifiableList(Object[] elements) {
        ArrayList result = new ArrayList(elements.length);

        for (final Object element : elements) {
            // A null aborts the copy midway, so no partially filled list is ever returned.
            Objects.requireNonNull(element);
            result.add(element);
        }

        return Collections.unmodifiableList(result);
    }
}
