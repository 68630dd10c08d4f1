/*
 * Maps a dropdown item's selection flag to the text style and modifier used to draw it. Callers
 * turn a Boolean into a state with getStateFromItem, then read itemStyle and itemModifier during
 * composition, since both getters read the current theme.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme

internal enum class DropDownState {
    SELECTED, UNSELECTED;

    companion object {
        fun getStateFromItem(isSelected: Boolean): DropDownState {
            return if (isSelected) SELECTED else UNSELECTED
        }
    }

    val itemStyle: TextStyle
        @Composable
        @ReadOnlyComposable
        @JvmName("getItemStyle")
        get() = when (this) {
            SELECTED -> KaizenTheme.typography.BOLD_12_XS
            UNSELECTED -> KaizenTheme.typography.REGULAR_12_XS
        }

    /**
     * Height and top padding are applied before the background, so the selected highlight is drawn
     * below the 8dp top gap, not behind it.
     */
    val itemModifier: Modifier
        @Composable
        @ReadOnlyComposable
        @JvmName("getItemModifier")
        get() = Modifier.height(itemHeight).padding(top = 8.dp)
            .then(
                when (this) {
                    SELECTED -> Modifier.background(
                        KaizenTheme.colors.dirtySnow,
                        RoundedCornerShape(KaizenTheme.radius.radius_2dp)
                    )

                    // A bare Modifier adds nothing, so unselected items get no background.
                    UNSELECTED -> Modifier
                }
            )

}
