/*
 * Keeps one active tooltip handler in current, picks a handler for each requested
 * PromoTooltipType, and decides whether to show or hide it. Call attach before update, because the
 * handlers and visibility checks read lateinit views that throw if they were never set. update
 * compares the requested type with the active handler. A different type hides the old handler and
 * builds a new one, the same type re-runs the show/hide check, and null drops the handler.
 * Completion is reported through the constructor callback, with the type the handler was built
 * for.
 */
package io.melsator.sdk.main.tooltips

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.session.PromoTooltipType
import io.melsator.common.views.SLRMenuButton
import io.melsator.common.views.SLRRippleView
import io.melsator.common.views.tooltips.ViewTooltipHandler
import io.melsator.common.views.whoswatchingview.WhosWatchingView
import io.melsator.sdk.main.notifications.NotificationsLayout
import io.melsator.sdk.predictions.leaderboard.PredictionsBalanceView

internal class MelsaTorViewTooltipHintHandler(
    private val onTooltipCompleted: (type: PromoTooltipType) -> Unit
) {

    /**
     * Last requested type. It is assigned only after checkUpdates returns, so during checkUpdates
     * it still holds the previous request.
     */
    private var currentTooltip: PromoTooltipType? = null
    var current: ViewTooltipHandler? = null

    private lateinit var tooltipsParentView: ConstraintLayout
    private lateinit var menuBtn: SLRMenuButton
    private lateinit var menuRippleView: SLRRippleView
    private lateinit var whosWatchingBtn: WhosWatchingView
    private lateinit var notificationsView: NotificationsLayout
    private lateinit var overlayView: ConstraintLayout
    private lateinit var sybeMexReturnView: View
    private lateinit var predictionsScoreView: PredictionsBalanceView

    fun attach(
        tooltipsParentView: ConstraintLayout,
        menuBtn: SLRMenuButton,
        menuRippleView: SLRRippleView,
        whosWatchingBtn: WhosWatchingView,
        notificationsView: NotificationsLayout,
        overlayView: ConstraintLayout,
        sybeMexReturnView: View,
        predictionsScoreView: PredictionsBalanceView
    ) {
        this.tooltipsParentView = tooltipsParentView
        this.menuBtn = menuBtn
        this.menuRippleView = menuRippleView
        this.whosWatchingBtn = whosWatchingBtn
        this.notificationsView = notificationsView
        this.overlayView = overlayView
        this.sybeMexReturnView = sybeMexReturnView
        this.predictionsScoreView = predictionsScoreView
    }

    fun detach() {
        current?.hideTooltip()
        // Clears the callback so this handler can no longer report completion once detached.
        current?.onTooltipCompleted = null
        current = null
    }

    /**
     * Does nothing unless an active handler exists and its type matches.
     */
    fun checkIfCanComplete(type: PromoTooltipType) {
        if (current?.type == type) {
            current?.onTooltipCompleted?.invoke()
        }
    }

    fun isTooltipVisible() = current?.isTooltipVisible ?: false

    fun update(tooltipType: PromoTooltipType?) {
        checkUpdates(tooltipType)
        currentTooltip = tooltipType
    }

    private fun checkUpdates(newType: PromoTooltipType?) {
        newType?.let {
            if (current?.type != newType) {
                current?.apply {
                    hideTooltip {
                        // Builds the new handler only if the latest request still differs from the
                        // handler being hidden. For example, MAIN_MENU is active, NOTIFICATION is
                        // requested, so currentTooltip becomes NOTIFICATION and a notification
                        // handler is built.
                        if (currentTooltip != current?.type) {
                            generateTooltipHandler(newType)
                        }
                    }
                } ?: generateTooltipHandler(newType)
            } else {
                // Repeating the same type re-evaluates visibility. For most types a visible
                // tooltip is hidden, and a hidden one is shown if its anchor view is showing.
                processState(current, newType)
            }

        } ?: run {
            // A null request hides and discards the handler without invoking completion.
            current?.hideTooltip()
            current = null
        }
    }

    /**
     * For types getHandler does not map, this returns null and leaves current untouched.
     */
    private fun generateTooltipHandler(type: PromoTooltipType) =
        getHandler(type)?.let {
            current = it
            // Captures type so the outer callback learns which tooltip finished.
            it.onTooltipCompleted = {
                onTooltipCompleted(type)
            }
            processState(it, type)
        }

    /**
     * Creates a new handler on each call, bound to the views stored by attach.
     */
    private fun getHandler(type: PromoTooltipType?) =
        when (type) {
            PromoTooltipType.MAIN_MENU -> MenuButtonTooltip(menuBtn, menuRippleView)

            PromoTooltipType.OVERLAY_DISMISS -> OverlayDismissTooltip(overlayView)

            PromoTooltipType.WHOS_WATCHING -> WhosWatchingButtonTooltip(whosWatchingBtn)
            PromoTooltipType.NOTIFICATION -> NotificationsViewTooltip(notificationsView)
            PromoTooltipType.PREDICTIONS_SCORE -> PredictionsScoreTooltip(predictionsScoreView)
            PromoTooltipType.WATCH_PARTY_RETURN_BUTTON -> SybeMexMinimizedTooltip(
                sybeMexReturnView
            )

            PromoTooltipType.OVERLAY_DISMISS_HINT -> OverlayDismissHint(overlayView)

            else -> null
        }

    /**
     * For anchor-checked types, a handler is hidden when its anchor is off screen or not VISIBLE,
     * even if it was never shown. For example, MAIN_MENU with menuBtn.onScreen false goes straight
     * to hideTooltip.
     */
    private fun processState(handler: ViewTooltipHandler?, type: PromoTooltipType?) =
        handler?.let {
            when (type) {
                PromoTooltipType.MAIN_MENU -> {
                    if (menuBtn.onScreen && !it.isTooltipVisible) {
                        it.showTooltip(tooltipsParentView)
                    } else {
                        it.hideTooltip()
                    }
                }

                PromoTooltipType.OVERLAY_DISMISS -> {

                    if (!it.isTooltipVisible) {
                        it.showTooltip(overlayView)
                    } else {
                        it.hideTooltip()
                    }


                }

                PromoTooltipType.WHOS_WATCHING -> {
                    if (whosWatchingBtn.onScreen && !it.isTooltipVisible) {
                        it.showTooltip(tooltipsParentView)
                    } else {
                        it.hideTooltip()
                    }
                }

                PromoTooltipType.NOTIFICATION -> {
                    if (notificationsView.visibility == View.VISIBLE && !it.isTooltipVisible) {
                        it.showTooltip(tooltipsParentView)
                    } else {
                        it.hideTooltip()
                    }
                }

                PromoTooltipType.PREDICTIONS_SCORE -> {
                    if (!it.isTooltipVisible) {
                        it.showTooltip(tooltipsParentView)
                    } else {
                        it.hideTooltip()
                    }
                }

                PromoTooltipType.WATCH_PARTY_RETURN_BUTTON -> {
                    if (sybeMexReturnView.visibility == View.VISIBLE && !it.isTooltipVisible) {
                        it.showTooltip(tooltipsParentView)
                    } else {
                        it.hideTooltip()
                    }
                }

                // Unlike the other types, there is no hide branch here, so repeating this type
                // while the hint is visible leaves it shown.
                PromoTooltipType.OVERLAY_DISMISS_HINT -> {
                    if (!it.isTooltipVisible) {
                        it.showTooltip(overlayView)
                    }
                }
                else -> {

                }

            }
            // Returns the handler, so generateTooltipHandler yields it, or null when no handler
            // was given.
            it
        }

}
