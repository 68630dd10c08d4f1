/*
 * Returns a draw lambda that fills the whole DrawScope with the State's color, read again on every
 * draw.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private fun ColorFillDraw(color: State<Color>) = { drawScope: DrawScope -> drawScope.drawRect(color.value) }
