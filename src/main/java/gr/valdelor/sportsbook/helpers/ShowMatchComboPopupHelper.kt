/*
 * The providers are lambdas called on each show, so the helper reads the current screen's state
 * every time. A show checks availability, builds the dialog from the builder, and wires the close
 * button. It then sets up a web view whose loader follows page loading, starts the load and shows
 * the dialog.
 */
package gr.valdelor.sportsbook.helpers

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import gr.valdelor.sportsbook.databinding.DialogWebviewBinding

/**
 * Shows the match combo information page in a dialog with a web view; the close button dismisses
 * it. Nothing is shown while the screen has no activity.
 */
class ShowMatchComboPopupHelper(
    private val isActivityAvailable: () -> Boolean,
    private val dialogBuilderProvider: () -> AlertDialog.Builder?,
    private val layoutInflaterProvider: () -> LayoutInflater
) {

    @SuppressLint("SetJavaScriptEnabled")
    fun showMatchComboPopup(url: String) {
        // Nothing is built when the activity is gone or when no builder is provided.
        if (!isActivityAvailable()) return
        val builder = dialogBuilderProvider() ?: return
        val binding = DialogWebviewBinding.inflate(layoutInflaterProvider())
        val dialog = builder.setView(binding.root).create()

        binding.ibClose.setOnClickListener { dialog.dismiss() }
        binding.wvDraw.settings.javaScriptEnabled = true
        // The loader appears when each page starts and hides when it finishes, including after
        // links followed inside the dialog.
        binding.wvDraw.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.loader.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loader.visibility = View.GONE
            }
        }
        // The load starts before the dialog is shown.
        binding.wvDraw.loadUrl(url)
        dialog.show()
    }
}
