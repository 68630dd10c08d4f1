/*
 * Draws a pulsing grey block layout made only of shapes, with no text, images or data, through one
 * public composable, MasterPulsingItem, and one private helper, HeaderTimeLinePulsing. A single
 * infinite colour transition is created once at the top and its State<Color> is shared by every
 * shape, so all blocks fade in step. Each shape is a Spacer or Surface that gets its outline from
 * clip and is filled by drawRect with the current animated colour. The layout stacks two text-like
 * bars and then two ConstraintLayout sections, and each section places a small header tile, two
 * 24dp squares, a thin line and a 289dp card holding its own nested constraint layout.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme

/*
 ==================================================================================================
    UI Composable files
 ==================================================================================================
 */

@Composable
fun MasterPulsingItem(
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so the transition keeps running instead of restarting each
    // time the caller recomposes.
    val pulsing = rememberInfiniteTransition()
    // Alpha moves linearly from 0.6 to 0.2 in 700 ms, and Reverse plays it back from 0.2 to 0.6,
    // so one full fade out and in takes 1400 ms. The State itself is kept, not its value, so each
    // shape can read it later during drawing.
    val color = pulsing.animateColor(
        initialValue = Color.LightGray.copy(0.6f),
        targetValue = Color.LightGray.copy(0.2f),
        animationSpec = infiniteRepeatable(
            animation = tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    // Places the children from the top-left corner with no extra spacing, so only their own
    // paddings separate them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before fillMaxWidth, so the drawn bar is 100dp narrower than the column:
        // for example, a 360dp wide column gives a 260dp bar, 24dp tall. CircleShape then rounds
        // both ends into a pill.
        Spacer(
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 100.dp, bottom = 0.dp)
                .fillMaxWidth(1f)
                .height(24.dp)
                .clip(CircleShape)
                .drawBehind {
                    // The colour is read inside the draw lambda, so each animation frame only
                    // redraws this shape and does not recompose the column.
                    drawRect(color.value)
                }
        )
        // A fixed 120dp by 20dp pill, placed 8dp under the wider bar.
        Spacer(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                .width(120.dp)
                .height(20.dp)
                .clip(CircleShape)
                .drawBehind {
                    drawRect(color.value)
                }
        )

        // First section. Its children are tied to one another by references, not stacked, so the
        // order of the calls below does not decide where each one is placed.
        ConstraintLayout(
            Modifier
                .fillMaxWidth(1f)
                .padding(top = 24.dp)
        ) {
            // Each reference is bound to a single child through constrainAs. The names are only
            // labels for these slots.
            val (header, middle, blue, orange, green) = createRefs()

            // The header tile is pinned to the section's start and sits 24dp below its top, which
            // adds to the 24dp top padding above.
            HeaderTimeLinePulsing(
                modifier = Modifier.constrainAs(header) {
                    start.linkTo(parent.start, 0.dp)
                    top.linkTo(parent.top, 24.dp)
                }, color = color
            )
            // The card runs from the header's start to the parent's end and sits 16dp under the
            // header. Width comes from those two links, while the height is set to 289dp both in
            // the constraints and in the modifier.
            Surface(
                modifier = Modifier
                    .constrainAs(middle) {
                        start.linkTo(header.start, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                        top.linkTo(header.bottom, 16.dp)
                        // Dimension.value fixes the height the solver uses. The .height(289.dp)
                        // after it keeps the measured size the same.
                        height = Dimension.value(289.dp)
                        width = Dimension.fillToConstraints
                    }
                    .height(289.dp),
                shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
                color = KaizenTheme.colors.whiteSnow,
                elevation = 8.dp
            ) {
                // The inner layout fills the card, so the guideline fractions below are fractions
                // of the card's own size.
                ConstraintLayout(modifier = Modifier.fillMaxSize(1f)) {
                    val (imageUp, titleUp, brokenLineUp, imageDown, titleDown) = createRefs()

                    // Both vertical guidelines are measured from the start: 15% and 85% of the
                    // card width. On a 300dp card they fall at 45dp and 255dp.
                    val startGuide = createGuidelineFromStart(0.15f)
                    val endGuide = createGuidelineFromStart(0.85f)
                    // A horizontal guideline at half the card height, 144.5dp on the 289dp card.
                    // The upper title block ends at this line.
                    val centerGuide = createGuidelineFromTop(0.5f)

                    // A 1dp vertical line centred on the 85% guideline, because its start and end
                    // both link to that line. It stretches from 16dp below the card top down to
                    // the top of titleUp.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(brokenLineUp) {
                                start.linkTo(endGuide)
                                bottom.linkTo(titleUp.top)
                                end.linkTo(endGuide)
                                top.linkTo(parent.top, 16.dp)
                                height = Dimension.fillToConstraints
                            }
                            .width(1.dp)
                            .padding(0.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )

                    // A 48dp circle centred on the 15% guideline. Vertically it is centred between
                    // the card top and the bottom of the thin line, so its position follows that
                    // line's length.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(imageUp) {
                                start.linkTo(startGuide)
                                bottom.linkTo(brokenLineUp.bottom, 0.dp)
                                end.linkTo(startGuide)
                                top.linkTo(parent.top, 0.dp)
                            }
                            .height(48.dp)
                            .width(48.dp)
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                    // Centred under the thin line and kept between imageUp's bottom (plus 8dp) and
                    // the centre guideline. The padding is applied before constrainAs, so it sits
                    // outside the constrained box.
                    Spacer(
                        modifier = Modifier
                            .padding(8.dp)
                            .constrainAs(titleUp) {
                                start.linkTo(brokenLineUp.start, 0.dp)
                                bottom.linkTo(centerGuide)
                                end.linkTo(brokenLineUp.end, 0.dp)
                                top.linkTo(imageUp.bottom, 8.dp)
                            }
                            .aspectRatio(1f)
                            .width(70.dp)
                            .height(40.dp)
                            .clip(RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp))
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                    // Sits 8dp below the end of the thin line and 16dp above the card bottom,
                    // centred on the same 15% guideline as the upper circle.
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .constrainAs(imageDown) {
                                start.linkTo(startGuide)
                                bottom.linkTo(parent.bottom, 16.dp)
                                end.linkTo(startGuide)
                                top.linkTo(brokenLineUp.bottom, 8.dp)
                            }
                            .height(48.dp)
                            .padding(0.dp)
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                    // Fills the space from 8dp after imageDown to 16dp before the card end.
                    // Because its top and bottom link to imageDown's top and bottom, its height
                    // always equals that shape's height.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(titleDown) {
                                start.linkTo(imageDown.end, 8.dp)
                                bottom.linkTo(imageDown.bottom, 0.dp)
                                end.linkTo(parent.end, 16.dp)
                                top.linkTo(imageDown.top, 0.dp)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                            .clip(RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp))
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                }
            }
            // Linked to both the top and bottom of the header, so this 1dp shape is centred
            // vertically on the header tile.
            Spacer(
                modifier = Modifier
                    .constrainAs(green) {
                        start.linkTo(header.end, 16.dp)
                        bottom.linkTo(header.bottom, 0.dp)
                        end.linkTo(header.end, 0.dp)
                        top.linkTo(header.top, 0.dp)
                    }
                    .width(1.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind {
                        drawRect(color.value)
                    },
            )
            // A 24dp square inside an elevated Surface, centred vertically on the header tile. The
            // Spacer inside fills it with the pulsing colour, while the clip on the Surface rounds
            // its corners to 8dp.
            Surface(
                modifier = Modifier
                    .constrainAs(blue) {
                        start.linkTo(header.start, 0.dp)
                        bottom.linkTo(header.bottom, 0.dp)
                        end.linkTo(header.start, 16.dp)
                        top.linkTo(header.top, 0.dp)
                    }
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp)),
                elevation = 8.dp
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .drawBehind {
                            drawRect(color.value)
                        }
                )
            }
            // Same 24dp square as the one above, but only its top is linked, to the header's top,
            // so it lines up with the header's top edge instead of its centre. Horizontally it
            // starts 8dp after the first square.
            Surface(
                modifier = Modifier
                    .constrainAs(orange) {
                        start.linkTo(blue.end, 8.dp)
                        end.linkTo(header.end, 8.dp)
                        top.linkTo(header.top)
                        height = Dimension.value(24.dp)
                        width = Dimension.value(24.dp)
                    }
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp)),
                elevation = 8.dp
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .drawBehind {
                            drawRect(color.value)
                        }
                )
            }
        }

        // Second section. Its references are new ones from its own createRefs, so the names do not
        // point to children of the first section.
        ConstraintLayout(Modifier.fillMaxWidth(1f)) {
            val (header, middle, blue, orange, green) = createRefs()

            // A 1dp line whose height fills the space from the header's bottom to the orange
            // square's top, centred horizontally on the header.
            Spacer(
                modifier = Modifier
                    .constrainAs(green) {
                        start.linkTo(header.start, 0.dp)
                        end.linkTo(header.end, 0.dp)
                        top.linkTo(header.bottom, 0.dp)
                        bottom.linkTo(orange.top, 0.dp)
                        height = Dimension.fillToConstraints
                    }
                    .width(1.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .drawBehind {
                        drawRect(color.value)
                    }
            )
            // Here the header is linked only at its start. No vertical link is given, unlike the
            // first section.
            HeaderTimeLinePulsing(
                modifier = Modifier.constrainAs(header) {
                    start.linkTo(parent.start, 0.dp)
                }, color = color
            )
            // Card inset 8dp from the header's start and placed right under it, fixed at 289dp
            // tall. No end link or width is set here, unlike the first card.
            Surface(
                modifier = Modifier
                    .constrainAs(middle) {
                        start.linkTo(header.start, 8.dp)
                        top.linkTo(header.bottom)
                        height = Dimension.value(289.dp)
                    }
                    .height(289.dp),
                shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
                color = KaizenTheme.colors.whiteSnow,
                elevation = 8.dp
            ) {
                ConstraintLayout(modifier = Modifier.fillMaxSize(1f)) {
                    val (imageUp, titleUp, brokenLineUp, imageDown, titleDown) = createRefs()

                    // Same guideline fractions as the first card, taken from this card's own size.
                    val startGuide = createGuidelineFromStart(0.15f)
                    val endGuide = createGuidelineFromStart(0.85f)
                    val centerGuide = createGuidelineFromTop(0.5f)

                    // Same thin line setup as in the first card: centred on the 85% guideline and
                    // stretching down to this card's titleUp.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(brokenLineUp) {
                                start.linkTo(endGuide)
                                bottom.linkTo(titleUp.top)
                                end.linkTo(endGuide)
                                top.linkTo(parent.top, 16.dp)
                                height = Dimension.fillToConstraints
                            }
                            .width(1.dp)
                            .padding(0.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )

                    // Same 48dp circle as in the first card, centred on the 15% guideline and
                    // between the card top and this card's thin line bottom.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(imageUp) {
                                start.linkTo(startGuide)
                                bottom.linkTo(brokenLineUp.bottom, 0.dp)
                                end.linkTo(startGuide)
                                top.linkTo(parent.top, 0.dp)
                            }
                            .height(48.dp)
                            .width(48.dp)
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                    Spacer(
                        modifier = Modifier
                            .padding(8.dp)
                            .constrainAs(titleUp) {
                                start.linkTo(brokenLineUp.start, 0.dp)
                                bottom.linkTo(centerGuide)
                                end.linkTo(brokenLineUp.end, 0.dp)
                                top.linkTo(imageUp.bottom, 8.dp)
                            }
                            .aspectRatio(1f)
                            .width(70.dp)
                            .height(40.dp)
                            .clip(RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp))
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .constrainAs(imageDown) {
                                start.linkTo(startGuide)
                                bottom.linkTo(parent.bottom, 16.dp)
                                end.linkTo(startGuide)
                                top.linkTo(brokenLineUp.bottom, 8.dp)
                            }
                            .height(48.dp)
                            .padding(0.dp)
                            .aspectRatio(1f)
                            .clip(CircleShape)
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                    // Same title block as in the first card, matching imageDown's height and
                    // running to 16dp before the card end.
                    Spacer(
                        modifier = Modifier
                            .constrainAs(titleDown) {
                                start.linkTo(imageDown.end, 8.dp)
                                bottom.linkTo(imageDown.bottom, 0.dp)
                                end.linkTo(parent.end, 16.dp)
                                top.linkTo(imageDown.top, 0.dp)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                            .clip(RoundedCornerShape(4.dp, 4.dp, 4.dp, 4.dp))
                            .drawBehind {
                                drawRect(color.value)
                            }
                    )
                }
            }
            // A 24dp elevated square centred vertically on the header, tied to the header's end
            // with 16dp from its start link.
            Surface(
                modifier = Modifier
                    .constrainAs(blue) {
                        start.linkTo(header.end, 16.dp)
                        bottom.linkTo(header.bottom, 0.dp)
                        end.linkTo(header.end, 0.dp)
                        top.linkTo(header.top, 0.dp)
                    }
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp)),
                elevation = 8.dp
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .drawBehind {
                            drawRect(color.value)
                        }
                )
            }
            // Shares the previous square's start edge and sits directly under the header. The
            // green line above ends at this square's top.
            Surface(
                modifier = Modifier
                    .constrainAs(orange) {
                        start.linkTo(blue.start, 0.dp)
                        end.linkTo(blue.end, 16.dp)
                        top.linkTo(header.bottom)
                        height = Dimension.value(24.dp)
                        width = Dimension.value(24.dp)
                    }
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp)),
                elevation = 8.dp
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxSize(1f)
                        .drawBehind {
                            drawRect(color.value)
                        }
                )
            }
        }
    }
}

/**
 * Shows the placeholder in the IDE preview with the default Modifier.
 */
@Preview
@Composable
private fun MasterPulsingItemPreview() {
    MasterPulsingItem()
}

/**
 * Draws a 48 by 54dp rounded tile. The upper half shows the pulsing colour, and the lower half is
 * covered by a solid whiteSnow box. The State is passed in rather than a Color, so the tile
 * follows the caller's shared animation.
 */
@Composable
private fun HeaderTimeLinePulsing(
    modifier: Modifier = Modifier,
    color: State<Color>
) {
    // Clip comes first, so both the pulsing fill and the white lower half are cut to the theme's
    // 16dp radius shape. The border uses the same shape and colour, so its edge pulses with the
    // fill.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(KaizenTheme.radius.radius_16dp))
            .width(48.dp)
            .height(54.dp)
            .drawBehind {
                drawRect(color.value)
            }
            .border(
                width = 1.dp,
                color = color.value,
                shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp)
            )
    ) {
        // Fills the tile so that the two weighted children below split its 54dp height.
        Column(
            modifier = Modifier.fillMaxSize(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Equal weights give each child half of the height: 27dp each in the 54dp tile. This
            // empty top half lets the pulsing background show through.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
            )
            // The lower 27dp is painted with whiteSnow, the same colour as the cards, and covers
            // the pulsing fill in that half.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(1f)
                    .background(KaizenTheme.colors.whiteSnow)
            )
        }
    }
}
