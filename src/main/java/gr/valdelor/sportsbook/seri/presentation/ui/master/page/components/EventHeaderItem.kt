/*
 * Draws one event row in a vertical timeline: a date-and-hour marker on the left, joined by thin
 * vertical lines to the rows above and below, and a card on the right with a gradient panel
 * showing both team names and a jersey item. One ConstraintLayout positions everything. The
 * connector lines are centred horizontally on the marker, and the card's bottom edge decides how
 * far down the marker area and the lower line reach. The upper line is left out for the first
 * event, so the timeline starts at that row's marker.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import arch.compose_theme.KaizenTheme

@Composable
fun EventHeaderItem(
    modifier: Modifier = Modifier,
    mainColor: Color,
    secondColor: Color,
    isFirstEvent: Boolean,
    dateString: String,
    hourString: String,
    homeTeam: String,
    awayTeam: String,
    homeTeamJersey: String,
    awayTeamJersey: String,
) {
    // Large spacing sets the card's drop from the top, medium spacing the side insets, and small
    // spacing the gaps between the marker and the card.
    val spaceL: Dp = KaizenTheme.spacing.padding_26dp
    val spaceM: Dp = KaizenTheme.spacing.padding_16dp
    val spaceS: Dp = KaizenTheme.spacing.padding_8dp

    // Runs left to right from mainColor to secondColor and fills only the inner panel, not the
    // white card behind it.
    val brush = Brush.horizontalGradient(listOf(mainColor, secondColor))

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // topDividerRef stays unused when isFirstEvent is true, because its divider is never
        // composed.
        val (
            timeLineBoxRef,
            bottomDividerRef,
            headerEventRef,
            topDividerRef,
            jerseyRef,
        ) = createRefs()

        if (!isFirstEvent) {
            // Linking both start and end to the marker centres this 1dp line on it.
            // fillToConstraints stretches it from the parent top down to the marker's top.
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .constrainAs(topDividerRef) {
                        start.linkTo(timeLineBoxRef.start)
                        end.linkTo(timeLineBoxRef.end)
                        bottom.linkTo(timeLineBoxRef.top)
                        top.linkTo(parent.top)
                        height = Dimension.fillToConstraints
                    }
                    .background(mainColor)
            )
        }
        // The top is tied to the parent plus 8dp and the bottom to the card's bottom, so the
        // wrap-content marker sits centred in that span rather than pinned to the top.
        HeaderTimelineItem(
            modifier = Modifier.constrainAs(timeLineBoxRef) {
                start.linkTo(parent.start, margin = spaceM)
                top.linkTo(parent.top, margin = spaceS)
                bottom.linkTo(headerEventRef.bottom)
            },
            mainColor = mainColor,
            secondColor = KaizenTheme.colors.whiteSnow,
            dateString = dateString,
            hourString = hourString
        )
        // Continues the line from the marker's bottom down to the card's bottom, so it meets the
        // next row's upper line.
        Divider(
            modifier = Modifier
                .width(1.dp)
                .constrainAs(bottomDividerRef) {
                    start.linkTo(timeLineBoxRef.start)
                    end.linkTo(timeLineBoxRef.end)
                    top.linkTo(timeLineBoxRef.bottom)
                    bottom.linkTo(headerEventRef.bottom)
                    height = Dimension.fillToConstraints
                }
                .background(mainColor)
        )

        // The 26dp top margin leaves a gap above the card where the upper divider shows.
        // fillToConstraints width spans from 8dp after the marker to 16dp before the parent end.
        // Only the top corners are rounded.
        Surface(
            modifier = Modifier
                .constrainAs(headerEventRef) {
                    top.linkTo(parent.top, margin = spaceL)
                    end.linkTo(parent.end, margin = spaceM)
                    start.linkTo(timeLineBoxRef.end, margin = spaceS)
                    width = Dimension.fillToConstraints
                }
                .defaultMinSize(minHeight = 80.dp),
            shape = RoundedCornerShape(
                topStart = KaizenTheme.radius.radius_16dp,
                topEnd = KaizenTheme.radius.radius_16dp
            ),
            color = Color.White,
            elevation = 8.dp
        ) {
            // The bottom padding comes before clip and background, so a 16dp strip of the white
            // card stays visible under the gradient panel.
            Box(
                modifier = Modifier
                    .padding(bottom = spaceM)
                    .clip(RoundedCornerShape(KaizenTheme.radius.radius_16dp))
                    .background(brush),
                contentAlignment = Alignment.TopStart
            ) {
                // The 75dp end padding keeps the team names away from most of the area where the
                // jersey item overlaps the card.
                Column(
                    modifier = Modifier
                        .padding(start = spaceM, top = spaceS, end = 75.dp, bottom = spaceS),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One line with an ellipsis keeps long names from growing the panel's height.
                    Text(
                        text = homeTeam,
                        modifier = Modifier.fillMaxWidth(),
                        color = KaizenTheme.colors.whiteSnow,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KaizenTheme.typography.BOLD_18_MEDIUM,
                    )
                    Text(
                        text = awayTeam,
                        modifier = Modifier.fillMaxWidth(),
                        color = KaizenTheme.colors.whiteSnow,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KaizenTheme.typography.BOLD_18_MEDIUM,
                    )
                }

            }
        }

        // This is composed after the card, so it draws on top of it. Both share the 16dp end
        // margin, and the jersey sits 16dp above the card's bottom.
        TeamJerseysItem(
            modifier = Modifier
                .constrainAs(jerseyRef) {
                    bottom.linkTo(headerEventRef.bottom, margin = spaceM)
                    end.linkTo(parent.end, margin = spaceM)
                }
                .size(84.dp, 84.dp),
            homeTeamJersey = homeTeamJersey,
            awayTeamJersey = awayTeamJersey
        )
    }
}

@Preview
@Composable
private fun EventHeaderItemPreview() {
    // isFirstEvent is false, so the preview also shows the upper connector line.
    EventHeaderItem(
        mainColor = Color(0xFF3366FF),
        secondColor = Color(0xFF00CCFF),
        isFirstEvent = false,
        dateString = "22/12",
        hourString = "12:39",
        homeTeam = "Home Team",
        awayTeam = "Away Team",
        homeTeamJersey = "",
        awayTeamJersey = ""
    )
}
