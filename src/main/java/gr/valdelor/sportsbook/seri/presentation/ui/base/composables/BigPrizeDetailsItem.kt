/*
 * Draws one prize-tier row inside a ConstraintLayout centred in a Box, placing left to right a
 * winner count, a label, an optional separator, the prize amount and a trailing amount label. When
 * the count is zero or negative, only the label is drawn, centred across the layout. The count
 * also decides whether the trailing amount label appears.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import arch.compose_theme.KaizenTheme

/**
 * An empty separator string means no separator is drawn and the amount moves closer to the label;
 * every style falls back to a theme typography.
 */
@Composable
fun BigPrizeDetailsItem(
    modifier: Modifier = Modifier,
    winners: Int,
    winnersText: String,
    prizeAmount: String,
    prizeAmountText: String,
    separator: String,
    winnersStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_12_XS,
    winnersTextStyle: TextStyle = KaizenTheme.typography.REGULAR_11_XXS,
    slashStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_12_XS,
    prizeAmountStyle: TextStyle = KaizenTheme.typography.BOLD_ITALIC_12_XS,
    prizeAmountTextStyle: TextStyle = KaizenTheme.typography.REGULAR_11_XXS,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val spacing4dp = KaizenTheme.spacing.padding_4dp
        val spacing8dp = KaizenTheme.spacing.padding_8dp
        // The layout wraps its content width, so the enclosing Box can centre the whole row as one
        // block.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = spacing4dp)
        ) {
            // All five references are created on every composition, even when the branch below
            // leaves some of them without a Text.
            val (winnersRef, winnersTextRef, prizeAmountRef, prizeAmountTextRef, slashRef) = createRefs()
            // With winners of 0 or less, the count, separator, amount and amount label are all
            // skipped.
            if (winners > 0) {
                Text(
                    text = winners.toString(),
                    color = KaizenTheme.colors.slate,
                    textAlign = TextAlign.Center,
                    style = winnersStyle,
                    modifier = Modifier.constrainAs(winnersRef) {
                        start.linkTo(parent.start)
                    }
                )

                if (separator.isNotEmpty()) {
                    Text(
                        text = separator,
                        color = KaizenTheme.colors.slate,
                        textAlign = TextAlign.Center,
                        style = slashStyle,
                        modifier = Modifier.constrainAs(slashRef) {
                            // The separator hangs off the label rather than the count, so the
                            // order is count, label, separator, amount.
                            start.linkTo(winnersTextRef.end, spacing8dp)
                        }
                    )
                }

                Text(
                    text = prizeAmount,
                    color = KaizenTheme.colors.slate,
                    textAlign = TextAlign.Center,
                    style = prizeAmountStyle,
                    modifier = Modifier.constrainAs(prizeAmountRef) {
                        // With a separator, the amount sits 8dp after it; without one, it sits 4dp
                        // after the label.
                        if (separator.isNotEmpty()) {
                            start.linkTo(slashRef.end, spacing8dp)
                        } else {
                            start.linkTo(winnersTextRef.end, spacing4dp)
                        }
                    }
                )

                // For example, winners = 1 hides the amount label, while winners = 3 shows it.
                if (winners != 1) {
                    Text(
                        text = prizeAmountText,
                        color = KaizenTheme.colors.slate,
                        textAlign = TextAlign.Center,
                        style = prizeAmountTextStyle,
                        modifier = Modifier.constrainAs(prizeAmountTextRef) {
                            start.linkTo(prizeAmountRef.end, spacing4dp)
                            // Linking to the parent bottom lines this smaller text up with the
                            // bottom edge of the row.
                            bottom.linkTo(parent.bottom)
                        }
                    )
                }
            }

            Text(
                text = winnersText,
                color = KaizenTheme.colors.slate,
                textAlign = TextAlign.Center,
                style = winnersTextStyle,
                modifier = Modifier.constrainAs(winnersTextRef) {
                    // When a count is shown, the label follows it at 4dp and sits on the row
                    // bottom; otherwise it is centred between both parent edges.
                    if (winners > 0) {
                        start.linkTo(winnersRef.end, spacing4dp)
                        bottom.linkTo(parent.bottom)
                    } else {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                },
            )
        }
    }
}
