/*
 * Builds the onboarding pager's pages in code from a GamesSettings.Onboarding: the multiStep
 * entries fill positions 0 to n-1, the rules page sits at n, and the invite card at n+1 only while
 * isInvitesEnabled returns true. Assigning onboarding rebinds everything; a null onboarding gives
 * an empty pager. Step holders create their views once, while the holder shared by rules and card
 * clears and rebuilds its children on every bind. A step's fade-in is started from outside through
 * startAnimation, and its end reports the holder's position through onStepShown.
 */
package io.melsator.sdk.predictions.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.loadUrl
import io.melsator.sdk.R
import io.melsator.sdk.model.sdksettings.GamesSettings

/**
 * The pages of the predictions onboarding: one per intro step, then the rules, then (when invites
 * are on) the invite card. A step plays its animation when shown and, at its end, asks to move on.
 */
internal class OnboardingAdapter(
    private val isInvitesEnabled: () -> Boolean,
    private val onShare: () -> Unit,
    private val onTerms: () -> Unit,
    private val onStepShown: (position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The page count and every page can change together when the content is swapped, so the whole
     * data set is marked changed.
     */
    var onboarding: GamesSettings.Onboarding? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A null onboarding or a null multiStep gives an empty list, which puts the rules page at
     * position 0.
     */
    private val steps: List<GamesSettings.Onboarding.Step>
        get() = onboarding?.multiStep.orEmpty()

    /** The position of the rules page. */
    val rulesItemIndex: Int
        get() = steps.size

    /** The position of the invite card, or RecyclerView.NO_POSITION when there is none. */
    val cardItemIndex: Int
        get() = if (onboarding != null && isInvitesEnabled()) rulesItemIndex + 1 else RecyclerView.NO_POSITION

    /**
     * With three steps and invites on, rules sit at 3, the card at 4 and the count is 5; with
     * invites off the count is 4. isInvitesEnabled is read afresh on each call.
     */
    override fun getItemCount(): Int = when {
        onboarding == null -> 0
        cardItemIndex != RecyclerView.NO_POSITION -> cardItemIndex + 1
        else -> rulesItemIndex + 1
    }

    /**
     * Positions past the rules page only exist when the card does, so anything above
     * rulesItemIndex is the card.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < rulesItemIndex -> TYPE_STEP
        position == rulesItemIndex -> TYPE_RULES
        else -> TYPE_CARD
    }

    /**
     * Every page starts as the same padded vertical column that fills the pager; the view type
     * only picks which holder wraps it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val padding = 24f.getDp()
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return when (viewType) {
            TYPE_STEP -> OnboardingStepViewHolder(page)
            // Rules and card share one holder because both rebuild their children on bind; the
            // position decides which content goes in.
            TYPE_RULES -> PageViewHolder(page)
            else -> PageViewHolder(page)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns without binding when onboarding is null.
        val onboarding = onboarding ?: return
        when (holder) {
            is OnboardingStepViewHolder -> holder.bind(steps[position])
            is PageViewHolder -> if (position == rulesItemIndex) holder.bindRules(onboarding.rules) else holder.bindCard(onboarding.inviteCard)
        }
    }

    inner class OnboardingStepViewHolder(private val page: LinearLayout) : RecyclerView.ViewHolder(page) {
        private val graphic = AppCompatImageView(page.context)
        private val headline = page.context.text(18f)
        private val body = page.context.text(14f)

        init {
            // A height of 0 with weight 1 lets the graphic take all the height left over after the
            // two texts.
            page.addView(graphic, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            page.addView(headline)
            page.addView(body)
        }

        fun bind(step: GamesSettings.Onboarding.Step) {
            graphic.loadUrl(step.graphic)
            headline.text = step.headline
            body.text = step.body
        }

        /** Fades the step in; when it is fully shown, the pager may move on. */
        fun startAnimation() {
            // Clearing the listener before cancel keeps the previous animation's end callback,
            // which cancel triggers, from reporting the step as shown; alpha then goes back to 0
            // so each call replays the full 600 ms fade.
            page.animate().setListener(null)
            page.animate().cancel()
            page.alpha = 0f
            page.animate().alpha(1f).setDuration(STEP_ANIMATION_DURATION).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is removed because the view's animator keeps it for later
                    // animations of the same view; bindingAdapterPosition is NO_POSITION when the
                    // holder is no longer bound.
                    page.animate().setListener(null)
                    onStepShown(bindingAdapterPosition)
                }
            }).start()
        }
    }

    inner class PageViewHolder(private val page: LinearLayout) : RecyclerView.ViewHolder(page) {

        fun bindRules(rules: GamesSettings.Onboarding.Rules) {
            // Clearing first keeps a recycled holder from stacking this content under the views of
            // an earlier bind.
            page.removeAllViews()
            page.addView(page.context.text(18f).apply { text = rules.heading })
            // One text per rule, so an empty multiRules leaves the heading followed by the
            // tappable cta line.
            rules.multiRules.forEach { rule -> page.addView(page.context.text(14f).apply { text = rule }) }
            page.addView(page.context.text(14f).apply {
                text = rules.cta
                setOnClickListener { onTerms() }
            })
        }

        fun bindCard(card: GamesSettings.Onboarding.InviteCard) {
            page.removeAllViews()
            page.addView(page.context.text(18f).apply { text = card.inviteTitle })
            page.addView(page.context.text(14f).apply { text = card.inviteDescription })
            page.addView(AppCompatButton(page.context).apply {
                text = card.inviteButton
                setOnClickListener { onShare() }
            })
            page.addView(page.context.text(12f).apply { text = card.inviteDisclaimer })
        }
    }

    /**
     * Shared text factory: size is in sp, centered and white, with 8dp top padding that spaces the
     * lines of a column.
     */
    private fun Context.text(size: Float) = AppCompatTextView(this).apply {
        textSize = size
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
        setPadding(0, 8f.getDp(), 0, 0)
    }

    private companion object {
        const val TYPE_STEP = 0
        const val TYPE_RULES = 1
        const val TYPE_CARD = 2
        const val STEP_ANIMATION_DURATION = 600L
    }
}
