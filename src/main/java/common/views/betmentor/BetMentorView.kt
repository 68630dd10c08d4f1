/*
 * Builds the bet mentor screen from the fragment_multibet layout and acts as a passive view: a
 * presenter drives it through the setters, and user taps are passed on to every registered
 * BetMentorViewListener. The stake has two forms, a button that shows a formatted amount and an
 * edit text for typing one. Loading is shown either by the swipe refresh spinner or by a shimmer
 * placeholder. initialSetup must run before clicks on the close, add, stake and winnings buttons
 * reach listeners, and setupPredefinedAmounts must run before setCurrencySignAndCheckToSetAmounts
 * so the currency is appended to real amounts.
 */
package common.views.betmentor

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.fade
import common.models.sportsbook.AmountsDto
import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.MultibetAdapter
import gr.valdelor.sportsbook.adapters.MultibetRangesAdapter
import java.util.Locale

class BetMentorView(
    val inflater: LayoutInflater,
    parent: ViewGroup?
) : BaseObservableView<BetMentorViewInterface.BetMentorViewListener, Void>(),
        BetMentorViewInterface {

    /**
     * The layout is inflated with attachToRoot false, so the caller adds rootView to its own
     * container.
     */
    override val rootView: View = inflater.inflate(R.layout.fragment_multibet, parent, false)
    private val refresh = rootView.findViewById<SwipeRefreshLayout>(R.id.srl_refresh)
    private val closeButton = rootView.findViewById<ImageButton>(R.id.ib_close)
    private val multibetAddButton = rootView.findViewById<AppCompatButton>(R.id.bnt_multibet_add)
    private val multibetPlaceButton = rootView.findViewById<AppCompatButton>(R.id.bnt_multibet_place)
    private val stakeButton = rootView.findViewById<AppCompatButton>(R.id.btn_stake)
    private val stakeEditText = rootView.findViewById<AppCompatEditText>(R.id.et_stake)
    private val winningsButton = rootView.findViewById<AppCompatButton>(R.id.btn_winnings)
    private val suggestionsRecyclerView = rootView.findViewById<RecyclerView>(R.id.rv_suggestions)
    private val rangesRecyclerView = rootView.findViewById<RecyclerView>(R.id.rv_ranges)
    /**
     * The three amount labels are looked up inside this holder, so the holder must contain those
     * ids.
     */
    private val amountHolder = rootView.findViewById<LinearLayout>(R.id.fl_amount_holder)
    private val amountOneTextView = amountHolder.findViewById<TextView>(R.id.tv_amount_one)
    private val amountTwoTextView = amountHolder.findViewById<TextView>(R.id.tv_amount_two)
    private val amountThreeTextView = amountHolder.findViewById<TextView>(R.id.tv_amount_three)
    private val etLayout = rootView.findViewById<LinearLayout>(R.id.et_layout)
    private val preview = rootView.findViewById<ConstraintLayout>(R.id.cl_preview)
    
    
    override fun initialSetup() {
        // Pull to refresh is turned off, so the spinner appears only when showRefreshing sets it.
        refresh.isEnabled = false
        closeButton.setOnClickListener { mCommonListeners.forEach { it.onClosePressed() } }
        multibetAddButton.setOnClickListener { mCommonListeners.forEach { it.onAddSuggestionsPressed() } }
        stakeButton.setOnClickListener { mCommonListeners.forEach { it.onButtonStakePressed() } }
        winningsButton.setOnClickListener { mCommonListeners.forEach { it.onButtonWinningsPressed() } }
    }

    override fun setPlaceButtonVisibility(visible: Boolean) {
        multibetPlaceButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setAddSelectionButtonEnabled(enabled: Boolean) {
        multibetAddButton.isEnabled = enabled
        // A disabled button is dimmed to 36% opacity as well as made unclickable.
        multibetAddButton.alpha = if (enabled) 1.0f else 0.36f
    }

    override fun setupSuggestionsRecyclerView(layoutManager: LinearLayoutManager, adapter: MultibetAdapter, multibetAdapterListener: MultibetAdapter.MultibetAdapterListener) {
        suggestionsRecyclerView.layoutManager = layoutManager
        // The listener is attached before the adapter is given to the list, so the first bound
        // rows already have it.
        adapter.setOnMultibetAdapterListener(multibetAdapterListener)
        suggestionsRecyclerView.adapter = adapter
    }

    override fun setupRangesRecyclerView(layoutManager: LinearLayoutManager, adapter: MultibetRangesAdapter, onMultibetRangeAdapterListener: MultibetRangesAdapter.OnMultibetRangeAdapterListener) {
        rangesRecyclerView.layoutManager = layoutManager
        adapter.setOnMultibetRangeAdapterListener(onMultibetRangeAdapterListener)
        rangesRecyclerView.adapter = adapter
    }

    override fun setupStakeEditText(filters: Array<InputFilter>, onEditorActionListener: TextView.OnEditorActionListener, inputType: Int, onFocusChangeListener: View.OnFocusChangeListener) {
        // Assigning filters replaces any filters the edit text already had instead of adding to
        // them.
        stakeEditText.filters = filters
        stakeEditText.setOnEditorActionListener(onEditorActionListener)
        stakeEditText.onFocusChangeListener = onFocusChangeListener
        stakeEditText.inputType = inputType
    }
    
    override fun setupPredefinedAmounts(amounts: AmountsDto) {
        amountOneTextView.text = H.setFloatDecimals(amounts.firstAmount.toDouble(), 0, 0, Locale.getDefault())
        amountTwoTextView.text = H.setFloatDecimals(amounts.secondAmount.toDouble(), 0, 0, Locale.getDefault())
        amountThreeTextView.text = H.setFloatDecimals(amounts.thirdAmount.toDouble(), 0, 0, Locale.getDefault())
    
        // Each click passes the raw Float from the DTO, not the label text, so a currency sign
        // appended to the label later never reaches the listener.
        amountOneTextView.setOnClickListener { mCommonListeners.forEach { it.onAmountClicked(amounts.firstAmount, amountOneTextView) } }
        amountTwoTextView.setOnClickListener { mCommonListeners.forEach { it.onAmountClicked(amounts.secondAmount, amountTwoTextView) } }
        amountThreeTextView.setOnClickListener { mCommonListeners.forEach { it.onAmountClicked(amounts.thirdAmount, amountThreeTextView) } }
    }

    override fun setPredefinedAmountHolderVisibility(visible: Boolean) {
        amountHolder.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setStakeEditText(text: String) {
        stakeEditText.setText(text)
    }

    override fun getStakeEditText(): Editable? {
        return stakeEditText.text
    }

    override fun focusOnStakeEditText() {
        stakeEditText.requestFocus()
        // Puts the caret after the last character, and uses 0 when the text is null.
        stakeEditText.setSelection(stakeEditText.text?.length ?: 0)
    }

    override fun setStakeEditTextAlpha(alpha: Float) {
        etLayout.alpha = alpha
    }

    override fun createToast(error: String, context: Context) {
        // Posting waits until preview has been laid out, so its screen position and height are
        // known when the toast is placed.
        preview.post {
            val location = IntArray(2)
            preview.getLocationOnScreen(location)
            
            val toastLayout = inflater.inflate(R.layout.toast_custom_view, null)
            val errorTextView = toastLayout.findViewById<TextView>(R.id.tv_error)
            errorTextView.text = error
            val toast = Toast.makeText(context, "", Toast.LENGTH_LONG)
            // The toast's top edge sits at preview's top on screen plus H.getDp of preview's
            // height.
            toast.setGravity(Gravity.TOP, 0, location[1] + H.getDp(preview.height))
            // The toast starts with empty text, and its view is replaced by the custom layout that
            // holds the error message.
            toast.view = toastLayout
            toast.show()
        }
    }

    override fun showRefreshing(refreshing: Boolean, selectionsExist: Boolean) {
        // With selections present, the swipe spinner shows progress and the list stays visible.
        // Without them, the list is hidden behind a shimmer placeholder.
        if (selectionsExist) {
            refresh.isRefreshing = refreshing
        } else {
            val containerShimmer: ShimmerFrameLayout = rootView.findViewById(R.id.shimmer_view_container)
            if (refreshing) {
                suggestionsRecyclerView.visibility = View.GONE
                containerShimmer.visibility = View.VISIBLE
            } else {
                // The fade runs only if the shimmer is showing. It stops the animation and then
                // hides the container, with zero duration.
                if (containerShimmer.visibility == View.VISIBLE) {
                    containerShimmer.fade(
                            false,
                            {containerShimmer.stopShimmer()},
                            {containerShimmer.visibility = View.GONE},
                            duration = 0)
                }
            }
        }
    }

    override fun setWinningButtonText(mFakeWinningsText: String) {
        winningsButton.text = mFakeWinningsText
    }

    override fun formatFakeStakeText(currency: String) {
        val stake = try {
            // The button may already hold formatted text such as one containing a currency sign.
            // Parsing that fails and gives 0, so "12.5" is formatted as 12.5 but an already
            // formatted value is formatted as 0.
            stakeButton.text.toString().toFloat()
        } catch (nfe: NumberFormatException) {
            0f
        }
        stakeButton.text = ConfigurableCurrencyFormatter.getFormattedAmount(stake)
    }

    override fun fakeStakeHasText(currency: String): Boolean {
        // Used as a check that the stake button already holds formatted text, judged by whether it
        // contains the currency string.
        return stakeButton.text != null &&
                stakeButton.text.toString().contains(currency)
    }

    override fun isSuggestionsRecyclerAndAdapterNotNull(): Boolean {
        // Both findViewById and the adapter can be null in Kotlin's view of these platform types,
        // so callers check this before touching the list.
        return suggestionsRecyclerView != null && suggestionsRecyclerView.adapter != null
    }

    override fun updateOddsAndWinnings(totalOdds: String, totalWinnings: String) {
        rootView.findViewById<AppCompatTextView>(R.id.tv_multibet_odds_value).text = totalOdds
        rootView.findViewById<AppCompatTextView>(R.id.tv_multibet_price_value).text = totalWinnings
    }

    override fun setFakeStakeText(text: String) {
        stakeButton.text = text
    }

    @SuppressLint("SetTextI18n")
    override fun setCurrencySignAndCheckToSetAmounts(currency: String) {
        rootView.findViewById<TextView>(R.id.tv_stake_currency).text = currency
        // Only the first label is checked, and all three get the sign, so calling again with the
        // same currency does not add it twice. For example, "10" becomes "10€" once.
        if (amountOneTextView.text != null && !amountOneTextView.text.toString().contains(currency)) {
            amountOneTextView.text = amountOneTextView.text.toString() + currency
            amountTwoTextView.text = amountTwoTextView.text.toString() + currency
            amountThreeTextView.text = amountThreeTextView.text.toString() + currency
        }
    }

    override fun previewHolderSetAlphaAndVisibility(alpha: Float, visibility: Int) {
        preview.alpha = alpha
        preview.visibility = visibility
    }

    override fun setTutorialVisibility(visibility: Int) {
        // This and the following setters look the view up by id on every call instead of caching
        // it.
        rootView.findViewById<LinearLayout>(R.id.ll_tutorial_holder).visibility = visibility
    }

    override fun setAmountHolderVisibility(visibility: Int) {
        rootView.findViewById<LinearLayout>(R.id.ll_bet_amount_holder).visibility = visibility
    }

    override fun setStepsHolderVisibility(visibility: Int) {
        rootView.findViewById<LinearLayout>(R.id.ll_preview_steps).visibility = visibility
    }

    override fun setRangesRecyclerViewVisibility(visibility: Int) {
        rangesRecyclerView.visibility = visibility
    }

    override fun setPromptText(textResource: Int) {
        // Takes a string resource id, not literal text.
        rootView.findViewById<AppCompatTextView>(R.id.tv_prompt).setText(textResource)
    }
}
