/*
 * Wraps the generated binding's static bind call as a View-to-binding function value, so it can be
 * passed as a factory.
 */
package io.melsator.sdk.main

import android.view.View
import io.melsator.sdk.databinding.SlrFragmentMelsaTorBinding

/** Binds the fragment's root view through [SlrFragmentMelsaTorBinding.bind]. */
private object BindSlrFragmentMelsaTorBinding : (View) -> SlrFragmentMelsaTorBinding {
    override fun invoke(view: View): SlrFragmentMelsaTorBinding {
        return SlrFragmentMelsaTorBinding.bind(view)
    }
}
