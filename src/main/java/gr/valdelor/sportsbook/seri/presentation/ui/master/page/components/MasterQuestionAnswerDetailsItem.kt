/*
 * Shows a selected answer as a top-aligned column: a bold title tinted with the caller's main
 * color, followed by a smaller slate-colored line only when a template string is given.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme

/**
 * Both strings default to empty, so a caller that passes only mainColor still gets the title Text,
 * with no text in it and no second row.
 */
@Composable
fun MasterQuestionAnswerDetailsItem(
    modifier: Modifier = Modifier,
    mainColor: Color,
    selectedSelectionTitle: String = "",
    selectionTemplate: String = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title fills the column's width with start alignment, so a long title wraps inside
        // the bounds set by the caller's modifier instead of widening the column.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = selectedSelectionTitle,
            color = mainColor,
            textAlign = TextAlign.Start,
            style = KaizenTheme.typography.BOLD_12_XS,
        )

        // An empty template skips the second Text entirely, along with its 4dp top padding, so the
        // column holds only the title; the template line stays slate whatever mainColor is.
        if (selectionTemplate.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = KaizenTheme.spacing.padding_4dp,
                    ),
                text = selectionTemplate,
                color = KaizenTheme.colors.slate,
                textAlign = TextAlign.Start,
                style = KaizenTheme.typography.REGULAR_12_XS,
            )
        }
    }
}
