/*
 * Gives a DrawScope lambda painting its full bounds in the color read from the State at draw time.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private fun ColorFillDrawAlt(color: State<Color>) = { drawScope: DrawScope -> drawScope.drawRect(color.value)}
