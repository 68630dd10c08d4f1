/*
 * Reads the fragment's arguments Bundle each time it is invoked, and throws IllegalStateException
 * if no arguments were set.
 */
package io.melsator.sdk.main

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        if (args != null) {
            return args
        } else {
            throw IllegalStateException("Fragment $fragment has null arguments")
        }

    }
}
