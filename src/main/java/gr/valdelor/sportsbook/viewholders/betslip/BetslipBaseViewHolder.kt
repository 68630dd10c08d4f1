/*
 * Drives the stake entry of one betslip row. It shows the bet's amount with the currency symbol
 * and wires a custom numeric keyboard, quick tiles and max buttons, turning each press into a new
 * amount string. Keyboard presses go through setAmountText and handleAmountText, which edit the
 * displayed text as a string, while quick tiles go through addFloat, which adds numbers. Both
 * paths write uiAmount, isEndsWithDecimal and minDecimalPlaces on the bet and then report to the
 * listener set by setAmountHolderListener. Outside onBind the holder never writes the amount view
 * itself, so the new text appears only after a rebind.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.betslip.BetslipAnalyticsEvent
import common.helpers.extensions.disappear
import common.helpers.extensions.getAmountAsString
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.interfaces.UserHelperIf
import common.models.BetslipConfigurationDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetslipAmountHelper
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import java.util.Locale

/**
 * Subclass layouts must contain the keyboard holder, quick tiles holder, amount text and amount
 * holder ids, because those lookups are non-null; the keyboard must also hold every key looked up
 * in initKeyboardListener.
 */
abstract class BetslipBaseViewHolder(
    view: View,
    protected val localConfiguration: LocalConfiguration,
    protected val sbCasinoUserHelper: UserHelperIf,
    protected val analyticsEngine: AnalyticsEngine
) : RecyclerView.ViewHolder(view) {
    protected val keyboardHolder: ViewGroup = view.findViewById(R.id.fl_keyboard_holder)
    protected val quickTilesHolder: ViewGroup = view.findViewById(R.id.ll_quick_tiles_holder)
    protected val amount: TextView = view.findViewById(R.id.tv_part_amount)
    protected val amountHolder: RelativeLayout = view.findViewById(R.id.rl_part_amount_holder)
    /**
     * findViewById yields null when a layout lacks the id, so the max buttons, token image and
     * spacer are nullable and every use goes through a safe call.
     */
    protected val maxButton: View? = view.findViewById(R.id.btn_betslip_max)
    protected val maxButtonInKeyboard: View? = view.findViewById(R.id.btn_quick_tile_max)
    /**
     * Lazy because property initializers run in declaration order: computed eagerly here,
     * maxDecimalPlaces would still see a null betslipConfiguration and fall back to 1.
     */
    private val zeroRepresentation by lazy { H.setFloatDecimals(0.0, maxDecimalPlaces, Locale.getDefault()) }

    private var betslipAmountListener: OnAmountHolderPressedListener? = null
    /**
     * Read once per holder; when it is null, one decimal place and nine digits are used.
     */
    private val betslipConfiguration: BetslipConfigurationDto? = localConfiguration.serverConfiguration.betslipConfiguration
    private val tokenImage: AppCompatImageView? = view.findViewById(R.id.im_token_image)
    private val tokenSpacer: View? = view.findViewById(R.id.token_image_spacer)

    /**
     * A value of 0 hides the decimal key in initKeyboardListener.
     */
    val maxDecimalPlaces: Int
        get() = betslipConfiguration?.getMaximumStakeDecimals() ?: 1

    /**
     * Only a bet with disabled inputs stops the press; a null bet still sends the event and
     * reaches the listener. The tile adds to the shown amount, e.g. a display of 5 with a tile of
     * 10 reports "15.00".
     */
    fun quickTilePressed(betViewModel: BetslipBetViewModel?, predefinedAmount: Double, analyticsEvent: AnalyticsEvent) {
        if (betViewModel != null && !betViewModel.isHasEnabledAmountInputs) {
            return
        }

        analyticsEngine.send(analyticsEvent)

        addFloat(amount.text.toString(), betViewModel, predefinedAmount)
    }

    private fun addFloat(initialAmountString: String, bet: BetslipBetViewModel?, amountToAdd: Double) {
        val stringAmount = initialAmountString.replace(ConfigurableCurrencyFormatter.currencySymbol, "").trim()

        // An amount text that is empty after removing the currency symbol leaves the bet and
        // listener untouched.
        if (!H.hasString(stringAmount)) {
            return
        }

        val result = H.parseDouble(stringAmount) + amountToAdd

        bet?.apply {
            uiAmount = result
            isEndsWithDecimal = result.toString().endsWith(BetslipAmountHelper.getDecimalSeparator())
            minDecimalPlaces = BetslipAmountHelper.getMinDecimalPlaces(result.toString(), maxDecimalPlaces)
        }
        // Locale.US fixes a dot separator and two decimals whatever the device locale, e.g. 15.0
        // becomes "15.00"; this report uses the default delay of 0.
        val finalStakeAmount = String.format(Locale.US, "%.2f", result)

        betslipAmountListener?.onAmountSet(bindingAdapterPosition, bet, finalStakeAmount)
    }

    /**
     * Holders are recycled, so every click handler and enabled flag is reassigned here for the bet
     * now bound.
     */
    open fun onBind(betViewModel: BetslipBetViewModel, onMaxButtonPressCallback: (bet:BetslipBetViewModel, amount: String) -> Unit) {
        amount.text = ConfigurableCurrencyFormatter.addCurrencySymbolToStringAmount(betViewModel.uiAmount.getAmountAsString(betViewModel.isEndsWithDecimal, betViewModel.minDecimalPlaces))

        if (betViewModel.hasOpenKeyboard()) {
            keyboardHolder.apply { visibility = View.VISIBLE }
        } else {
            keyboardHolder.apply { visibility = View.GONE }
        }
        initKeyboardListener(amount, keyboardHolder, betViewModel)

        setAmountTextViewColorStatus(betViewModel.amountColorId, betViewModel.amountHolderBackgroundId, betViewModel.isHasEnabledAmountInputs)

        setTokenIcon(betViewModel.bonusTokenIconId, betViewModel.isHasEnabledAmountInputs)

        if (betViewModel.isHasEnabledAmountInputs) {
            amountHolder.isEnabled = true
            // Handlers capture this betViewModel, while bindingAdapterPosition is read at click
            // time and so follows later moves of the row.
            amountHolder.setOnClickListener {
                betslipAmountListener?.onKeyboardToggle(bindingAdapterPosition, betViewModel)
                analyticsEngine.send(BetslipAnalyticsEvent.getInputAmountEvent(betViewModel.model.betslipTabId))
            }

            maxButton?.isEnabled = true
            maxButton?.setOnClickListener {
                // The amount text, currency symbol included, is read when the button is tapped,
                // not when it is bound.
                onMaxButtonPressCallback(betViewModel, amount.text?.toString().orEmpty())
                analyticsEngine.send(BetslipAnalyticsEvent.getMaxTilesEvent(betViewModel.model.betslipTabId))
            }
            maxButtonInKeyboard?.isEnabled = true
            maxButtonInKeyboard?.setOnClickListener {
                onMaxButtonPressCallback(betViewModel, amount.text?.toString().orEmpty())
                analyticsEngine.send(BetslipAnalyticsEvent.getKeyboardMaxTilesEvent(betViewModel.model.betslipTabId))
            }
        } else {
            // Empty listeners replace handlers left by an earlier bind, so a recycled row with
            // disabled inputs cannot act on the previous bet.
            amountHolder.setOnClickListener {}
            maxButton?.setOnClickListener {}
            maxButtonInKeyboard?.setOnClickListener {}
            maxButton?.isEnabled = false
            maxButtonInKeyboard?.isEnabled = false
            amountHolder.isEnabled = false
        }

    }

    /**
     * onAmountSet receives a delay of 0 from quick tiles and AMOUNT_SET_KEYBOARD_DELAY_MS from
     * keyboard edits.
     */
    interface OnAmountHolderPressedListener {
        fun onKeyboardToggle(adapterPosition: Int, betViewModel: BetslipBetViewModel?)
        fun onAmountSet(adapterPosition: Int, betViewModel: BetslipBetViewModel?, amountText: String?, delay: Int = 0)
    }

    fun setAmountHolderListener(listener: OnAmountHolderPressedListener) {
        betslipAmountListener = listener
    }

    private fun initKeyboardListener(amountView: TextView, keyboard: View, betViewModel: BetslipBetViewModel) {
        val totalButton1 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_1)
        val totalButton2 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_2)
        val totalButton3 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_3)

        val totalButton4 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_4)
        val totalButton5 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_5)
        val totalButton6 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_6)

        val totalButton7 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_7)
        val totalButton8 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_8)
        val totalButton9 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_9)

        val totalButton0 = keyboard.findViewById<View>(R.id.btn_custom_keyboard_0)
        val totalButtonDecimal = keyboard.findViewById<View>(R.id.btn_custom_keyboard_decimal)
        val totalButtonDelete = keyboard.findViewById<View>(R.id.btn_custom_keyboard_delete)

        val totalButtonCashout = keyboard.findViewById<View>(R.id.btn_cashout)

        // The key label uses the same separator that handleAmountText splits on, so typed text and
        // parsing agree.
        keyboard.findViewById<TextView>(R.id.tv_custom_keyboard_decimal).text = BetslipAmountHelper.getDecimalSeparator()

        if (maxDecimalPlaces == 0) {
            totalButtonDecimal.hide()
        }

        totalButton1.setOnClickListener { setAmountText(amountView, betViewModel, "1") }
        totalButton2.setOnClickListener { setAmountText(amountView, betViewModel, "2") }
        totalButton3.setOnClickListener { setAmountText(amountView, betViewModel, "3") }
        totalButton4.setOnClickListener { setAmountText(amountView, betViewModel, "4") }
        totalButton5.setOnClickListener { setAmountText(amountView, betViewModel, "5") }
        totalButton6.setOnClickListener { setAmountText(amountView, betViewModel, "6") }
        totalButton7.setOnClickListener { setAmountText(amountView, betViewModel, "7") }
        totalButton8.setOnClickListener { setAmountText(amountView, betViewModel, "8") }
        totalButton9.setOnClickListener { setAmountText(amountView, betViewModel, "9") }
        totalButton0.setOnClickListener { setAmountText(amountView, betViewModel, "0") }

        // Deletion is signalled with the BACKSPACE_CHAR sentinel, which no digit or separator key
        // produces.
        totalButtonDelete.setOnClickListener { setAmountText(amountView, betViewModel, BACKSPACE_CHAR) }

        totalButtonDecimal.setOnClickListener {
            val amount = amountView.text.toString().replace(ConfigurableCurrencyFormatter.currencySymbol, "").trim()
            // Refuses a second separator. Amounts that start with the displayed zero are let
            // through because handleAmountText replaces them with "0." anyway.
            if (amount.contains(BetslipAmountHelper.getDecimalSeparator()) && !amount.startsWith(zeroRepresentation)) {
                return@setOnClickListener
            }
            setAmountText(amountView, betViewModel, BetslipAmountHelper.getDecimalSeparator())
        }

        // Uses the same toggle callback as tapping the amount holder.
        totalButtonCashout.setOnClickListener { betslipAmountListener?.onKeyboardToggle(bindingAdapterPosition, betViewModel) }
    }

    /**
     * The result is stored on the bet and sent to the listener with the keyboard delay; the view
     * text itself is left unchanged.
     */
    private fun setAmountText(viewToChange: TextView, bet: BetslipBetViewModel, textToAdd: String) {
        val initialAmountString = viewToChange.text.toString().replace(ConfigurableCurrencyFormatter.currencySymbol, "").trim()
        val finalAmount = handleAmountText(initialAmountString, textToAdd)

        bet.apply {
            uiAmount = H.parseDouble(finalAmount)
            isEndsWithDecimal = finalAmount.endsWith(BetslipAmountHelper.getDecimalSeparator())
            minDecimalPlaces = BetslipAmountHelper.getMinDecimalPlaces(finalAmount, maxDecimalPlaces)
        }

        betslipAmountListener?.onAmountSet(bindingAdapterPosition, bet, finalAmount, AMOUNT_SET_KEYBOARD_DELAY_MS)
    }

    private fun handleAmountText(text: String, textToAdd: String): String {
        var text = text
        // A shown zero is discarded, so typing "5" yields "5", and the separator yields "0"
        // followed by the separator.
        if (text.startsWith(zeroRepresentation)) {
            text = if (textToAdd == BetslipAmountHelper.getDecimalSeparator()) "0" else ""
        }

        // Backspace drops the last character, e.g. "12" becomes "1"; one or no characters give
        // "0.00" with a dot.
        if (textToAdd == BACKSPACE_CHAR) {
            return if (text.length <= 1) {
                String.format(Locale.US, "%.2f", 0f)
            } else {
                val newText = text.substring(0, text.length - 1)
                String.format("%s", newText)
            }
        }

        // Only the integer part is checked against the digit limit.
        var valueBeforeDecimal = text
        if (text.contains(BetslipAmountHelper.getDecimalSeparator())) {
            valueBeforeDecimal = text.split(BetslipAmountHelper.getDecimalSeparator()).toTypedArray()[0]
        }

        // With nine digits allowed and two decimals, "123456789" refuses "5" but accepts the
        // separator, because the limit rises to 10 for it.
        if (valueBeforeDecimal.length >= getMaxDigits(textToAdd, text)) {
            return text
        }

        if (text.contains(BetslipAmountHelper.getDecimalSeparator())) {
            // Do not allow writing more than the maximum number of decimals.
            val decimals = text.substring(text.indexOf(BetslipAmountHelper.getDecimalSeparator()), text.length - 1)
            // The slice runs from the separator up to the last character, so its length equals the
            // count of decimals: "1.23" gives ".2", length 2, refusing a third decimal when two
            // are allowed, while "1.2" gives "." and "3" is appended.
            if (decimals.length == maxDecimalPlaces) {
                return text
            }
        }

        text += textToAdd
        // Only reached when both the reset text and textToAdd are empty.
        if (text == "") {
            text = String.format(Locale.US, "%.2f", 0f)
        }

        return text
    }

    /**
     * Only the amount text's enabled state is set here; onBind handles the amount holder's.
     */
    private fun setAmountTextViewColorStatus(amountColor: Int, amountHolderBackground: Int, enabled: Boolean) {
        amount.setTextColor(H.getColor(amountColor))
        amountHolder.background = H.getDrawable(amountHolderBackground)
        amount.isEnabled = enabled
    }

    /**
     * The icon shows only for a non-zero resource id on a bet whose inputs are enabled; otherwise
     * the image and spacer are removed through disappear() and hide().
     */
    private fun setTokenIcon(tokenIconId: Int, hasEnabledAmountInputs: Boolean) {
        if (tokenIconId != 0 && hasEnabledAmountInputs) {
            tokenImage?.let {
                setImageResourceChecked(it, tokenIconId)
                it.show()
            }
            tokenSpacer?.let { it.show() }
        } else {
            tokenImage?.let { it.disappear() }
            tokenSpacer?.let { it.hide() }
        }
    }

    /**
     * Returns the configured digit count (9 by default), plus maxDecimalPlaces once the text holds
     * a separator, plus 1 while the separator itself is being added; handleAmountText compares
     * only the integer part against it.
     */
    private fun getMaxDigits(textToAdd: String, initialText: String): Int {
        val maximumStakeDecimals = betslipConfiguration?.getMaximumStakeDigits() ?: 9

        var finalMaximumStakeDecimals = maximumStakeDecimals
        if(initialText.contains(BetslipAmountHelper.getDecimalSeparator())){
            finalMaximumStakeDecimals = finalMaximumStakeDecimals.plus(maxDecimalPlaces)
        }
        if (textToAdd == BetslipAmountHelper.getDecimalSeparator()) {
            finalMaximumStakeDecimals += 1
        }
        return finalMaximumStakeDecimals
    }

    companion object {
        /**
         * Passed to onAmountSet for keyboard edits only; quick tiles rely on the interface default
         * of 0.
         */
        private const val AMOUNT_SET_KEYBOARD_DELAY_MS = 300
        private const val BACKSPACE_CHAR = "B"

        @JvmStatic
        fun setImageResourceChecked(view: AppCompatImageView, resourceId: Int) {
            if (view is ImageView) FS.Resources_setImageResource(view, resourceId) else view.setImageResource(resourceId)
        }
    }
}
