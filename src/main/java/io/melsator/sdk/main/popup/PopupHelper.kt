/*
 * Renders the current popup into a host FrameLayout, choosing a factoid, tweet or promotion view
 * from the popup type. updatePopupView drops repeated states and blanks full-screen ones, then
 * calls updateState. updateState rebuilds the view in a coroutine on the container's UI scope,
 * cancelling any earlier one. The container holds at most one child and is hidden when it has
 * none.
 */
package io.melsator.sdk.main.popup

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import io.melsator.common.extensions.uiScope
import io.melsator.common.extensions.visibleIf
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.R
import io.melsator.sdk.predictions.factoid.FactoidMediaProvider
import io.melsator.sdk.predictions.factoid.FactoidTweetView
import io.melsator.sdk.predictions.factoid.FactoidView
import io.melsator.sdk.predictions.factoid.FactoidViewType

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupHelper(
    private val getContentView: () -> FrameLayout,
    private val factoidMediaProvider: FactoidMediaProvider,
    private val openInOverlay: Boolean = false,
    private val dismissBlock: () -> Unit = { },
    private var openBrowser: ((Popup, String) -> Unit)? = null,
)  {

    // Holds the render coroutine for every popup type, not only promotions. Cancelling it also
    // drops a build still waiting in the three-second delay.
    private var promotionJob: Job? = null
    // Stays null until the first update, so the first call is never skipped.
    private var popupState: PopupState? = null
    private var screenState: ScreenState = ScreenState()

    fun updatePopupView(popupState: PopupState, screenState: ScreenState = ScreenState()) {
        if (popupState == this.popupState && screenState == this.screenState) return
        SLRLog.i(
            PopupHelper::class.java.simpleName,
            "updatePopupView $popupState screenState $screenState"
        )
        if (popupState.fullScreen) {
            // The popup is removed, so the null branch runs and the container is emptied and
            // hidden.
            updateState(popupState.copy(popup = null), screenState)
        } else {
            updateState(popupState, screenState)
        }
        this.screenState = screenState
        this.popupState = popupState
    }

    fun updateState(
        popupState: PopupState,
        newScreenState: ScreenState? = null
    ) {
        // When calls come quickly, only the last one's view is added.
        promotionJob?.cancel()
        // If the container has no UI scope, no job starts and the container is left as it was.
        promotionJob = getContentView().uiScope?.launch {
            val popup = popupState.popup
            val view: View? = when (popup) {
                is Popup.Factoid -> {
                    FactoidView(getContentView().context).apply {
                        // Link taps pass the URL, along with this popup, to the helper's
                        // openBrowser, which may be null.
                        openBrowser = { this@PopupHelper.openBrowser?.invoke(popup, it) }
                    }.applyState(
                        factoid = popup.factoid,
                        provider = factoidMediaProvider,
                        type = if (!popupState.fullScreen && openInOverlay) {
                            // For example, fullScreen false with openInOverlay true gives OVERLAY,
                            // both false gives POPUP, and fullScreen true gives FULL_SCREEN
                            // whatever openInOverlay is.
                            FactoidViewType.OVERLAY
                        } else
                            if (!popupState.fullScreen && !openInOverlay) {
                                FactoidViewType.POPUP
                            } else FactoidViewType.FULL_SCREEN
                    )
                }
                is Popup.Tweet -> {
                    FactoidTweetView(getContentView().context).applyState(
                        tweetUI = popup.tweetUI,
                        title = popup.title,
                        sponsorship = popup.sponsorship,
                        provider = factoidMediaProvider,
                        isOverlay = openInOverlay
                    )
                }
                is Popup.Promotion -> {
                    // A single child means the earlier view is still attached, because each render
                    // clears the container first.
                    if (this@PopupHelper.popupState?.popup == popupState.popup
                        && getContentView().childCount == 1
                    ) {
                        // we already present this promotion, no need to recreate it
                        return@launch
                    } else if (newScreenState?.isOverlayOpened == true) {
                        // the overlay is opened, so the popup is cleared instead of shown
                        null
                    } else {
                        // wait before showing the promotion while the overlay is opened
                        if (screenState.isOverlayOpened) delay(3_000)
                        PromotionPopup.getView(
                            root = getContentView(),
                            options = popup.options,
                            dismissBlock = dismissBlock,
                            openBrowser = { openBrowser?.invoke(popup, it) },
                        )
                    }
                }
                null -> null
            }
            val contentView = getContentView()
            // Clearing first keeps the container at one child at most.
            contentView.removeAllViews()
            if (view != null) {
                contentView.addView(view)
                if (popupState.fullScreen) {
                    view.background = ColorDrawable(
                        ContextCompat.getColor(
                            view.context,
                            R.color.slr_black
                        )
                    )
                }
            }
            // A null popup, or a promotion skipped while the overlay is open, hides the container.
            contentView.visibleIf(view != null)
        }
    }
}
