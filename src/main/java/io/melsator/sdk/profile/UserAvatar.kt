package io.melsator.sdk.profile

import android.widget.ImageView
import coil.request.ImageRequest
import io.melsator.common.extensions.imageLoader
import io.melsator.common.views.SLRAcronymDrawable
import io.melsator.sdk.model.auth.User

/**
 * Shows the user's avatar; without a picture, or when it fails to load, the initials of the user's
 * public name, name or, for no user, of fallbackName.
 */
fun ImageView.loadUserAvatar(user: User?, fallbackName: String) {
    val name = user?.publicName ?: user?.name ?: fallbackName
    val initials = SLRAcronymDrawable(name, context)
    val avatar = user?.avatar
    if (avatar.isNullOrEmpty()) {
        setImageDrawable(initials)
        return
    }
    context.imageLoader().enqueue(
        ImageRequest.Builder(context)
            .data(avatar)
            .target(this)
            .placeholder(initials)
            .error(initials)
            .build()
    )
}
