/*
 * Drives an expandable card for entering a book code. It finds its views in the given root,
 * reports each text change and load request to a listener, and limits input to uppercase letters
 * and digits. The owner feeds LoadBookCodeUIModel states back through setLoadBookCodeState, which
 * toggles the button, spinner and error text. expandCard shows or hides the input parts.
 */
package gr.valdelor.sportsbook.viewholders

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.LoadBookCodeState
import gr.valdelor.sportsbook.viewModels.LoadBookCodeUIModel

class LoadBookCodeView(
    private val root: View,
    private var loadBookCodeActionsListener: LoadBookCodeActionsListener
) {

    private val bookCodeEditText: TextInputEditText = root.findViewById(R.id.et_insert_book_code)
    private val loadBookCodeButton: MaterialButton = root.findViewById(R.id.bt_load_book_code)
    private val bookCodeEditTextContainer: TextInputLayout = root.findViewById(R.id.til_insert_book_code)
    private val bookCodeExpandedArrow: ImageView = root.findViewById(R.id.iv_load_book_code_toggle)
    private val bookCodeError: TextView = root.findViewById(R.id.tv_load_code_error)
    private val loading: View = root.findViewById(R.id.pb_load_book_code)

    init {
        loadBookCodeButton.setOnClickListener {
            // A null text is sent as an empty string, so the listener gets a non-null code.
            loadBookCodeActionsListener.onLoadClick(bookCodeEditText.text?.toString() ?: "")
        }
        bookCodeEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each finished edit, already filtered and uppercased, is passed on as a
                    // string.
                    loadBookCodeActionsListener.onEditorAction(s?.toString() ?: "")
                }
            })
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && loadBookCodeButton.isEnabled) {
                    loadBookCodeActionsListener.onLoadClick(text?.toString() ?: "")
                }
                // Returning false lets the default Done handling still run.
                false
            }
            filters = arrayOf(
                InputFilter { source, start, end, _, _, _ ->
                    if (!"${source?.subSequence(start, end)}".matches("[a-zA-Z0-9]*".toRegex())) "" else null
                }, InputFilter.AllCaps())
        }
    }

    fun setLoadBookCodeState(loadBookCodeUIModel: LoadBookCodeUIModel?) {
        if (loadBookCodeUIModel == null) return
        // Error, Loading and the button part of Success change the views only while the card is
        // expanded. Success still hides the spinner and clears errors either way, and the two
        // enable states always apply.
        when (loadBookCodeUIModel.currentState) {
            is LoadBookCodeState.Error -> {
                if (loadBookCodeUIModel.expanded)
                    showError(loadBookCodeUIModel.currentState)
            }
            LoadBookCodeState.Success -> {
                if (loadBookCodeUIModel.expanded)
                    loadBookCodeButton.show()
                loading.hide()
                disableError()
            }
            LoadBookCodeState.LoadCodeDisabled -> setLoadButtonEnabled(false)
            LoadBookCodeState.LoadCodeEnabled -> setLoadButtonEnabled(true)
            LoadBookCodeState.Loading -> if (loadBookCodeUIModel.expanded) showLoading()
        }
    }

    private fun showLoading() {
        loadBookCodeButton.disappear()
        loading.show()
        disableError()
    }

    private fun setLoadButtonEnabled(isEnabled: Boolean) {
        // Any change to the enabled state also ends loading and clears any error shown.
        loadBookCodeButton.isEnabled = isEnabled
        loading.hide()
        disableError()
    }

    private fun showError(errorState: LoadBookCodeState.Error) {
        bookCodeError.show()
        loading.hide()
        bookCodeError.text = errorState.error
        bookCodeEditTextContainer.error = errorState.error
    }

    private fun disableError() {
        bookCodeError.hide()
        bookCodeEditTextContainer.error = null
    }

    fun expandCard(expand: Boolean) {
        if (expand) {
            bookCodeEditTextContainer.show()
            loadBookCodeButton.show()
            bookCodeExpandedArrow.isSelected = true
        } else {
            bookCodeEditTextContainer.hide()
            loadBookCodeButton.hide()
            loading.hide()
            bookCodeExpandedArrow.isSelected = false
            disableError()
        }
    }

    interface LoadBookCodeActionsListener {
        fun onEditorAction(bookCode: String)
        fun onLoadClick(bookCode: String)
    }

}
