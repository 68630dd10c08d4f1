package ag.obraria.virtualstadium.uisdk.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

/**
 * Applies measure policy and density to the node and returns the layout direction setter.
 */
public final class NodeDensityUpdater {
    public static Function2 updateMeasurePolicyAndDensity(
        ComposeUiNode.Companion nodeCompanion,
        Composer updater,
        MeasurePolicy measurePolicy,
        Composer composer,
        Density density
    ) {
        Updater.set_impl_2(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        // Density goes through composer, not through updater like the measure policy.
        Updater.set_impl_2(composer, density, nodeCompanion.getSetDensity());
        // Layout direction is not set here; the caller applies it with the returned setter.
        return nodeCompanion.getSetLayoutDirection();
    }
}
