/*
 * Holds two reusable RowScope text contents for the guest view's buttons. Both render a localized
 * label in the bold 12 style and differ only in string resource and color.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

// Labels shown inside the guest view's register and login buttons.
internal object ComposableSingletonsGuestViewItemKt {
  /**
   * The register label is drawn in steel, which sets it apart from the login label's whiteSnow
   * text.
   */
  internal val registerButtonContent: @Composable RowScope.() -> Unit = {
      Text(text = stringResource(
          id = R.string.main___toolbar_register,
          ),
           color = KaizenTheme.colors.steel,
           style = KaizenTheme.typography.BOLD_12_XS)
  }

  internal val loginButtonContent: @Composable RowScope.() -> Unit = {
      Text(text = stringResource(
          id = R.string.main___toolbar_login,
          ),
           color = KaizenTheme.colors.whiteSnow,
           style = KaizenTheme.typography.BOLD_12_XS)
  }
}
