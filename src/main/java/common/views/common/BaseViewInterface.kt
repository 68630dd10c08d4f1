/*
 * Contract for a view wrapper that exposes its root View and can hide the keyboard.
 */
package common.views.common

import android.view.View

interface BaseViewInterface {
    val rootView: View
    fun hideKeyboard()
}
