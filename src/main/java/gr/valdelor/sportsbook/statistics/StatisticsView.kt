/*
 * Shows a statistics popup for an anchor view inside a host ComposeView, filling it from the
 * presenter's statistics state. showPopupWindow checks the host and, for URL entries, the URL,
 * then calls presenter.fetchStats before setContent, so the composition observes the state that
 * the fetch produces. The composition shows a loading placeholder for Loading and the statistics
 * groups for Success. For any other state it hides the popup, shows an error toast and calls
 * presenter.onDestroy. The position provider places the popup below the anchor's on-screen
 * location, pulls it left if it would cross the right screen edge, and flips it above the anchor
 * once it overflows the bottom.
 */
package gr.valdelor.sportsbook.statistics

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import arch.compose_theme.KaizenTheme
import arch.states.UiState
import common.helpers.H
import common.helpers.extensions.getLocationIntOffset
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedStatisticsLoadingNoHeader
import java.lang.ref.WeakReference
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Dagger supplies the presenter, while callers pass the anchor, host context and entry type
 * through StatisticsViewFactory.
 */
class StatisticsView @AssistedInject constructor(
    private val presenter: StatisticsContract.Presenter,
    @Assisted anchorView: View,
    @Assisted statisticsViewContext: StatisticsViewContext,
    @Assisted private val entryType: StatisticsEntryType
) {

    //we keep a weak reference on the anchor view to not leak it
    private val anchorViewWeakRef = WeakReference(anchorView)

    /**
     * Null when the context found no ComposeView, in which case showPopupWindow does nothing.
     */
    private val composeHostView = statisticsViewContext.composeView

    fun showPopupWindow() {
        // Returning here skips both the fetch and the composition.
        composeHostView ?: return

        when (entryType) {
            is StatisticsEntryType.URL -> {
                // A blank URL gets an error toast and no fetch.
                if (entryType.url.isBlank()) {
                    H.showToast(H.getString(R.string.generic___error))
                    return
                }
            }
            else -> {}
        }

        //once the fetchStats is called the setContent will observe the statistics state and update accordingly
        presenter.fetchStats(entryType)
        setContent(composeHostView)
    }

    private fun setContent(composeView: ComposeView) {

        // The provider is built once per setContent call, so its isAboveAnchor flag lasts for this
        // whole popup.
        val popupPositionProvider = getPopupPositionProvider(composeView)

        // Clears any earlier popup composition on this host before the new content replaces it.
        composeView.disposeComposition()
        composeView.setContent {
            val statistics by presenter.statistics.collectAsState()

            // Once set to false, either by dismissal or by an error state, the popup stays removed
            // for this composition.
            var shouldShowPopup by rememberSaveable {
                mutableStateOf(true)
            }
            // show popup window either you are loading, everything is ready to be shown or after an error popup appears that needs to close
            if (shouldShowPopup) {
                CustomPopup(
                    popupPositionProvider = popupPositionProvider,
                    onDismissClicked = {
                        shouldShowPopup = false
                        presenter.onDestroy()
                    }) {
                    // Copying the state into a local val allows the smart casts to Loading and
                    // Success below.
                    when (val statisticsResponse = statistics) {
                        is UiState.Loading ->
                            DetailedStatisticsLoadingNoHeader(rowsNumber = 4)

                        is UiState.Success -> {
                            // A Success with null data shows an empty list instead of failing.
                            DetailedInfoStatistics(
                                statisticsGroups = statisticsResponse.data?.statisticsGroups ?: emptyList(),
                                paddingValues = PaddingValues(KaizenTheme.spacing.padding_12dp)
                            )
                        }

                        else -> {
                            // Runs during composition, and setting the flag recomposes without the
                            // popup, so the toast and onDestroy follow a state that is neither
                            // Loading nor Success.
                            shouldShowPopup = false
                            H.showToast(H.getString(R.string.generic___error))
                            presenter.onDestroy()
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignores anchorBounds and windowSize and works from the anchor view's screen location and the
     * display metrics.
     */
    private fun getPopupPositionProvider(composeView: ComposeView) = object : PopupPositionProvider {
        // Sticky: once true, later calls place the popup above the anchor without checking the
        // space below.
        private var isAboveAnchor = false
        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {

            val anchorView = anchorViewWeakRef.get()
            // If the anchor has been collected, the origin (0,0) is used and its height counts as
            // 0.
            val anchorViewPosition = anchorView?.let { it.getLocationIntOffset() } ?: IntOffset(0, 0)
            val resources = composeView.context.resources
            val screenMetrics = resources.displayMetrics
            var statsViewOffset = anchorViewPosition.copy()

            // Example: anchor x 900, popup width 300, screen width 1080 gives 120, so x becomes
            // 900 − 120 minus the 10 dp padding in pixels. A zero result, where the popup just
            // touches the edge, also shifts it.
            val widthOffset =
                anchorViewPosition.x + popupContentSize.width - screenMetrics.widthPixels
            // make sure that popup do not go beyond right screen border
            if (widthOffset >= 0) {
                statsViewOffset = statsViewOffset.copy(
                    x = statsViewOffset.x - widthOffset - H.getPx(
                        POPUP_PADDING_FROM_SCREEN_BOUNDS_DP
                    )
                )
            }
            // vertical offset
            statsViewOffset = statsViewOffset.copy(
                y = statsViewOffset.y + (anchorView?.height ?: 0)
            )

            // if it's not above and still doesn't fit then show it above anchor view
            // once  it's shown above then we do not check if it fits below
            val isBelowScreenBottom =
                statsViewOffset.y + popupContentSize.height > screenMetrics.heightPixels
            // Example: anchor y 1800, height 100, popup height 400, screen height 2200. The below
            // position 1900 + 400 exceeds 2200, so y becomes 1800 − 400 = 1400.
            if (isAboveAnchor || isBelowScreenBottom) {
                statsViewOffset = statsViewOffset.copy(
                    y = anchorViewPosition.y - popupContentSize.height
                )
                isAboveAnchor = true
            }
            return statsViewOffset
        }
    }

    @AssistedFactory
    interface StatisticsViewFactory {
        fun create(
            @Assisted anchorView: View,
            @Assisted statisticsViewContext: StatisticsViewContext,
            @Assisted entryType: StatisticsEntryType
        ): StatisticsView
    }

    companion object {
        /**
         * Margin in dp kept from the right screen edge, converted with H.getPx.
         */
        private const val POPUP_PADDING_FROM_SCREEN_BOUNDS_DP: Int = 10
    }
}

/**
 * Wraps content in a focusable Popup whose dismiss request calls onDismissClicked, drawn as a
 * bordered, rounded, elevated surface at 80% of the available width with its content centered.
 */
@Composable
fun CustomPopup(
    popupPositionProvider: PopupPositionProvider,
    onDismissClicked: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = { onDismissClicked() },
        properties = PopupProperties(
            focusable = true,
        )
    ) {
        // The border and the surface share one shape so their corners line up.
        val roundedShape = RoundedCornerShape(16.dp)
        Surface(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = KaizenTheme.colors.darkSnow,
                    shape = roundedShape
                )
                .fillMaxWidth(0.8f),
            shape = roundedShape,
            elevation = 4.dp
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
    }
}
