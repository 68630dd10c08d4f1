/*
 * Runs a column's content lambda with the updater, composer and changed flags, then opens a
 * replaceable group.
 */
package ag.obraria.virtualstadium.uisdk.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.jvm.functions.Function3;

/**
 * Invokes the composable content and opens the next replaceable group.
 */
public final class ContentInvoker {
    public static void invokeContent(
        int changed,
        Function3 content,
        SkippableUpdater updater,
        Composer composer,
        int groupKey
    ) {
        content.invoke(updater, composer, changed);
        // Content runs first, so its composition lands in the enclosing group, and the caller must
        // close this new one.
        composer.startReplaceableGroup(groupKey);
    }
}
