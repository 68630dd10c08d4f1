/*
 * Renders a rounded card that tells a guest they are browsing without an account, with an icon at
 * the start, a caller-supplied title in the middle and register and login buttons at the end. The
 * caller supplies the title resource, its style and colour, and the two click lambdas. The
 * composable keeps no state of its own and passes each button tap straight to its lambda. A
 * ConstraintLayout places the three parts so that the title takes whatever width is left between
 * the icon and the buttons.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

@Composable
fun GuestViewItem(modifier: Modifier = Modifier, @StringRes title: Int, titleStyle: TextStyle, titleColor: Color,
                  @DrawableRes iconRes: Int = R.drawable.user, loginAction: () -> Unit,
                  registerAction: () -> Unit) {
    val context = LocalContext.current
    // One margin value serves the icon's start, both sides of the title and the button row's
    // edges, so changing it shifts every gap in the card together.
    val padding = KaizenTheme.spacing.padding_8dp
    Surface(
        modifier = modifier,
    ) {
        // Padding is applied before clip and background, so the 4dp bottom gap lies outside the
        // rounded, coloured area. The 48dp minimum equals the 32dp button row plus its 8dp top and
        // bottom margins.
        val cardModifier = Modifier
                .padding(bottom = KaizenTheme.spacing.padding_4dp)
                .clip(RoundedCornerShape(KaizenTheme.radius.radius_16dp))
                .background(KaizenTheme.colors.porcelain)
                .defaultMinSize(minHeight = 48.dp)
        ConstraintLayout(modifier = cardModifier) {
            // All three references are created up front because the title's constraints name
            // buttonsRef, which is declared later in this block.
            val (iconRef, titleRef, buttonsRef) = createRefs()

            //Icon
            Icon(
                    modifier = Modifier.constrainAs(iconRef) {
                        // Linking both top and bottom to the parent centres the icon vertically,
                        // whatever height the card takes.
                        start.linkTo(parent.start, margin = padding)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = KaizenTheme.colors.slate,
            )

            //Title
            Text(
                    modifier = Modifier.constrainAs(titleRef) {
                        // The title stretches between the icon's end and the buttons' start. In
                        // the 320dp preview, four 8dp margins (32dp) plus the icon and button
                        // widths are taken from 320dp, and the title gets the rest. Longer text
                        // wraps to two lines and then ends in an ellipsis, so it never pushes the
                        // buttons out of the card.
                        start.linkTo(iconRef.end, margin = padding)
                        end.linkTo(buttonsRef.start, margin = padding)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                    text = stringResource(title),
                    color = titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = titleStyle
            )

            //Buttons
            Row(
                    modifier = Modifier
                            .height(32.dp)
                            .constrainAs(buttonsRef) {
                                // The buttons are pinned to the end with 8dp top and bottom
                                // margins around the fixed 32dp row, which sets the card's 48dp
                                // minimum height.
                                end.linkTo(parent.end, margin = padding)
                                top.linkTo(parent.top, margin = padding)
                                bottom.linkTo(parent.bottom, margin = padding)
                            },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
            ) {
                //Register
                ButtonRoundedCorners(
                        modifier = Modifier.defaultMinSize(minWidth = 51.dp, minHeight = 10.dp),
                        onClick = registerAction,
                        colors = ButtonDefaults.buttonColors(
                                backgroundColor = Color.Transparent
                        ),
                        borderStroke = BorderStroke(1.dp, KaizenTheme.colors.steel),
                        contentPadding = PaddingValues(KaizenTheme.spacing.padding_8dp)
                ) {
                    // A single line with an ellipsis keeps a long label from growing the
                    // fixed-height row.
                    Text(
                            text = stringResource(id = R.string.registration),
                            overflow = TextOverflow.Ellipsis,
                            color = KaizenTheme.colors.steel,
                            maxLines = 1,
                            style = KaizenTheme.typography.REGULAR_12_XS,
                            softWrap = true
                    )
                }

                // Keeps an 8dp gap between the outlined register button and the login button.
                Spacer(modifier = Modifier.width(KaizenTheme.spacing.padding_8dp))

                // No colours or border are passed here, so this button's look comes from
                // ButtonRoundedCorners' own defaults, unlike the transparent, outlined register
                // button. Its label uses whiteSnow.
                ButtonRoundedCorners(
                        modifier = Modifier.defaultMinSize(minWidth = 51.dp, minHeight = 10.dp),
                        onClick = loginAction,
                        contentPadding = PaddingValues(KaizenTheme.spacing.padding_8dp),
                        content = {
                            Text(
                                    text = stringResource(id = R.string.master_login),
                                    overflow = TextOverflow.Ellipsis,
                                    color = KaizenTheme.colors.whiteSnow,
                                    maxLines = 1,
                                    style = KaizenTheme.typography.REGULAR_12_XS,
                                    softWrap = true
                            )
                        }
                )
            }
        }
    }
}

@CombinedPreviews
@Composable
private fun GuestViewItemPreview() {
    // Previews the card at a fixed width on a contrasting background, with no-op callbacks and the
    // default user icon.
    GuestViewItem(
        modifier = Modifier
                .background(KaizenTheme.colors.plutoLight)
                .padding(8.dp)
                .width(320.dp),
        title = R.string.master_viewing_as_guest,
        titleStyle = KaizenTheme.typography.REGULAR_12_XS,
        titleColor = KaizenTheme.colors.plutoDark,
        loginAction = {},
        registerAction = {}
    )
}
