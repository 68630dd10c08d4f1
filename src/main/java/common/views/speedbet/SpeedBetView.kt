/*
 * Shows a single-selection quick-bet panel inflated from speedbet_light and turns taps on it into
 * listener calls. Values to show arrive already formatted as strings, or through the view model
 * for the selection, and setters write them into child views. A few children are cached as fields,
 * while the rest are looked up by id on each call. The close, settings and place-bet taps are
 * wired by setupSpeedBetWindow, and the stake buttons by setupBetAmountButtons. Each tap reaches
 * every listener in mCommonListeners together with the analytics engine, and the view makes no
 * betting decisions itself.
 */
package common.views.speedbet

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat

import com.fullstory.FS

import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.views.common.BaseObservableView
import common.widgets.ClickableFrameLayout

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.SpeedBetViewModel

class SpeedBetView(
    val inflater: LayoutInflater,
    parent: ViewGroup?,
    private val analyticsEngine: AnalyticsEngine
) : BaseObservableView<SpeedBetViewInterface.SpeedBetViewListener, Void>(), SpeedBetViewInterface {

    /**
     * Inflated with attachToRoot false, so whoever owns this view must add rootView to a parent.
     */
    override val rootView: View = inflater.inflate(R.layout.speedbet_light, parent, false)

    private val speedBetCloseIcon: ImageView = rootView.findViewById(R.id.iv_speedbet_close_icon)
    private val feesHolder: ConstraintLayout = rootView.findViewById(R.id.cl_fees_holder)
    private val suspendedView: FrameLayout = rootView.findViewById(R.id.view_suspended)
    private val loading: ProgressBar = rootView.findViewById(R.id.pb_loading)
    private val amountHolder: LinearLayout = rootView.findViewById(R.id.ll_amount_holder)

    /**
     * Call once after construction. The click lambdas read mCommonListeners only when a tap
     * happens, so listeners registered after this call still receive events.
     */
    override fun setupSpeedBetWindow() {
        speedBetCloseIcon.setOnClickListener {
            for (listener in mCommonListeners) {
                listener.onCloseButtonClicked(analyticsEngine)
            }
        }

        val settingsButton = rootView.findViewById<ImageView>(R.id.cfl_setting_button)
        settingsButton.setOnClickListener {
            for (listener in mCommonListeners) {
                listener.onSettingsClicked(analyticsEngine)
            }
        }

        val placeBetButton = rootView.findViewById<ClickableFrameLayout>(R.id.cfl_placebet)
        placeBetButton.setOnClickListener {
            for (listener in mCommonListeners) {
                listener.onPlaceBetClicked(analyticsEngine)
            }
        }
    }

    override fun refreshSpeedBetUI(speedBetViewModel: SpeedBetViewModel) {
        // With no selection the method returns before touching any view, so the previous market,
        // odds and arrow stay on screen.
        val selectionViewModel = speedBetViewModel.selectionViewModel ?: return
        val priceChangeEnum = speedBetViewModel.priceChangeEnum

        @Suppress("DEPRECATION")
        selectionViewModel.apply {
            val tvSelectionOdds: TextView = rootView.findViewById(R.id.tv_selection_odds)

            rootView.findViewById<AppCompatTextView>(R.id.tv_market_name).text = marketName
            // Falls back to the short name when the full name is empty, e.g. full name "" and name
            // "Home" shows "Home".
            val name = if (model.getFullName().isEmpty()) model.getName() else model.getFullName()

            rootView.findViewById<AppCompatTextView>(R.id.tv_selection_name).text = String.format("%s", name)
            tvSelectionOdds.text = price

            val arrowImageView: ImageView = rootView.findViewById(R.id.iv_bet_odds_change)
            // Arrow visibility, arrow image, arrow tint and odds text colour all come from the
            // same priceChangeEnum, so the arrow and the odds always share one colour.
            arrowImageView.visibility = priceChangeEnum.imageResourceVisibility
            // When imageResource is null the arrow keeps whatever drawable it had, and only the
            // visibility above decides whether it shows.
            priceChangeEnum.imageResource?.let {
                FS.Resources_setImageResource(arrowImageView, it.toInt())
            }
            ImageViewCompat.setImageTintList(arrowImageView, ColorStateList.valueOf(H.getColor(priceChangeEnum.color)))
            tvSelectionOdds.setTextColor(H.getColor(priceChangeEnum.color))
        }
    }

    override fun showFees(feesTitle: String, feeAmount: String, isTaxAbsorbed: Boolean) {
        feesHolder.visibility = View.VISIBLE
        // An empty title leaves the title already in the layout unchanged.
        if (feesTitle.length > 0) {
            rootView.findViewById<TextView>(R.id.tv_bet_fees_title).text = feesTitle
        }
        // These three lookups use safe calls, so the method still works on a layout that lacks any
        // of these ids.
        rootView.findViewById<FrameLayout>(R.id.fl_tax_absorbed)?.let {
            it.visibility = if (isTaxAbsorbed) View.VISIBLE else View.GONE
        }
        rootView.findViewById<AppCompatTextView>(R.id.tv_tax_absorbed)?.let {
            it.text = feeAmount
        }
        rootView.findViewById<TextView>(R.id.tv_bet_fees)?.let {
            // When tax is absorbed the fee line shows a formatted zero, and the real amount moves
            // to tv_tax_absorbed.
            it.text = if (isTaxAbsorbed) ConfigurableCurrencyFormatter.getFormattedAmount(0F) else feeAmount
        }
    }

    override fun hideFees() {
        feesHolder.visibility = View.GONE
    }

    override fun setBetWinnings(winnings: String) {
        rootView.findViewById<TextView>(R.id.tv_bet_winnings).text = winnings
    }

    /**
     * Labels get a "+" prefix, e.g. btn1 "5" becomes "+5". A null btn3 hides the third button, and
     * this method never shows it again.
     */
    @SuppressLint("SetTextI18n")
    override fun setupBetAmountButtons(
        btn1: String,
        btn2: String,
        btn3: String?,
        amount1: Double,
        amount2: Double,
        amount3: Double?,
    ) {
        val betAmountButton1: TextView = rootView.findViewById(R.id.tv_bet_amount_btn1)
        val betAmountButton2: TextView = rootView.findViewById(R.id.tv_bet_amount_btn2)
        val betAmountButton3: TextView = rootView.findViewById(R.id.tv_bet_amount_btn3)

        betAmountButton1.text = "+$btn1"
        betAmountButton2.text = "+$btn2"
        btn3?.let {
            betAmountButton3.text = "+$it"
        } ?: betAmountButton3.hide()


        betAmountButton1.setOnClickListener {
            for (l in mCommonListeners) {
                l.onBetAmountClicked(amount1, analyticsEngine)
            }
        }

        betAmountButton2.setOnClickListener {
            for (l in mCommonListeners) {
                l.onBetAmountClicked(amount2, analyticsEngine)
            }
        }
        // The third button gets a click handler only when amount3 is non-null. This check is
        // separate from the btn3 check that decides its visibility.
        amount3?.let {
            betAmountButton3.setOnClickListener {
                for (l in mCommonListeners) {
                    l.onBetAmountClicked(amount3, analyticsEngine)
                }
            }
        }
    }

    override fun setPlaceBetAmount(amount: String) {
        rootView.findViewById<TextView>(R.id.tv_bet_amount).text = amount
    }

    override fun setSuspended(isSuspended: Boolean) {
        suspendedView.visibility = if (isSuspended) View.VISIBLE else View.GONE
    }

    /**
     * The amount holder is made INVISIBLE rather than GONE, so it keeps its space and the panel
     * does not resize while loading.
     */
    override fun showLoading() {
        speedBetCloseIcon.visibility = View.GONE
        loading.visibility = View.VISIBLE
        amountHolder.visibility = View.INVISIBLE
        suspendedView.visibility = View.GONE
    }

    /**
     * The suspended overlay hidden by showLoading is not restored here, so call setSuspended again
     * afterwards if the selection is still suspended.
     */
    override fun hideLoading() {
        speedBetCloseIcon.visibility = View.VISIBLE
        loading.visibility = View.GONE
        amountHolder.visibility = View.VISIBLE
    }

    /**
     * The label and value are both shown even when balance is null, which leaves the value empty.
     */
    override fun setBalance(balance: String?) {
        rootView.findViewById<TextView>(R.id.balance_value).apply {
            text = balance
            show()
        }
        rootView.findViewById<AppCompatTextView>(R.id.balance_tv).apply {
            show()
        }
    }

    /**
     * Alpha on the root view fades the whole panel, children included.
     */
    override fun setOpacity(opacity: Float) {
        rootView.alpha = opacity
    }
}
