/*
 * A swipeable tour of text pages with an indicator strip. Above the pages, a header shows either a
 * user avatar or a segment of a Lottie animation, depending on the selected page. show() fills the
 * adapter. Selection events from the pager drive changeItem(), which updates the header. The
 * adapter, the page callback and the tab mediator are wired in onAttachedToWindow and released in
 * onDetachedFromWindow, so the pager only reacts while the view is attached.
 */
package io.melsator.sdk.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.tabs.TabLayoutMediator
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.imageLoader
import io.melsator.common.extensions.visible
import io.melsator.common.views.SLRAcronymDrawable
import io.melsator.sdk.R
import io.melsator.sdk.databinding.SlrInviteTourViewBinding

class InviteTourView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SlrInviteTourViewBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = TourAdapter()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Invoked on page changes after the first selection; the initial selection is not reported.
     */
    var onPageChanged: (() -> Unit)? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {

        // Lets the first onPageSelected only set up the header, without notifying onPageChanged.
        // The flag belongs to this callback object and is not reset on detach, so the suppression
        // happens once per view instance, not once per attach.
        private var isInitialized = false

        override fun onPageSelected(position: Int) {
            val item = adapter.getItem(position)
            changeItem(item)
            if (!isInitialized) {
                isInitialized = true
            } else {
                onPageChanged?.invoke()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.slViewPager.adapter = adapter
        binding.slViewPager.registerOnPageChangeCallback(pageCallback)
        // The mediator creates one tab per page. Disabling each tab's view makes the strip a
        // position indicator only, so pages change by swiping.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.slViewPager) { tab, _ ->
            tab.view.isClickable = false
            tab.view.isEnabled = false
        }.also { it.attach() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the adapter and unregistering the callback here balances the setup in
        // onAttachedToWindow, so a later reattach does not register the callback twice.
        binding.slViewPager.adapter = null
        binding.slViewPager.unregisterOnPageChangeCallback(pageCallback)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    /**
     * Builds the three fixed info pages in order: watch party, chat, play. When a user item is
     * given, it is inserted at index 0. For example, passing a user gives four pages with the user
     * first; passing null gives three.
     */
    fun show(start: TourItem.User?) {
        val items = mutableListOf<TourItem>(
            TourItem.Info(TourItem.Info.Type.WATCH_PARTY, context.getString(R.string.slr_tour_watch_party)),
            TourItem.Info(TourItem.Info.Type.CHAT, context.getString(R.string.slr_tour_chat)),
            TourItem.Info(TourItem.Info.Type.PLAY, context.getString(R.string.slr_tour_play))
        )
        start?.let { items.add(index = 0, it) }
        adapter.setItems(items)
    }

    /**
     * Only one of the avatar view and the animation view is visible at a time. Each branch hides
     * the other view first.
     */
    private fun changeItem(newItem: TourItem) {
        when (newItem) {
            is TourItem.User -> {
                val animationView = binding.lottieViewInfoIcon
                animationView.gone()
                animationView.pauseAnimation()

                val userIconView = binding.userIconView
                userIconView.visible()
                // Loads the avatar with a circle crop. If loading fails, an acronym drawable built
                // from the name is shown instead, using an empty string when the name is null.
                val request = ImageRequest.Builder(userIconView.context)
                    .data(newItem.avatar)
                    .target(userIconView)
                    .error(SLRAcronymDrawable(newItem.name ?: "", context))
                    .transformations(CircleCropTransformation())
                    .build()
                userIconView.context.imageLoader().enqueue(request)
            }
            is TourItem.Info -> {
                val userIconView = binding.userIconView
                userIconView.gone()

                val animationView = binding.lottieViewInfoIcon
                animationView.visible()
                // Each info type plays its own slice of one animation's progress range: 0–0.25,
                // 0.3–0.55 or 0.6–0.85.
                when (newItem.type) {
                    TourItem.Info.Type.WATCH_PARTY -> animationView.setMinAndMaxProgress(0.0f, 0.25f)
                    TourItem.Info.Type.CHAT -> animationView.setMinAndMaxProgress(0.3f, 0.55f)
                    TourItem.Info.Type.PLAY -> animationView.setMinAndMaxProgress(0.6f, 0.85f)
                }
                animationView.playAnimation()
            }
        }
    }
}
