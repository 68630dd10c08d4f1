/*
 * Wraps the Material Button with this app's defaults: an action-colour background from resources,
 * corners rounded by the theme's 8dp radius, a transparent zero-width border and zero elevation
 * when resting, pressed or disabled. Callers can override any default, and every argument is
 * passed unchanged to Button. Two previews render the default and a bordered variant.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * The defaults for colours and shape read colorResource and the theme, so they must be computed in
 * a composable context, which is why they are parameter defaults and not constants.
 */
@Composable
fun ButtonRoundedCorners(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.actionButtonColor),
    ),
    shape: Shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp),
    borderStroke: BorderStroke? = BorderStroke(color = Color.Transparent, width = 0.dp),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp,
        disabledElevation = 0.dp,
    ),
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Content runs in RowScope, so several children are laid out side by side within the padding.
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation,
        shape = shape,
        border = borderStroke,
        colors = colors,
        contentPadding = contentPadding,
        content = content
    )
}

@Composable
@Preview
private fun ButtonRoundedCornersPreview() {
    // Empty content shows only the background colour and the rounded shape.
    ButtonRoundedCorners(onClick = {}) {
    }
}

@Composable
@Preview
private fun OutlinedButtonRoundedCornersPreview() {
    // Only the border changes here: a 1dp steel stroke drawn over the same default background.
    ButtonRoundedCorners(
        borderStroke = BorderStroke(width = 1.dp, color = KaizenTheme.colors.steel),
        onClick = {}
    ) {
    }
}
