/*
 * Draws a fixed stack of rounded bars in one shared colour: a 64dp-tall full-width block, then two
 * groups of three 16dp-high bars split by a 1dp rule. Every bar takes its colour from the same
 * State, so one colour change repaints them all together. Spacing and sizes are fixed values in
 * dp, so the stack's height does not depend on any data.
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
 * The State itself is held, not its value, so each bar reads the latest colour at draw time.
 */
internal class MasterPulsingBars(private val color: State<Color>) {

    @Composable
    fun Content() {
        // Top arrangement with start alignment stacks the bars down from the top-left, leaving
        // narrower bars ragged on the right.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters: size comes first, then clip, then drawBehind, so the fill
            // stays inside the rounded 16dp outline.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(64.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
            // Padding is applied before width, so it adds space around the 190dp bar instead of
            // shrinking it; a 16dp corner radius on a 16dp-high bar gives fully rounded ends.
            Spacer(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp)
                    .width(190.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
            Spacer(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                    .width(90.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
            Spacer(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                    .width(100.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
            // Padding before fillMaxWidth leaves this 1dp rule as wide as the parent minus 40dp
            // (16dp start plus 24dp end), with a 36dp gap above it.
            Spacer(
                Modifier
                    .padding(start = 16.dp, end = 24.dp, top = 36.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
            // Starts a second group that mirrors the first group's spacing, with widths 190, 90
            // and 180dp.
            Spacer(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp)
                    .width(190.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
            Spacer(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                    .width(90.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
            // The last bar is 180dp wide, where the matching bar in the first group is 100dp.
            Spacer(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 4.dp)
                    .width(180.dp)
                    .height(16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind { drawRect(color = color.value) }
            )
        }
    }
}
