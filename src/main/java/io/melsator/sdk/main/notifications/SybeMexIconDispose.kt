/*
 * Function object that sets any given image view to one fixed drawable.
 */
package io.melsator.sdk.main.notifications

import android.widget.ImageView
import io.melsator.sdk.R

object SybeMexIconDispose : (ImageView) -> Unit {
    override fun invoke(imageView: ImageView) {
        imageView.setImageResource(R.drawable.slr_ic_watch_party_centered)
    }
}
