/*
 * Implements keyboard hiding and view lookup on top of rootView, which each subclass supplies.
 */
package common.views.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

abstract class BaseView : BaseViewInterface {
    override fun hideKeyboard() {
        // With no context or no InputMethodManager available, the call does nothing.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(rootView.windowToken, 0)
    }

    protected val context: Context? get() = rootView.context

    protected fun<T : View> findViewById(id: Int) = rootView.findViewById<T>(id)
}
