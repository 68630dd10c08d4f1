/*
 * Shows a live event's statistics page in a WebView inside a bottom sheet that opens fully
 * expanded. newInstance puts the StatsUiModel into the arguments bundle, and onViewCreated reads
 * it back under the "stats" key to get its url. The WebView gets a steel background, JavaScript,
 * FullStory tracking and a client that hides the loader when a page finishes loading.
 */
package gr.valdelor.sportsbook.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.H
import common.models.StatsUiModel
import common.widgets.BaseWebViewClient
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentLiveEventStatisticsBinding

@StabilityInferred(parameters = 0)
class LiveEventStatisticsFragment: BaseBottomSheetFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // If the sheet container is not found, the listener returns and leaves the default
            // behaviour in place.
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(gr.valdelor.sportsbook.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_live_event_statistics, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On API 33 and later, the typed getParcelable overload is used, and older versions use
        // the untyped one. A missing bundle, model or url returns early, so nothing is bound or
        // loaded.
        val url = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("stats", StatsUiModel::class.java)
            } else {
                it.getParcelable<StatsUiModel?>("stats")
            }
        }?.url ?: return

        FragmentLiveEventStatisticsBinding.bind(view).apply {
            // Web contents debugging is a static, app-wide WebView setting, turned on here only
            // when the build is debuggable.
            if (H.isDebuggable()) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            webView.apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.steel))
                setInnerScrollState(true)
                settings.javaScriptEnabled = true
                // The client is installed through FullStory. Its onPageFinished callback hides the
                // loader view from the same binding.
                FS.setWebViewClient(this, object : BaseWebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        loader.visibility = View.GONE
                    }
                })
                FS.trackWebView(this)
                // The page is loaded only after the client and tracking are set up, so the first
                // page load also reaches onPageFinished.
                loadUrl(url)
            }
        }
    }

    companion object {
        fun newInstance(statistics: StatsUiModel) = LiveEventStatisticsFragment().apply {
            // The model's toBundle output must hold the model under the "stats" key, or
            // onViewCreated finds no url.
            arguments = statistics.toBundle()
        }
    }
}
