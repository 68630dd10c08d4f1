/*
 * Creates the measure policy for a column whose children align to the start edge, then opens a
 * replaceable group on the same composer before returning the policy.
 */
package ag.obraria.virtualstadium.uisdk.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Builds a start-aligned column measure policy and opens the next replaceable group.
 */
public final class ColumnMeasurePolicies {
    public static MeasurePolicy createColumnMeasurePolicy(
        Alignment.Companion alignment,
        Arrangement.Vertical verticalArrangement,
        Composer composer,
        int changed,
        int groupKey
    ) {
        // The policy is built before the group opens, so its own composer bookkeeping stays in the
        // caller's current group, and changed passes through unchanged.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, changed);
        // Compose needs start and end calls to balance, so the caller must close this group with a
        // matching endReplaceableGroup.
        composer.startReplaceableGroup(groupKey);
        return measurePolicy;
    }
}
