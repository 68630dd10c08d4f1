/*
 * Immutable profile state: user, a temporary avatar bitmap and a loading flag.
 */
package io.melsator.auth.ui.content

import android.graphics.Bitmap

import io.melsator.sdk.MelsaTorDemo

internal data class ProfileState(
    val user: MelsaTorDemo.User? = null,
    val tempAvatar: Bitmap? = null,
    val isLoading: Boolean = false
)
