/*
 * Lays out a bottom-sheet body as a Surface with rounded top corners around one column: top
 * spacing, a header, a divider, then whatever the caller supplies. The private header stacks a
 * small centred pill above a row where the title sits in the middle and a close icon sits at the
 * right edge. Tapping that icon calls the onCloseClicked lambda passed into
 * BottomSheetDialogContent. The header holds no state, so recomposition with a new title or
 * callback just redraws it.
 */
package common.composables.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Divider
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

@Composable
fun BottomSheetDialogContent(
    title: String,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Only topStart and topEnd get this radius, so the bottom corners stay square.
    val radius = dimensionResource(R.dimen.generic_radius_xxlarge)
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = radius, topEnd = radius)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The large margin comes before the header and the smaller one after it, so the pill
            // has more room above than the divider has below the title row.
            Spacer(Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
            BottomSheetDialogHeader(title = title, onCloseClicked = onCloseClicked)
            Spacer(Modifier.height(dimensionResource(R.dimen.generic_margin)))
            Divider()
            // The content lambda runs inside this Column, so it is laid out after the divider, and
            // ColumnScope modifiers such as weight or align work on its children.
            content()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetDialogHeader(title: String, onCloseClicked: () -> Unit) {
    // Only horizontal padding is applied; vertical is set to 0 dp, so height comes from the
    // spacers alone.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.generic_padding_xxlarge),
                vertical = 0.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag indicator shown at the top of the sheet
        val indicatorShape = RoundedCornerShape(dimensionResource(R.dimen.generic_radius_medium))
        // The align call centres this 24 by 4 dp pill even though the Column aligns its children
        // to Start. The clip gives it rounded ends.
        Spacer(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(24.dp)
                .height(4.dp)
                .clip(indicatorShape)
                .background(
                    color = KaizenTheme.colors.darkSnow,
                    shape = indicatorShape
                )
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.generic_margin_large)))
        // Each child overrides the TopStart default with its own align, putting the title at
        // Center and the icon at CenterEnd inside the same full-width box.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                style = KaizenTheme.typography.BOLD_14_SMALL.copy(color = KaizenTheme.colors.steel)
            )
            // This turns off Material's minimum touch-target enforcement for everything inside the
            // block.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // The clip comes before clickable, so the press ripple is cut to the rounded shape
                // instead of the square 20 dp bounds.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(20.dp)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.generic_radius_xxlarge)))
                        .clickable(onClick = onCloseClicked),
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * This design-time preview only wraps an empty block in the theme.
 */
@Preview
@Composable
private fun Preview() {
    KaizenTheme {
    }
}
