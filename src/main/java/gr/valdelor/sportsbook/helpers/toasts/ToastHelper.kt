/*
 * Shows custom-styled Android toasts whose colours and icon come from a ToastType. The four typed
 * show methods drop the call when the context is null or the message is null or empty. Otherwise
 * they wrap the message in a ToastInfo and pass it to showToast, which only checks the context.
 * createToast inflates a fresh toast layout, styles its background, text and icon from the type,
 * and shows it with the configured duration, gravity and offset. No state is kept between calls.
 */
package gr.valdelor.sportsbook.helpers.toasts

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.fullstory.FS
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.TintHelper

object ToastHelper {

    fun showErrorToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_LONG) {
        // Null or empty text and a null context both end the call silently, so no toast is shown.
        if (message.isNullOrEmpty() || context == null) return

        showToast(
            context, ToastInfo(
                text = message,
                type = ToastType.ERROR,
                duration = duration
            )
        )
    }

    fun showWarningToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_LONG) {
        if (message.isNullOrEmpty() || context == null) return

        showToast(
            context, ToastInfo(
                text = message,
                type = ToastType.WARNING,
                duration = duration
            )
        )
    }

    fun showInfoToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_LONG) {
        if (message.isNullOrEmpty() || context == null) return

        showToast(
            context, ToastInfo(
                text = message,
                type = ToastType.INFO,
                duration = duration
            )
        )
    }

    fun showSuccessToast(context: Context?, message: String?, duration: Int = Toast.LENGTH_LONG) {
        if (message.isNullOrEmpty() || context == null) return

        showToast(
            context, ToastInfo(
                text = message,
                type = ToastType.SUCCESS,
                duration = duration
            )
        )
    }

    /**
     * This is the entry point for a fully custom ToastInfo. Unlike the typed methods, it does not
     * check the text, so an empty string still produces a toast.
     */
    fun showToast(context: Context?, config: ToastInfo) {
        if (context == null) return
        createToast(context, config)
    }

    private fun createToast(context: Context, config: ToastInfo) {
        // The layout is inflated with a null parent because it becomes the toast's own view rather
        // than joining an existing hierarchy.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)

        val infoContainer: View = view.findViewById(R.id.lInfoContainer)
        val textView: TextView = view.findViewById(R.id.tvToastText)
        val imageView: AppCompatImageView = view.findViewById(R.id.ivToastIcon)

        handleBackground(infoContainer, config)
        handleText(textView, config)
        handleIcon(imageView, config)

        val toast = Toast(context)
        toast.duration = config.duration
        // FILL_HORIZONTAL is always added to the caller's gravity. With the default BOTTOM, the
        // toast spans the width and sits verticalOffset above the bottom.
        toast.setGravity(config.gravity or Gravity.FILL_HORIZONTAL, 0, config.verticalOffset)
        toast.view = view
        toast.show()
    }

    private fun handleIcon(imageView: AppCompatImageView, config: ToastInfo) {
        setIconResource(imageView, config.type.icon)
        TintHelper.setImageTint(imageView, H.getColor(config.type.iconTint))
    }

    private fun handleText(textView: TextView, config: ToastInfo) {
        textView.text = config.text
        textView.setTextColor(H.getColor(config.type.textColor))
    }

    private fun handleBackground(infoContainer: View, config: ToastInfo) {
        // The shared background drawable is tinted with the type's backgroundTint colour, so each
        // type differs only in colour.
        val drawable = H.getDrawable(config.type.background)
        val tintedDrawable = TintHelper.getTintedDrawable(
            drawable, H.getColor(config.type.backgroundTint)
        )
        infoContainer.background = tintedDrawable
    }

    private fun setIconResource(view: AppCompatImageView, resId: Int) {
        if (view is ImageView) {
            FS.Resources_setImageResource(view, resId)
        } else {
            view.setImageResource(resId)
        }
    }

}
