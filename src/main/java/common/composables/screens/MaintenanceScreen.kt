/*
 * Builds a full-screen maintenance notice as a single scrollable, horizontally centred column: a
 * logo and title header, an optional status-page hint with a details button, a fixed maintenance
 * image and an optional casino prompt with a button. Two boolean flags decide which optional
 * sections are emitted, and the two click lambdas are passed down unchanged to the buttons they
 * belong to. The helper composables have no layout of their own and add their children straight
 * into the caller's column. No state is kept beyond the remembered scroll position.
 */
package common.composables.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import gr.valdelor.sportsbook.R

@Composable
fun MaintenanceScreen(
    modifier: Modifier = Modifier,
    title: String,
    isStatusPageAvailable: Boolean,
    isCasinoAvailable: Boolean,
    onViewDetailsClick: () -> Unit,
    onCasinoClick: () -> Unit
) {

    // Background is applied before verticalScroll, so it paints the fixed viewport, while the
    // padding comes after it and therefore scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.g200))
            .verticalScroll(rememberScrollState())
            .padding(start = 32.dp, end = 32.dp,top=64.dp, bottom=48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MaintenanceHeader(title)

        // When false, the hint text, button and their spacers are all skipped, so the image sits
        // right below the header's trailing 16dp spacer.
        if (isStatusPageAvailable) StatusPageContent(onViewDetailsClick)

            Image(painter = painterResource(id = R.drawable.ic_maintenance),
                contentDescription = "Image"
            )

        // This spacer is emitted even when the casino section is hidden, leaving 16dp of empty
        // space under the image.
        Spacer(modifier = Modifier.height(16.dp))
        if (isCasinoAvailable)
            CasinoMaintenanceContent(onCasinoClick)
        }
    }

/**
 * Emits its logo, spacers and title into the enclosing Column, so it depends on that column for
 * vertical stacking and centring.
 */
@Composable
private fun MaintenanceHeader(
    title: String
) {
    val painter: Painter = painterResource(id = R.drawable.ic_vector_logo_dark)
    Image(
        painter = painter,
        contentDescription = "Logo Image",
        modifier = Modifier.height(54.dp)
    )
    Spacer(modifier = Modifier.height(24.dp))
    // Full width combined with centred text alignment keeps a title that wraps onto several lines
    // centred on each line.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Closes with its own 16dp spacer, which separates the button from the image that follows.
 */
@Composable
private fun StatusPageContent(onViewDetailsClick: () -> Unit){
    Text(
        text = stringResource(R.string.maintenance___full_details_here),
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = Color(0xFF808080),
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
            textAlign = TextAlign.Center
        )
    )
    Spacer(modifier = Modifier.height(16.dp))
    // The transparent background lets the parent's g200 colour show through, so only the 1dp
    // border outlines the button.
    OutlinedButton(
        onClick = { onViewDetailsClick() },
        border = BorderStroke(1.dp, colorResource(id = R.color.amityColorBaseInverse)),
        contentPadding = PaddingValues(
            horizontal = 4.dp,
            vertical = 14.dp
        ),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        shape = RoundedCornerShape(8.dp)
    ) {
        Text(text = stringResource(R.string.maintenance___view_details), color = Color.Black)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun CasinoMaintenanceContent(onCasinoClick: () -> Unit){
    // Without fillMaxWidth this text wraps to its own width and is centred by the parent column's
    // horizontal alignment.
    Text(
        text = stringResource(R.string.maintenance___while_you_are_waiting),
        style = TextStyle(
            color = colorResource(R.color.g800),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Top and bottom padding are zero, so the button's height comes from the Material default
    // minimum size rather than from the padding.
    Button(
        onClick = { onCasinoClick() },
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.g800)),
        contentPadding = PaddingValues(
            start = 4.dp,
            top = 0.dp,
            end = 18.dp,
            bottom = 0.dp,
        )
    ) {
        Text(text = stringResource(R.string.maintenance___go_to_casino), color = Color.White)
    }
}

/**
 * Both flags are set to true so the preview renders every optional section.
 */
@Preview
@Composable
private fun Preview() {
    MaintenanceScreen(
        title = "Hello ",
        isStatusPageAvailable = true,
        isCasinoAvailable = true,
        onViewDetailsClick = {},
        onCasinoClick = {}
    )
}
