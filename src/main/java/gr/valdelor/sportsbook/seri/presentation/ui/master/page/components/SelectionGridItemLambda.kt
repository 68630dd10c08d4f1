/*
 * Grid item content that places an empty 32 dp tall box, filling a cell with blank vertical space
 * and drawing nothing.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val SelectionGridItemLambda: @Composable LazyGridItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .height(32.dp)
    )
}
