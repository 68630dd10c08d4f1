/*
 * Attaches the blog Compose UI to a ComposeView for view-based callers. It first sets when the
 * composition is disposed, then sets content that nests BlogScreen inside KaizenTheme and a
 * Scaffold. The view model, the article click callback and an optional footer View are passed
 * through unchanged. A null ComposeView makes the call do nothing.
 */
package gr.valdelor.sportsbook.blog.ui

import android.view.View

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel

object BlogScreenHelper {

    @OptIn(ExperimentalMaterialApi::class)
    fun setBlogContent(
        composeView: ComposeView?,
        viewModel: BlogViewModel,
        onArticleClicked: (String) -> Unit,
        footerView: View? = null
    ) {
        if (composeView != null) {
            // Set before setContent so the composition it creates is released when the view tree's
            // lifecycle owner is destroyed, not merely when the view is detached.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                KaizenTheme {
                    // The nested-scroll interop connection forwards scrolling inside the Compose
                    // content to nested-scrolling View parents.
                    Scaffold(
                        modifier = Modifier
                            .nestedScroll(
                                connection = rememberNestedScrollInteropConnection()
                            )
                    ) {
                        // padding(it) applies the Scaffold's inner padding so BlogScreen is not
                        // laid out under the Scaffold's slots.
                        BlogScreen(
                            modifier = Modifier.padding(it),
                            viewModel = viewModel,
                            onArticleClicked = onArticleClicked,
                            footerView = footerView
                        )
                    }
                }
            }
        }
    }
}
