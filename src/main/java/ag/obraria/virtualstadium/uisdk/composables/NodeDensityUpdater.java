package ag.obraria.virtualstadium.uisdk.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import java.util.Objects;

import kotlin.Unit;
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
        set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        // Density goes through composer, not through updater like the measure policy.
        set(composer, density, nodeCompanion.getSetDensity());
        // Layout direction is not set here; the caller applies it with the returned setter.
        return nodeCompanion.getSetLayoutDirection();
    }

    /** Updater.set, whose compiled form Java cannot name: applies block to the node when value is new or changed. */
    private static <V> void set(Composer composer, V value, Function2<ComposeUiNode, V, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
