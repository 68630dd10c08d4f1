/*
 * Drives the betslip overlay screen: it finds the overlay's child views once, wires their clicks,
 * switch toggles, tab selections and text edits to every listener in mCommonListeners, and exposes
 * setters that the listener side calls to push text, visibility, colours and enabled states back
 * in. Input therefore flows from widgets to the listener callbacks, and display state flows back
 * in through the interface methods. Two pieces of state couple the widgets: the accept-all-odds
 * and accept-higher-odds switches keep each other consistent, and hasTwoTiles decides whether the
 * third quickstake field is used. Construction binds and wires everything, so later calls only
 * change content. setHasTwoTiles must come before setQuickStakeFilter for the third field to be
 * left out of filtering.
 */
package common.views.betslip

import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.get

import com.fullstory.FS
import com.google.android.material.tabs.TabLayout

import common.CustomRecyclingOptionsV2
import common.dependencyinjection.ViewFactory
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.helpers.toggleView
import common.views.betslipbubble.BetslipBubbleViewInterface
import common.views.common.BaseObservableView
import common.widgets.ClickableFrameLayout

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.BetslipContract.BetslipViewInterface
import gr.valdelor.sportsbook.interfaces.BetslipContract.BetslipViewInterface.BetslipViewInterfaceListener
import gr.valdelor.sportsbook.interfaces.DecimalInputFilterHelperIf
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel

/**
 * Construction runs bindViews and then setListeners, so every lateinit view field is assigned
 * before any listener can fire. startingXPos and startingYPos set the pivot of the open and close
 * scale animation.
 */
class BetslipView(
    parent: View,
    startingXPos: Int?,
    startingYPos: Int?,
    val viewFactory: ViewFactory
) : BaseObservableView<BetslipViewInterfaceListener, Void>(), BetslipViewInterface {

    override val rootView = parent

    /**
     * Pivot coordinates for animateScale, in absolute pixels; a null constructor argument makes
     * the pivot 0, the holder's top-left corner.
     */
    private val mX = startingXPos ?: 0
    private val mY = startingYPos ?: 0
    private lateinit var betslipContainer: View
    private lateinit var betslipHolder: View
    private lateinit var loader: View
    private lateinit var clearButton: View
    private lateinit var placeBetButton: AppCompatButton
    private lateinit var settingsButton: View
    private lateinit var betsHolder: LinearLayout
    private lateinit var betslipHeader: View
    private lateinit var balanceHolder: View
    private lateinit var balance: TextView
    private lateinit var returnsTextView: TextView
    private lateinit var numberOfBetsTextView: TextView
    private lateinit var errorTextView: TextView
    private lateinit var tempErrorTextView: TextView
    private lateinit var zeroRakeInfoTextView: TextView
    private lateinit var betslipWarningLinearLayout: LinearLayout
    private lateinit var checkBoxContainer: LinearLayout
    private lateinit var betslipTabs: TabLayout
    /**
     * Holds the tab listener that is currently attached, so initBetslipTabs can detach it before
     * adding a new one; it is null until the first call.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private lateinit var betsSystemsHolderView: LinearLayout
    private lateinit var higherOddsView: SwitchCompat
    private lateinit var allOddsView: SwitchCompat

    /**
     * Kept so afterTextChanged can apply it to each edit; while it is null, edits are only
     * reported to listeners.
     */
    private var quickStakeFilter: DecimalInputFilterHelperIf? = null
    /**
     * Still false while the constructor runs, so initQuickstakeAmountListeners always wires all
     * three quickstake fields. After construction it governs the filter and setQuickstakeAmounts
     * for the third field.
     */
    private var hasTwoTiles: Boolean = false

    private lateinit var acceptAllOddsTitle: TextView
    private lateinit var acceptHigherOddsTitle: TextView
    private lateinit var loggedOutSettingsTitle: TextView
    private lateinit var oddsPartTitle: TextView
    private lateinit var allOddsInfoButton: ImageButton
    private lateinit var higherOddsInfoButton: ImageButton

    private lateinit var betslipButton: BetslipBubbleViewInterface
    private var isSettingsOpen = false

    private lateinit var betAmountsHolder: View
    private lateinit var quickstakeAmountTitleTextView: TextView
    private lateinit var quickstakeAmountEditText1:AppCompatEditText
    private lateinit var quickstakeAmountEditText2:AppCompatEditText
    private lateinit var quickstakeAmountEditText3:AppCompatEditText
    private lateinit var quickstakeAmountHolder1:View
    private lateinit var quickstakeAmountHolder2:View
    private lateinit var quickstakeAmountHolder3:View
    private lateinit var quickstakeAmountCheckButton:ClickableFrameLayout
    private lateinit var quickstakeAmountCheckImage:ImageView
    private lateinit var quickstakeAmountCheckLoading:View
     private lateinit var quickstakeAmountsRow: LinearLayout
    private lateinit var quickstakeAmountCurrency: TextView
    private lateinit var quickstakeAmountInfoButton: ImageButton
    private lateinit var totalNumberOfBets: ViewGroup
    private lateinit var betslipOfferImageView: ImageView
    private lateinit var betslipOfferTitleTextView: TextView
    private lateinit var betslipOfferAmountTextView: TextView
    private lateinit var overaskTextView: TextView

    //region -/ TAX /-

    private lateinit var taxContainer: View
    private lateinit var taxBackContainer: View
    private lateinit var taxTitleTextView: TextView
    private lateinit var taxBackTextView: TextView
    private lateinit var taxToPayTextView: TextView
    private lateinit var taxAbsorbedContainer: View
    private lateinit var taxAbsorbedTextView: TextView
    private lateinit var taxBreakDownButton: AppCompatImageButton

    //endregion

    init {
        bindViews()
        setListeners()
    }

    private fun bindViews() {
        betslipContainer = rootView.findViewById(R.id.fl_betslip_container)
        betslipHolder = rootView.findViewById(R.id.rl_betslip_holder)
        loader = rootView.findViewById(R.id.loader)
        clearButton = rootView.findViewById(R.id.btn_clear)
        placeBetButton = rootView.findViewById(R.id.btn_place_bet)
        settingsButton = rootView.findViewById(R.id.btn_betslip_settings)
        betsHolder = rootView.findViewById(R.id.ll_bets_holder)
        betslipHeader = rootView.findViewById(R.id.betslip_header)
        balanceHolder = betslipHeader.findViewById(R.id.ll_balance_holder)
        balance = betslipHeader.findViewById(R.id.tv_balance)
        numberOfBetsTextView = rootView.findViewById(R.id.tv_return_number_of_bets)
        betslipWarningLinearLayout = betslipHeader.findViewById(R.id.ll_warning)
        zeroRakeInfoTextView = betslipHeader.findViewById(R.id.tv_zero_rake_info)
        errorTextView = betslipHeader.findViewById(R.id.tv_danger)
        tempErrorTextView = betslipHeader.findViewById(R.id.tv_placement_error)
        checkBoxContainer = rootView.findViewById(R.id.ll_checkbox_line_container)
        betsSystemsHolderView = rootView.findViewById(R.id.ll_bet_system_holder)
        higherOddsView = rootView.findViewById(R.id.switch_accept_higher_odds)
        allOddsView = rootView.findViewById(R.id.switch_accept_all_odds)
        loggedOutSettingsTitle = rootView.findViewById(R.id.tv_logged_out_betslip_settings_title)
        acceptHigherOddsTitle = rootView.findViewById(R.id.tv_accept_higher_odds_title)
        acceptAllOddsTitle = rootView.findViewById(R.id.tv_accept_all_odds_title)
        oddsPartTitle = rootView.findViewById(R.id.tv_odds_part_title)
        allOddsInfoButton = rootView.findViewById(R.id.iv_all_odds)
        higherOddsInfoButton = rootView.findViewById(R.id.iv_higher_odds)
        // The bubble comes from the view factory with this root and a null second argument, not
        // from findViewById.
        betslipButton = viewFactory.getBetslipBubbleView(rootView, null)
        betAmountsHolder = rootView.findViewById(R.id.ll_betslip_amounts_holder)
        returnsTextView = betAmountsHolder.findViewById(R.id.tv_return_value)
        // The tax views are searched inside their own containers, so ids that also appear
        // elsewhere in the layout resolve to these copies.
        taxContainer = betAmountsHolder.findViewById(R.id.cl_tax_container)
        taxBackContainer = betAmountsHolder.findViewById(R.id.cl_tax_back_container)
        taxTitleTextView = taxContainer.findViewById(R.id.tv_tax_title)
        taxBackTextView = taxBackContainer.findViewById(R.id.tv_tax_back_text)
        taxToPayTextView = taxContainer.findViewById(R.id.tv_tax_to_pay_value)
        taxAbsorbedContainer = taxContainer.findViewById(R.id.fl_tax_absorbed)
        taxAbsorbedTextView = taxAbsorbedContainer.findViewById(R.id.tv_tax_absorbed)
        taxBreakDownButton = taxContainer.findViewById(R.id.btn_tax_breakdown)
        betslipTabs = rootView.findViewById(R.id.tl_betslip_tabs)
        quickstakeAmountTitleTextView = rootView.findViewById(R.id.tv_fav_amount_title)
        quickstakeAmountHolder1 = rootView.findViewById(R.id.rl_part_fav_amount_holder_1)
        quickstakeAmountHolder2 = rootView.findViewById(R.id.rl_part_fav_amount_holder_2)
        quickstakeAmountHolder3 = rootView.findViewById(R.id.rl_part_fav_amount_holder_3)
        quickstakeAmountEditText1 = rootView.findViewById(R.id.tv_part_fav_amount_1)
        quickstakeAmountEditText2 = rootView.findViewById(R.id.tv_part_fav_amount_2)
        quickstakeAmountEditText3 = rootView.findViewById(R.id.tv_part_fav_amount_3)
        quickstakeAmountCheckButton = rootView.findViewById(R.id.btn_change_fav_amount)
        quickstakeAmountCheckImage = rootView.findViewById(R.id.im_change_fav_amount_check)
        quickstakeAmountCheckLoading = rootView.findViewById(R.id.im_change_fav_amount_loading)
        quickstakeAmountsRow = rootView.findViewById(R.id.fav_amount_row)
        quickstakeAmountCurrency = rootView.findViewById(R.id.tv_fav_amount_currency)
        quickstakeAmountInfoButton = rootView.findViewById(R.id.iv_fav_amount_info)
        totalNumberOfBets = rootView.findViewById(R.id.ll_bets_number_holder)
        betslipOfferImageView = rootView.findViewById(R.id.iv_betslip_offer)
        betslipOfferTitleTextView = rootView.findViewById(R.id.tv_betslip_offer_percentage)
        betslipOfferAmountTextView = rootView.findViewById(R.id.tv_betslip_offer_amount)
        overaskTextView = rootView.findViewById(R.id.tv_overask_limit_warning)
    }

    private fun setListeners() {
        // Tapping the container outside the content runs the closing animation; the close
        // notification is the callback handed to animateScale, not an immediate call.
        betslipContainer.setOnClickListener {
            animateScale(false) {
                mCommonListeners.forEach { it.onCloseBetslipCalled() }
            }
        }

        clearButton.setOnClickListener {
            mCommonListeners.forEach { listener -> listener.onClearAllPressed() }
        }

        settingsButton.setOnClickListener {
            // The local open flag is flipped along with the visibility toggle, and listeners are
            // told only that the button was clicked, not which state resulted.
            checkBoxContainer.toggleView()
            isSettingsOpen = !isSettingsOpen
            mCommonListeners.forEach { listener -> listener.onSettingsButtonClicked() }
        }

        placeBetButton.setOnClickListener {
            mCommonListeners.forEach { listener -> listener.onPlaceBetPressed() }
        }

        initQuickstakeAmountListeners()

        quickstakeAmountCheckButton.setOnClickListener {
            mCommonListeners.forEach { listener -> listener.onQuickstakeAmountCheckClicked() }
        }

        taxBreakDownButton.setOnClickListener {
            mCommonListeners.forEach { listener ->
                listener.onTaxInfoPressed(
                    taxBreakDownButton
                )
            }
        }
        initHigherOddsCheckListener()
        initAllOddsCheckListener()

        allOddsInfoButton.setOnClickListener {
            mCommonListeners.forEach { listener -> listener.onAllOddsInfoClicked() }
        }

        higherOddsInfoButton.setOnClickListener {
            mCommonListeners.forEach { listener -> listener.onHigherOddsInfoClicked() }
        }

        quickstakeAmountInfoButton.setOnClickListener {
            mCommonListeners.forEach { listener -> listener.onQuickstakeInfoClicked() }
        }
    }

    private fun initQuickstakeAmountListeners() {
        setupQuickAmountEditText(quickstakeAmountEditText1, QUICKSTAKE_1)
        setupQuickAmountEditText(quickstakeAmountEditText2, QUICKSTAKE_2)
        // hasTwoTiles is still false here during construction, so the third field also gets its
        // editor and text listeners.
        if (!hasTwoTiles) {
            setupQuickAmountEditText(quickstakeAmountEditText3, QUICKSTAKE_3)
        }
    }

    override fun setQuickStakeFilter(quickstakeFilter: DecimalInputFilterHelperIf) {
        quickStakeFilter = quickstakeFilter
        // One array holds the single filter and is shared by all the fields. Calling this before
        // setHasTwoTiles(true) also filters the third field.
        val filters = arrayOf<InputFilter>(quickstakeFilter)
        quickstakeAmountEditText1.filters = filters
        quickstakeAmountEditText2.filters = filters
        if(!hasTwoTiles) {
            quickstakeAmountEditText3.filters = filters
        }
    }

    private fun initAllOddsCheckListener() {
        // All-odds acceptance implies higher-odds acceptance. Checking all-odds forces higher-odds
        // on, and unchecking it forces higher-odds off. The other switch's listener is removed
        // around the change and then reinstalled, so that switch does not report its own change or
        // react back. Example: with both off, checking all-odds sets higher-odds on silently, then
        // reports onAllOddsAcceptCheck(true) only.
        allOddsView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!higherOddsView.isChecked) {
                    higherOddsView.setOnCheckedChangeListener(null)
                    higherOddsView.isChecked = true
                    initHigherOddsCheckListener()
                }
            } else if (higherOddsView.isChecked) {
                higherOddsView.setOnCheckedChangeListener(null)
                higherOddsView.isChecked = false
                initHigherOddsCheckListener()
            }
            mCommonListeners.forEach { listener -> listener.onAllOddsAcceptCheck(isChecked) }
        }
    }

    private fun initHigherOddsCheckListener() {
        // Only unchecking higher-odds affects the other switch, turning all-odds off silently.
        // Checking higher-odds leaves all-odds as it is. Example: with both on, unchecking
        // higher-odds gives onHigherOddsAcceptCheck(false) and no all-odds callback.
        higherOddsView.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                if (allOddsView.isChecked) {
                    allOddsView.setOnCheckedChangeListener(null)
                    allOddsView.isChecked = false
                    initAllOddsCheckListener()
                }
            }

            mCommonListeners.forEach { listener -> listener.onHigherOddsAcceptCheck(isChecked) }
        }
    }

    //region -/ Setters /-

    override fun setLoading(isLoading: Boolean) {
        loader.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setPlacementButtonEnabledState(enabled: Boolean) {
        placeBetButton.isEnabled = enabled
    }

    override fun setPlacementButtonBackgroundColor(color: Int) {
        placeBetButton.setBackgroundColor(color)
    }

    /**
     * With concatToExisting, the new text is appended after a single space. Example: the button
     * shows "Place bet" and text is "5.00", so it becomes "Place bet 5.00". Each further
     * concatenating call appends again, so repeated calls grow the label.
     */
    override fun setPlacementButtonText(text: String, concatToExisting: Boolean) {
        val current = placeBetButton.text
        if (concatToExisting) {
            placeBetButton.text = String.format("%s %s", current, text)
        } else {
            placeBetButton.text = text
        }
    }

    override fun setNumberOfBetsText(text: String) {
        numberOfBetsTextView.text = text
    }

    override fun setErrorViewText(text: String?) {
        errorTextView.text = text
    }

    override fun setErrorViewVisibility(visibility: Int) {
        errorTextView.visibility = visibility
    }

    override fun addWarningViews(
        warningsSet: Set<String>,
        partConditionMsg: String?,
        showAction: Boolean,
        missingValidSelections: Int
    ) {
        // The set becomes a list in its iteration order. Each entry is bound into
        // betslipWarningLinearLayout through a BetslipWarningViewBinder that receives this view.
        val warningListAdapter = CustomRecyclingOptionsV2.Builder<String>(R.layout.betslip_warning)
            .setOnBindCallback(
                BetslipWarningViewBinder(
                    partConditionMsg,
                    showAction,
                    missingValidSelections,
                    this
                )
            ).build()
        // Rebinds the layout from the given entries; it does not clear earlier rows here, which is
        // left to clearWarnings.
        warningListAdapter.onBind(
            betslipWarningLinearLayout,
            warningsSet.toList()
        )
    }

    override fun clearWarnings() {
        betslipWarningLinearLayout.removeAllViews()
    }

    /**
     * Parses the text as HTML into tempErrorTextView, the placement error view. The
     * flagged form exists from N; the one-argument form is used before that.
     */
    override fun setTempErrorViewText(text: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tempErrorTextView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            tempErrorTextView.text = Html.fromHtml(text)
        }
    }

    override fun setTempErrorViewVisibility(visibility: Int) {
        tempErrorTextView.visibility = visibility
    }

    override fun setZeroRakeInfoEnabled(enabled: Boolean) {
        zeroRakeInfoTextView.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setBalanceText(text: String?) {
        balance.text = text
    }

    override fun setBalanceVisibility(visibility: Int) {
        balanceHolder.visibility = visibility

    }

    override fun setPotentialReturnsText(text: String?, alpha: Float) {
        returnsTextView.text = text
        returnsTextView.alpha = alpha
    }

    override fun setTotalLinesVisibility(isVisible: Boolean) {
        if (isVisible)
            totalNumberOfBets.show()
        else
            totalNumberOfBets.hide()
    }

    /**
     * Passing true hides the third tile and makes the second field's keyboard action DONE, which
     * the editor listener turns into clearFocus. Passing false changes only the flag and does not
     * show the third holder again.
     */
    override fun setHasTwoTiles(hasTwoTiles: Boolean) {
        this.hasTwoTiles = hasTwoTiles
        if(hasTwoTiles) {
            quickstakeAmountHolder3.hide()
            quickstakeAmountEditText2.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    //region -/ TAX /-

    override fun setTaxHolderVisibility(visibility: Int) {
        taxContainer.visibility = visibility
    }

    override fun setTaxBackHolderVisibility(visibility: Int) {
        taxBackContainer.visibility = visibility
    }

    override fun setTaxTitleTextView(text: String?) {
        taxTitleTextView.text = text
    }

    /**
     * When tax is absorbed, the to-pay line shows a formatted zero and the real amount moves into
     * the absorbed container. Example: text "1.50" with isTaxAbsorbed true shows the formatted 0
     * amount in taxToPayTextView and "1.50" in taxAbsorbedTextView, now visible. The alpha and
     * visibility arguments apply only to taxToPayTextView.
     */
    override fun setTaxToPayTextView(
        text: String,
        alpha: Float,
        visibility: Int,
        isTaxAbsorbed: Boolean
    ) {
        taxToPayTextView.visibility = visibility
        taxToPayTextView.text =
            if (isTaxAbsorbed)
                ConfigurableCurrencyFormatter.getFormattedAmount(0f)
            else text
        taxToPayTextView.alpha = alpha
        taxAbsorbedContainer.visibility = if (isTaxAbsorbed) View.VISIBLE else View.GONE
        taxAbsorbedTextView.text = text
    }

    /**
     * Uses the same version split as setTempErrorViewText, so markup in the tax-back text appears
     * as styled spans.
     */
    override fun setTaxBackTextView(text: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            taxBackTextView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            taxBackTextView.text = Html.fromHtml(text)
        }
    }

    //endregion

    override fun setQuickstakeAmounts(amount1: String, amount2: String, amount3: String?) {
        quickstakeAmountEditText1.setText(amount1)
        quickstakeAmountEditText2.setText(amount2)
        if (!hasTwoTiles && amount3 != null) {
            quickstakeAmountEditText3.setText(amount3)
            quickstakeAmountEditText3.clearFocus()
        }
        quickstakeAmountEditText1.clearFocus()
        quickstakeAmountEditText2.clearFocus()
    }

    /**
     * The digits key listener replaces the keyboard input for all three fields, including a third
     * field hidden by two-tile mode.
     */
    override fun setupQuickStakeAmountDigits(digits: String) {
        val keyListener = DigitsKeyListener.getInstance(digits)
        quickstakeAmountEditText1.keyListener = keyListener
        quickstakeAmountEditText2.keyListener = keyListener
        quickstakeAmountEditText3.keyListener = keyListener
    }

    override fun setQuickstakeAmountCurrency(currency: String) {
        quickstakeAmountCurrency.text = currency
    }

    /**
     * quickstakeId is the tile's position constant, and it is what listeners receive with each
     * changed value. Returning false leaves the editor action unconsumed, so default handling
     * still runs after focus is cleared on DONE.
     */
    private fun setupQuickAmountEditText(editText:EditText, quickstakeId:Int) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE)
                editText.clearFocus()
            false
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The filter's constraints are applied to the editable first, so listeners are
                // notified after that step.
                s?.let {
                    quickStakeFilter?.enforceInputConstraints(it)
                }
                mCommonListeners.forEach { it.onQuickstakeAmountChanged(quickstakeId, s.toString()) }
            }
        })
    }

    /**
     * id is a child index into quickstakeAmountsRow, matching the QUICKSTAKE constants reported
     * with each change. Activation drives the error styling through the row child's state. An
     * index beyond the row's child count throws IndexOutOfBoundsException.
     */
    override fun setQuickstakeAmountErrorState(id: Int, state: Boolean) {
        quickstakeAmountsRow[id].isActivated = state
    }

    override fun setSaveQuickstakeAmountButtonState(state: Boolean) {
        quickstakeAmountCheckButton.isEnabled = state
        // The check icon is tinted steel when saving is allowed and smokey when it is not, so it
        // always follows the enabled state set just above.
        val color = H.getColor(if (state) R.color.steel else R.color.smokey)
        quickstakeAmountCheckImage.setColorFilter(color)
    }

    /**
     * The check icon and the loading view swap places, so only one of them shows at a time.
     */
    override fun setQuickstakesLoading(state: Boolean) {
        if (state) {
            quickstakeAmountCheckImage.hide()
            quickstakeAmountCheckLoading.show()
        } else {
            quickstakeAmountCheckImage.show()
            quickstakeAmountCheckLoading.hide()
        }
    }


    override fun setBetslipOfferEnabled(enabled: Boolean) {
        if(enabled) {
            betslipOfferImageView.show()
            betslipOfferTitleTextView.show()
            betslipOfferAmountTextView.show()
        } else {
            betslipOfferImageView.hide()
            betslipOfferTitleTextView.hide()
            betslipOfferAmountTextView.hide()
        }

    }

    override fun setBetslipOfferTitle(offerTitle: String) {
        betslipOfferTitleTextView.text = offerTitle
    }

    /**
     * Setting an amount also ends the loading look by restoring full opacity before the text
     * changes.
     */
    override fun setBetslipOfferAmount(offerAmount: String) {
        setBetslipOfferAmountLoading(false)
        betslipOfferAmountTextView.text = offerAmount
    }

    override fun setBetslipOfferAmountLoading(loading: Boolean) {
        // Loading is shown by dimming the existing text to 0.2 opacity rather than by hiding it.
        betslipOfferAmountTextView.alpha = if (loading) .2f else 1.0f
    }

    override fun setBetslipOfferImage(offerIcon: Int) {
        FS.Resources_setImageResource(betslipOfferImageView, offerIcon)
    }

    override fun setOveraskEnabled(enabled: Boolean) {
        overaskTextView.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setOveraskText(message: String, hasIcon: Boolean) {
        // A drawable id of 0 removes the start drawable, so passing false clears any icon set
        // earlier.
        overaskTextView.setCompoundDrawablesWithIntrinsicBounds(if (hasIcon) R.drawable.info else 0, 0, 0, 0)
        overaskTextView.text = H.getHtml(message)
    }

    /**
     * Opening scales both axes from 0 to 1 over 100 ms, and closing scales them from 1 to 0 over
     * 150 ms, around the absolute pivot (mX, mY). fillAfter keeps the end scale, so a closed
     * holder stays at zero size until the next opening animation. The optional runnable is handed
     * to ScaleAnimationEndListener.
     */
    override fun animateScale(isOpening: Boolean, onAnimationEndRunnable: Runnable?) {
        val anim = ScaleAnimation(
            if (isOpening) 0f else 1f,
            if (isOpening) 1f else 0f,
            if (isOpening) 0f else 1f,
            if (isOpening) 1f else 0f,
            Animation.ABSOLUTE, mX.toFloat(), Animation.ABSOLUTE, mY.toFloat()
        )
        anim.duration = if (isOpening) 100L else 150L
        anim.setAnimationListener(ScaleAnimationEndListener(onAnimationEndRunnable))
        anim.fillAfter = true
        betslipHolder.startAnimation(anim)
    }

    /**
     * The switch's own listener is detached while it is set, so a state pushed in from outside is
     * not reported back and does not change the all-odds switch. Here the coupling rule is not
     * applied.
     */
    override fun setHigherOddsAcceptChecked(isChecked: Boolean) {
        higherOddsView.setOnCheckedChangeListener(null)
        higherOddsView.isChecked = isChecked
        initHigherOddsCheckListener()
    }

    /**
     * Sets the switch with its listener detached, so neither onAllOddsAcceptCheck fires nor the
     * higher-odds switch changes as a side effect.
     */
    override fun setAllOddsAcceptChecked(isChecked: Boolean) {
        allOddsView.setOnCheckedChangeListener(null)
        allOddsView.isChecked = isChecked
        initAllOddsCheckListener()
    }

    override fun isHigherOddsAcceptChecked(): Boolean {
        return higherOddsView.isChecked
    }

    override fun isAllOddsAcceptChecked(): Boolean {
        return allOddsView.isChecked
    }

    /**
     * true runs the helper that uses slate, enables the odds and quickstake controls and hides the
     * logged-out title. false uses smokey, disables them and shows that title. The chosen colour
     * tints the titles, currency and info icons. The final call then sets the save button's
     * enabled state and its steel or smokey icon tint from isEnabled.
     */
    override fun setSettingState(isEnabled: Boolean) {
        val settingsColor = if (isEnabled) {
            handleSettingsDisableStateAndReturnCorrectColor()
        } else {
            handleSettingsEnabledStateAndReturnCorrectColor()
        }

        oddsPartTitle.setTextColor(settingsColor)
        acceptAllOddsTitle.setTextColor(settingsColor)
        acceptHigherOddsTitle.setTextColor(settingsColor)
        higherOddsInfoButton.setColorFilter(settingsColor)
        allOddsInfoButton.setColorFilter(settingsColor)
        quickstakeAmountTitleTextView.setTextColor(settingsColor)
        quickstakeAmountCurrency.setTextColor(settingsColor)
        quickstakeAmountInfoButton.setColorFilter(settingsColor)
        setSaveQuickstakeAmountButtonState(isEnabled)
    }

    /**
     * The two-argument getColor with a null theme exists from M. Older versions use the
     * single-argument form, and both read the same colour resource.
     */
    private fun handleSettingsEnabledStateAndReturnCorrectColor(): Int {
        val settingsColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                rootView.context.resources.getColor(
                    R.color.smokey,
                    null
                )
            else
                rootView.context.resources.getColor(R.color.smokey)

        loggedOutSettingsTitle.show()
        allOddsInfoButton.isEnabled = false
        higherOddsInfoButton.isEnabled = false
        allOddsView.isEnabled = false
        higherOddsView.isEnabled = false
        quickstakeAmountHolder1.isEnabled = false
        quickstakeAmountHolder2.isEnabled = false
        // The third holder and field are disabled even in two-tile mode, so they stay disabled if
        // ever shown.
        quickstakeAmountHolder3.isEnabled = false
        quickstakeAmountEditText1.isEnabled = false
        quickstakeAmountEditText2.isEnabled = false
        quickstakeAmountEditText3.isEnabled = false
        quickstakeAmountCheckButton.isEnabled = false
        quickstakeAmountInfoButton.isEnabled = false

        return settingsColor
    }

    private fun handleSettingsDisableStateAndReturnCorrectColor(): Int {
        val settingsColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                rootView.context.resources.getColor(
                    R.color.slate,
                    null
                )
            else
                rootView.context.resources.getColor(R.color.slate)
        // Turns on every control that the other helper turns off, so the two helpers leave the
        // same set of views in opposite states.
        allOddsView.isEnabled = true
        higherOddsView.isEnabled = true
        allOddsInfoButton.isEnabled = true
        higherOddsInfoButton.isEnabled = true
        loggedOutSettingsTitle.hide()
        quickstakeAmountHolder1.isEnabled = true
        quickstakeAmountHolder2.isEnabled = true
        quickstakeAmountHolder3.isEnabled = true
        quickstakeAmountEditText1.isEnabled = true
        quickstakeAmountEditText2.isEnabled = true
        quickstakeAmountEditText3.isEnabled = true
        quickstakeAmountCheckButton.isEnabled = true
        quickstakeAmountInfoButton.isEnabled = true

        return settingsColor
    }

    //endregion

    //region -/ Betslip Tabs /-

    override fun initBetslipTabs(betsLipTabArguments: BetSlipTabsArguments) {
        val tabViewModels = betsLipTabArguments.tabViewModels
        val tabTitleSelectedIndex = betsLipTabArguments.selectedTabLayoutIndex
        // An empty list hides the tab bar and leaves any existing tabs and listener in place.
        if (tabViewModels.isEmpty()) {
            betslipTabs.visibility = View.GONE
            return
        }
        betslipTabs.visibility = View.VISIBLE

        val size = tabViewModels.size
        // Tabs are rebuilt only when the count changes. With the same count, the existing tabs
        // keep their titles, even if the names differ. Each title is padded with three spaces on
        // both sides; for example, "Singles" becomes "   Singles   ".
        if (size != betslipTabs.tabCount) {
            betslipTabs.removeAllTabs()
            tabViewModels.forEach { betslipTabViewModel ->
                val tabPaddingPlaceHolder = "   %s   "
                val tab: TabLayout.Tab = betslipTabs.newTab()
                tab.text = tabPaddingPlaceHolder.format(betslipTabViewModel.name)
                // A click on a tab's view records in the BetSlip singleton that the tab was picked
                // manually, which tells a user choice apart from a selection made through
                // selectTab.
                tab.view.setOnClickListener { BetSlip.getInstance().setBetslipTabIdManuallySelected(true) }
                betslipTabs.addTab(tab)
            }
        }
        // The previous listener is removed before the new one is added, so selections are not
        // reported once per earlier call. The new listener maps a tab position to the id in this
        // call's tabViewModels.
        tabSelectedListener?.let { betslipTabs.removeOnTabSelectedListener(it) }
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mCommonListeners.forEach { listener ->
                    listener.onTabSelected(
                        tabViewModels[tab.position].id
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //No-op
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //No-op
            }

        }
        tabSelectedListener = tabListener
        betslipTabs.addOnTabSelectedListener(tabListener)

        // The requested index is selected after the listener is attached, so a change of selection
        // here reaches onTabSelected. If that tab is already selected, nothing is reported.
        selectTab(tabTitleSelectedIndex)
    }

    override fun selectTab(tabIndex: Int) {
        // Selecting only on a real change keeps reselection from going through select(). An index
        // with no tab makes getTabAt return null and the call does nothing.
        if (betslipTabs.selectedTabPosition != tabIndex) {
            val tabAt: TabLayout.Tab? = betslipTabs.getTabAt(tabIndex)
            tabAt?.select()
        }
    }

    override fun setTabEnabled(tabIndex: Int, isEnabled: Boolean) {
        val betslipTab: TabLayout.Tab? = betslipTabs.getTabAt(tabIndex)
        // Activation is the inverse of enabled, so a disabled tab can be styled through its
        // activated state. An index with no tab is ignored.
        betslipTab?.view?.isEnabled = isEnabled
        betslipTab?.view?.isActivated = !isEnabled
    }
    //endregion

    override fun setTabsVisibility(isVisible: Boolean) {
        betslipTabs.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * selectedTabLayoutIndex is a position in tabViewModels and in the tab bar, not a tab id.
     */
    data class BetSlipTabsArguments(
        val tabViewModels: List<BetslipTabViewModel>,
        val selectedTabLayoutIndex: Int
    )

    companion object {
        /**
         * Zero-based tile positions: they are reported with quickstake text changes and match
         * child positions in quickstakeAmountsRow used by setQuickstakeAmountErrorState.
         */
        private const val QUICKSTAKE_1 = 0
        private const val QUICKSTAKE_2 = 1
        private const val QUICKSTAKE_3 = 2
    }
}
