package ag.obraria.virtualstadium.uisdk.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;

/**
 * Applies the view configuration to the node, enables reusing and wraps the
 * given composer in a skippable updater.
 */
public final class ViewConfigurationUpdater {
    public static SkippableUpdater updateViewConfiguration(
        ComposeUiNode.Companion nodeCompanion,
        Composer updater,
        ViewConfiguration viewConfiguration,
        Composer composer,
        Composer outerComposer
    ) {
        Updater.set_impl_2(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
        // Reuse is enabled only after the view configuration has been set through updater.
        composer.enableReusing();
        // The returned updater wraps outerComposer, not either of the composers used above.
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(outerComposer));
    }
}
