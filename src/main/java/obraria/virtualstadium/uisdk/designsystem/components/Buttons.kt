/*
 * Defines a button composable for the design system that wraps a Material 3 Button and lays out an
 * optional icon followed by a text label in one row. Shape, padding, border, colors and enabled
 * state go straight through to Button, while the label style switches between two theme typography
 * levels. Two previews render the button inside VirtualStadiumTheme with and without icons, with
 * both label sizes and in disabled form.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The default colors are resolved from the enclosing MaterialTheme at call time, giving a
 * secondary container with onPrimary content unless the caller passes its own ButtonColors.
 */
@Composable
public fun VirtualStadiumButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    border: BorderStroke? = null,
    shape: Shape = ButtonDefaults.shape,
    icon: @Composable (() -> Unit)? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    useMediumLabel: Boolean = false,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
    )
) {
    // With enabled set to false, Button switches to the disabled colors of the given ButtonColors
    // and ignores clicks, so no extra handling is needed here.
    Button(modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        contentPadding = contentPadding,
        colors = colors,
        border = border,
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // When icon is null, neither the icon nor its spacer is emitted, so the label
                // starts right at the content padding.
                icon?.also { icon ->
                    icon.invoke()
                    // The 8 dp gap is added only after an icon, which keeps icon-less labels from
                    // being shifted.
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // useMediumLabel picks labelMedium in place of the default labelLarge, for example
                // to fit longer text such as "Button Shrink".
                Text(
                    text = text,
                    style = if (useMediumLabel) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge
                )
            }
        })
}

@Composable
@Preview
public fun VirtualStadiumButtonPreview() {
   // The theme wrapper supplies the colors and typography that the button defaults read.
   VirtualStadiumTheme {
       // The 60 dp icon with padding only at start and top shows how the row handles a large icon.
       VirtualStadiumButton(onClick = {

       }, text = "Button", icon = {
           Icon(
               painter = painterResource(R.drawable.vs_icon),
               contentDescription = "Button",
               modifier = Modifier.size(60.dp)
           )
       }, contentPadding = PaddingValues(start = 20.dp, top = 12.dp))

       VirtualStadiumButton(onClick = {

       }, text = "Button Shrink", icon = {
           Icon(
               painter = painterResource(R.drawable.vs_icon),
               contentDescription = "Button",
               modifier = Modifier.size(60.dp)
           )
       }, contentPadding = PaddingValues(start = 20.dp, top = 12.dp))

       // This call and the next have no icon and differ only in label size.
       VirtualStadiumButton(onClick = {

       },text = "Button", contentPadding = PaddingValues(start = 30.dp, top = 10.dp))

       VirtualStadiumButton(onClick = {

       },text = "Button Shrink", useMediumLabel = true, contentPadding = PaddingValues(start = 30.dp, top = 10.dp))


   }


}

@Composable
@Preview
public fun DisabledButtonPreview() {
    VirtualStadiumTheme {
        // The column stacks the variants 10 dp apart so full-width and wrap-content buttons can be
        // compared.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            VirtualStadiumButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {

                }, text = "Button",
                contentPadding = PaddingValues(start = 10.dp, end = 10.dp, top = 10.dp)
            )

            VirtualStadiumButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {

                }, text = "Button",
                useMediumLabel = true,
                contentPadding = PaddingValues(start = 10.dp, end = 10.dp, top = 10.dp)
            )

            // Without fillMaxWidth, this disabled button wraps its content, unlike the one below.
            VirtualStadiumButton(onClick = {

            }, text = "Button", enabled = false)

            VirtualStadiumButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {

                }, text = "Button", enabled = false
            )

        }

    }
}
