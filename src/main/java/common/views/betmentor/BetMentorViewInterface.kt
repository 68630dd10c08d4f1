/*
 * Declares the contract between the bet mentor screen and its presenter. The presenter calls the
 * setters below to configure and update the widgets. Taps come back through BetMentorViewListener
 * callbacks, which listeners receive after registering with the observable base.
 */
package common.views.betmentor

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import common.models.sportsbook.AmountsDto
import common.views.common.BaseObservableViewInterface
import gr.valdelor.sportsbook.adapters.MultibetAdapter
import gr.valdelor.sportsbook.adapters.MultibetRangesAdapter

interface BetMentorViewInterface : BaseObservableViewInterface<BetMentorViewInterface.BetMentorViewListener, Void> {
    /**
     * Callbacks fired for each registered listener when the user taps the screen's controls.
     */
    interface BetMentorViewListener {
        fun onClosePressed()

        fun onAddSuggestionsPressed()

        fun onButtonStakePressed()

        fun onButtonWinningsPressed()

        /**
         * Receives the predefined amount from the DTO together with the label that was tapped, so
         * the listener can restyle or read that label.
         */
        fun onAmountClicked(amount: Float, textView: TextView)
    }

    fun initialSetup()

    fun setPlaceButtonVisibility(visible: Boolean)

    fun setAddSelectionButtonEnabled(enabled: Boolean)

    fun setupSuggestionsRecyclerView(layoutManager: LinearLayoutManager, adapter: MultibetAdapter, multibetAdapterListener: MultibetAdapter.MultibetAdapterListener)

    fun setupRangesRecyclerView(layoutManager: LinearLayoutManager, adapter: MultibetRangesAdapter, onMultibetRangeAdapterListener: MultibetRangesAdapter.OnMultibetRangeAdapterListener)

    fun setupStakeEditText(filters: Array<InputFilter>, onEditorActionListener: TextView.OnEditorActionListener, inputType: Int, onFocusChangeListener: View.OnFocusChangeListener)

    fun setupPredefinedAmounts(amounts: AmountsDto)

    fun setPredefinedAmountHolderVisibility(visible: Boolean)

    fun setFakeStakeText(text: String)

    fun setStakeEditText(text: String)

    /**
     * Returns the live Editable, so changes to it show at once in the field.
     */
    fun getStakeEditText(): Editable?

    fun focusOnStakeEditText()

    fun setStakeEditTextAlpha(alpha: Float)

    fun createToast(error: String, context: Context)

    /**
     * selectionsExist chooses between the swipe spinner and the shimmer placeholder.
     */
    fun showRefreshing(refreshing: Boolean, selectionsExist: Boolean)

    fun formatFakeStakeText(currency: String)

    fun fakeStakeHasText(currency: String): Boolean

    fun setWinningButtonText(mFakeWinningsText: String)

    /**
     * Lets callers check that the suggestions list and its adapter exist before updating the list.
     */
    fun isSuggestionsRecyclerAndAdapterNotNull(): Boolean

    fun updateOddsAndWinnings(totalOdds: String, totalWinnings: String)

    fun setCurrencySignAndCheckToSetAmounts(currency: String)

    fun previewHolderSetAlphaAndVisibility(alpha: Float, visibility: Int)

    fun setPromptText(textResource: Int)

    fun setRangesRecyclerViewVisibility(visibility: Int)

    fun setAmountHolderVisibility(visibility: Int)

    fun setStepsHolderVisibility(visibility: Int)

    fun setTutorialVisibility(visibility: Int)
}
