/*
 * Builds a full-height overlay with a two-line title, a start button, a disclaimer card and a
 * footer label, all in white text over whatever background the caller draws behind it. The start
 * button is the only interactive element, and it forwards each tap to the caller's onClickStart
 * lambda. Vertical space is split by weights among three children: the title area, an empty spacer
 * and the bottom control group. The title sits low in its area, while the button and disclaimer
 * are pushed apart to the ends of theirs.
 */
package copilot.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arch.compose_theme.LocalTypography
import copilot.views.utils.CopilotConsts
import gr.valdelor.sportsbook.R

/**
 * Keeps no state of its own, so it only changes when the caller passes a new lambda or the theme
 * or resources change.
 */
@Composable
fun SelectionOverlay(
    onClickStart: () -> Unit
) {
    // Reads the theme typography once; every text below copies a base style and overrides only
    // colour, size or line height.
    val typography = LocalTypography.current

    // The fixed spacedBy gaps are taken first, and the weights share what remains. The weights
    // 0.25, 0.4 and 0.35 sum to 1.0, so 1000dp of leftover height gives 250dp, 400dp and 350dp.
    Column(
        modifier = Modifier
            .padding(vertical = CopilotConsts.Padding.PADDING_REGULAR)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(CopilotConsts.Padding.SELECTION_SCREEN_VERTICAL_PADDING),
        horizontalAlignment = Alignment.Start,
    ) {
        // Title block, aligned to the bottom of its weighted area
        Box(
            modifier = Modifier
                .padding(bottom = CopilotConsts.Padding.PADDING_SMALL)
                .fillMaxWidth()
                .weight(0.25f),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Zero spacing keeps the two title lines tight, and the Box's BottomCenter alignment
            // places them against the spacer.
            Column(
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Keeps the base style's weight but enlarges it to 32sp.
                Text(
                    text = stringResource(R.string.copilot___chat_select),
                    style = typography.BOLD_20_LARGE.copy(color = Color.White, fontSize = 32.sp)
                )
                Text(
                    text = stringResource(R.string.copilot___chat_your_avatar),
                    style = typography.BOLD_16_MEDIUM.copy(color = Color.White, lineHeight = 22.sp)
                )
            }
        }

        //Push the start button and disclaimer towards the bottom
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(0.4f, fill = true))


        // SpaceBetween places the button at the top of this area and the disclaimer group at its
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.35f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each tap calls onClickStart, and repeated taps call it again.
            Button(
                onClick = { onClickStart() },
                shape = RoundedCornerShape(CopilotConsts.CORNER_RADIUS_SMALL),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = CopilotConsts.Colors.ButtonGreen,
                    contentColor = Color.White
                ),
                contentPadding = CopilotConsts.Padding.START_BUTTON_PADDING
            ) {
                Text(
                    text = stringResource(R.string.copilot___chat_start_chat),
                    style = typography.BOLD_12_XS.copy(color = Color.White),
                )
            }


            Column(
                verticalArrangement = Arrangement.spacedBy(CopilotConsts.Padding.PADDING_SMALL),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding comes before background, so the horizontal inset lies outside the
                // translucent rounded card.
                Box(
                    modifier = Modifier
                        .padding(horizontal = CopilotConsts.Padding.PADDING_LARGE)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(
                            color = Color.Black.copy(alpha = 0.2f),
                            shape = RoundedCornerShape(CopilotConsts.CORNER_RADIUS_XL)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Padding here lies inside the card, and the low-alpha white text stays faint
                    // against it.
                    Text(
                        text = stringResource(R.string.copilot___chat_disclaimer),
                        style = typography.REGULAR_12_XS.copy(color = Color.White.copy(alpha = 0.3f)),
                        modifier = Modifier.padding(CopilotConsts.Padding.PADDING_MEDIUM),
                        textAlign = TextAlign.Center
                    )
                }

                // The bottom padding keeps this footer label off the lower edge.
                Text(
                    text = stringResource(R.string.copilot___chat_copilot),
                    style = typography.BOLD_12_XS.copy(color = Color.White),
                    modifier = Modifier.padding(bottom = CopilotConsts.Padding.PADDING_XSMALL)
                )
            }
        }
    }
}
