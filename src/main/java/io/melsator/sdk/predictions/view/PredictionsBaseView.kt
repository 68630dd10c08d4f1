/*
 * Draws one prediction, poll or trivia question in code: a top bar with back and close icons, the
 * title, a countdown and a column of answer rows. applyState is called with each new State and
 * updates the views in place. It keeps one row per answer id in rows, so rows survive from state
 * to state, are removed when their answer leaves the state, and take taps only while an answer may
 * still be sent. Callbacks are set through the setters and dropped by release, which also stops
 * running fades.
 */
package io.melsator.sdk.predictions.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.R
import io.melsator.sdk.model.analytics.InteractionActionType
import io.melsator.sdk.predictions.PredictionVariant
import io.melsator.sdk.predictions.State
import io.melsator.sdk.predictions.view.variants.PredictionsVariantRowView

/**
 * Shows one question of the predictions screen: its title, the countdown and a row per answer.
 * Before the answer is submitted a tap submits the tapped answer; afterwards the rows show the
 * results.
 */
open class PredictionsBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The callbacks are nullable, so a tap before a setter runs or after release does nothing.
     */
    private var onSubmit: ((PredictionVariant) -> Unit)? = null
    private var onCloseOverlay: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onInteraction: ((InteractionActionType) -> Unit)? = null

    private val backButton = AppCompatImageView(context).apply {
        setImageResource(android.R.drawable.ic_media_previous)
        setOnClickListener { onClose?.invoke() }
    }
    private val closeButton = AppCompatImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        setOnClickListener { onCloseOverlay?.invoke() }
    }
    private val titleView = AppCompatTextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
        textSize = 18f
    }
    private val countDownView = AppCompatTextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
        gravity = Gravity.END
    }
    private val variantsContainer = LinearLayout(context).apply { orientation = VERTICAL }
    /**
     * Keyed by answer id; a new id's row is appended at the end of variantsContainer when it first
     * appears.
     */
    private val rows = mutableMapOf<String, PredictionsVariantRowView>()

    init {
        orientation = VERTICAL
        val padding = 16f.getDp()
        setPadding(padding, padding, padding, padding)
        addView(LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(backButton, LayoutParams(32f.getDp(), 32f.getDp()))
            // A zero-width spacer with weight 1 pushes the close icon to the right edge of the
            // bar.
            addView(View(context), LayoutParams(0, 0, 1f))
            addView(closeButton, LayoutParams(32f.getDp(), 32f.getDp()))
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(countDownView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(variantsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setSubmit(listener: (PredictionVariant) -> Unit) {
        onSubmit = listener
    }

    fun setCloseOverlay(listener: () -> Unit) {
        onCloseOverlay = listener
    }

    fun setClose(listener: () -> Unit) {
        onClose = listener
    }

    fun setInteractionListener(listener: (InteractionActionType) -> Unit) {
        onInteraction = listener
    }

    internal fun applyState(state: State) {
        // A null indicatorColor falls back to the blue color resource.
        val primaryColor = state.indicatorColor ?: ContextCompat.getColor(context, R.color.slr_blue)
        titleView.text = state.title
        // The countdown shows only for a timed question (countDownMax above 0) not yet answered; a
        // negative count shows as 0, so -2 shows "0".
        countDownView.visibleIf(state.countDownMax > 0 && !state.submitted)
        countDownView.text = state.countDown.coerceAtLeast(0).toString()

        // Rows of answers that are no longer in the state (trivia drops the wrong ones) are removed.
        val ids = state.variants.map { it.id }.toSet()
        // filterNot copies the stale keys first, so the map is not changed while its keys are
        // being iterated.
        rows.keys.filterNot { it in ids }.forEach { id -> rows.remove(id)?.let(variantsContainer::removeView) }

        // Taps are accepted only while nothing is submitted and the question is neither closed nor
        // closing.
        val canSubmit = !state.submitted && !state.closed && !state.runCloseAnimation
        state.variants.forEach { variant ->
            val row = rows.getOrPut(variant.id) {
                PredictionsVariantRowView(context).also { row ->
                    variantsContainer.addView(
                        row,
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                            topMargin = 8f.getDp()
                        }
                    )
                }
            }
            row.text = variant.text
            // The icon is set only when it differs, so an unchanged icon is not set again on each
            // state.
            if (row.icon != variant.icon) row.icon = variant.icon
            // Passing null clears the previous listener, so a row stops submitting once canSubmit
            // turns false; the listener captures this state's variant object.
            row.setOnClickListener(
                if (canSubmit) View.OnClickListener {
                    onInteraction?.invoke(InteractionActionType.TAP)
                    onSubmit?.invoke(variant)
                } else null
            )
            // A non-null click listener makes the view clickable, so clickability is set
            // afterwards to match canSubmit.
            row.isClickable = canSubmit
            // Hidden answers are only faded to transparent here; alpha is not set back for rows
            // that are not hidden.
            if (variant.hideAnimStarted && variant.hidden) {
                row.animate().alpha(0f).setDuration(HIDE_ANIMATION_DURATION).start()
            }
            when {
                // Before results or stats, rows show only which answer is selected; polls then
                // show percentages, every other type gets the whole variant.
                !state.resultsShown && !state.showStats -> {
                    row.hideResult()
                    row.select(variant.selected, primaryColor)
                }
                state.type == State.Type.POLL -> row.showResult(variant.percent, variant.selected, primaryColor)
                else -> row.showResult(variant, primaryColor)
            }
        }

        // The whole view fades to transparent over 500 ms after a 2 s delay.
        if (state.runCloseAnimation) {
            animate().alpha(0f).setStartDelay(CLOSE_ANIMATION_DELAY).setDuration(HIDE_ANIMATION_DURATION).start()
        }
    }

    /** Drops the listeners and stops the running animations; the view is not used again. */
    fun release() {
        // Cancelling stops the fades where they are, on this view and on every row.
        animate().cancel()
        rows.values.forEach { it.animate().cancel() }
        onSubmit = null
        onCloseOverlay = null
        onClose = null
        onInteraction = null
    }

    private companion object {
        const val HIDE_ANIMATION_DURATION = 500L
        const val CLOSE_ANIMATION_DELAY = 2000L
    }
}
