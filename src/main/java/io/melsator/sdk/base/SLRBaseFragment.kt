package io.melsator.sdk.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import io.melsator.common.binding.SLRBindFragment
import io.melsator.common.extensions.toast
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.koin.KoinInjector
import org.koin.core.Koin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Base of the SDK's screens: inflates its views in the section theme chosen for the fragment
 * (MelsaTor.theme) and injects from the SDK's own Koin container.
 */
abstract class SLRBaseFragment(
    contentLayoutId: Int = 0,
    viewBinder: ((View) -> ViewBinding)? = null
) : SLRBindFragment(contentLayoutId, viewBinder), KoinComponent {

    /**
     * Lazy, so the theme is chosen once per instance on first use and needs an attached context.
     */
    private val contextThemeWrapper: ContextThemeWrapper by lazy {
        ContextThemeWrapper(
            requireContext(),
            MelsaTor.theme[this]
        )
    }

    /** The section theme the views of this fragment are inflated with. */
    val theme: Resources.Theme
        get() = contextThemeWrapper.theme

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(contextThemeWrapper)
    }

    override fun getKoin(): Koin {
        return KoinInjector.getKoin()
    }

    /**
     * Collects flow while the view is at least started; collection stops when it stops and the
     * job ends with the view.
     */
    fun <T> collectWhenStarted(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        collectWhen(Lifecycle.State.STARTED) { flow.collect(action) }

    /** As collectWhenStarted, but only while the view is resumed. */
    fun <T> collectWhenResumed(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        collectWhen(Lifecycle.State.RESUMED) { flow.collect(action) }

    @JvmName("collectFlowWhenResumed")
    fun <T> Flow<T>.collectWhenResumed(action: suspend (T) -> Unit): Job =
        collectWhenResumed(this, action)

    /** As collectWhenStarted, but a new value cancels the action still running for the last one. */
    fun <T> collectLatestWhenStarted(flow: Flow<T>, action: suspend (T) -> Unit): Job =
        collectWhen(Lifecycle.State.STARTED) { flow.collectLatest(action) }

    private fun collectWhen(state: Lifecycle.State, block: suspend () -> Unit): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(state) { block() }
        }

    private var progressView: ProgressBar? = null

    /** Tells the user what went wrong. */
    fun showError(message: String?) {
        toast(message)
    }

    /** Shows a spinner over the middle of the screen while isLoading. */
    fun showProgressCircle(isLoading: Boolean) {
        val root = view as? ViewGroup ?: return
        if (!isLoading) {
            progressView?.visibility = View.GONE
            return
        }
        val progress = progressView ?: ProgressBar(root.context).also {
            it.isIndeterminate = true
            root.addView(it, progressLayoutParams(root))
            progressView = it
        }
        progress.visibility = View.VISIBLE
        progress.bringToFront()
    }

    private fun progressLayoutParams(root: ViewGroup): ViewGroup.LayoutParams {
        val size = ViewGroup.LayoutParams.WRAP_CONTENT
        return when (root) {
            is ConstraintLayout -> ConstraintLayout.LayoutParams(size, size).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            is FrameLayout -> FrameLayout.LayoutParams(size, size, Gravity.CENTER)
            else -> ViewGroup.LayoutParams(size, size)
        }
    }

    override fun onDestroyView() {
        progressView = null
        super.onDestroyView()
    }
}
