/*
 * Renders an edit prompt: a title above two full-width buttons, stacked top to bottom, with a
 * filled rounded button that calls submitChanges and an outlined button that calls discardChanges.
 * The caller supplies the title text and both callbacks, and the composable keeps no state of its
 * own.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.ButtonRoundedCorners
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * Each tap only invokes the lambda passed in, so any saving, discarding or closing happens in the
 * caller.
 */
@Composable
fun EditItem(
    modifier: Modifier = Modifier,
    title: String,
    submitChanges: () -> Unit,
    discardChanges: () -> Unit
) {
    // The incoming modifier sizes this Column only, while the children fill its width in order:
    // title, gap, submit, discard.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = KaizenTheme.colors.steel,
            style = KaizenTheme.typography.BOLD_16_MEDIUM
        )

        // The 8dp gap sits only under the title, so the two buttons touch.
        Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_8dp))

        ButtonRoundedCorners(
            modifier = Modifier.fillMaxWidth(),
            onClick = submitChanges
        ) {
            EditItemSubmitLabel()
        }

        // The 1dp steel border and whiteSnow background set this button apart from the filled
        // submit button above it.
        OutlinedButton(
            onClick = discardChanges,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp),
            border = BorderStroke(width = 1.dp, color = KaizenTheme.colors.steel),
            colors = ButtonDefaults.buttonColors(backgroundColor = KaizenTheme.colors.whiteSnow)
        ) {
            EditItemDiscardLabel()
        }
    }
}

/**
 * The preview fills all available space and passes no-op callbacks, so tapping its buttons does
 * nothing.
 */
@CombinedPreviews
@Composable
private fun EditItemPreview() {
    EditItem(
        modifier = Modifier.fillMaxSize(),
        title = stringResource(R.string.master_save_my_changes),
        submitChanges = {},
        discardChanges = {}
    )
}
