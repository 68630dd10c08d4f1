/*
 * Draws a small fixed-size date-and-time tile: a rounded box bordered in mainColor, split into two
 * equal bands. The upper band is filled with mainColor and shows dateString in secondColor. The
 * lower band swaps the two colors and shows hourString. A private preview renders one tile with
 * theme colors.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

@Composable
fun HeaderTimelineItem(
    modifier: Modifier = Modifier,
    mainColor: Color,
    secondColor: Color,
    dateString: String,
    hourString: String
){
    // The same shape is used for both the clip and the border, so the stroke follows the same 16
    // dp corners that cut the fill.
    val radius = RoundedCornerShape(KaizenTheme.radius.radius_16dp)

    // Clip comes first in the chain, so the background and both colored bands are cut to the
    // rounded shape. The caller's modifier is applied before the 48 by 54 dp size.
    Box (
        modifier = modifier
            .clip(radius)
            .background(androidx.compose.ui.graphics.Color.Blue)
            .width(48.dp)
            .height(54.dp)
            .border(
                width = 1.dp,
                color = mainColor,
                shape = radius,
            ),
        contentAlignment = Alignment.TopStart
    ){
        // Each band has weight 1f inside a column that fills the box, so each takes half the
        // height: 27 dp of the 54 dp.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

        ){
            // Upper Partition
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .background(mainColor),
                contentAlignment = Alignment.TopStart
            ){
                // The align modifier centers the date, overriding the TopStart content alignment
                // of its band.
                Text(
                    text = dateString,
                    modifier = Modifier.align(Alignment.Center),
                    color = secondColor,
                    style = KaizenTheme.typography.BOLD_11_XXS,
                    textAlign = TextAlign.Center,
                )
            }
            // Bottom Partition
            Box(
                modifier = Modifier.weight(1f).fillMaxWidth()
                    .background(secondColor),
                contentAlignment = Alignment.TopStart,
            ){
                // The hour uses the inverted color pair of the upper band, mainColor text on
                // secondColor.
                Text(
                    text = hourString,
                    modifier = Modifier.align(Alignment.Center),
                    color = mainColor,
                    style = KaizenTheme.typography.BOLD_11_XXS,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Composable
@Preview
private fun HeaderTimeLineItemPreview(){
    // The preview passes sample strings and two theme colors.
    HeaderTimelineItem(
        mainColor = KaizenTheme.colors.moonBase,
        secondColor = KaizenTheme.colors.whiteSnow,
        dateString = "22/12",
        hourString = "12:39",
    )
}
