/*
 * Draws a placeholder skeleton for one item: a 64dp full-width block, then a group of three
 * rounded bars, a 1dp divider line, and a second group of three bars. Every shape is filled with
 * the same shared color, so the whole skeleton changes color together.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Each shape reads color.value inside drawBehind, so a change to the State makes Compose redraw
 * the shapes without recomposing this function. All shapes then show the new color at once. The
 * caller owns the State and decides how it changes.
 */
@Composable
private fun PulsingItemContent(
    color: State<Color>
) {
    // Padding comes before width in each modifier chain, so only the inner area is clipped and
    // filled. For example, the first bar paints 220 by 16dp after a 20dp gap. Bar widths are 220,
    // 180 and 120dp, then 200, 100 and 180dp. The divider sits 36dp lower and uses a 24dp end
    // inset.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color.value) }
            )
            Spacer(Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp).width(220.dp).height(16.dp).clip(RoundedCornerShape(16.dp)).drawBehind { drawRect(color.value) } )
            Spacer(Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp).width(180.dp).height(16.dp).clip(RoundedCornerShape(16.dp)).drawBehind { drawRect(color.value) } )
            Spacer(Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp).width(120.dp).height(16.dp).clip(RoundedCornerShape(16.dp)).drawBehind { drawRect(color.value) } )

            Spacer(Modifier.padding(start = 16.dp, end = 24.dp, top = 36.dp).fillMaxWidth().height(1.dp).clip(RoundedCornerShape(16.dp)).drawBehind { drawRect(color.value) } )
            Spacer(Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp).width(200.dp).height(16.dp).clip(RoundedCornerShape(16.dp)).drawBehind { drawRect(color.value) } )
            Spacer(Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp).width(100.dp).height(16.dp).clip(RoundedCornerShape(16.dp)).drawBehind { drawRect(color.value) } )
            Spacer(Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp).width(180.dp).height(16.dp).clip(RoundedCornerShape(16.dp)).drawBehind { drawRect(color.value) } )
                 }
    )

}
