/*
 * Lists market names as radio rows in a dialog, with a title and an initial selection from the
 * constructor. A tap checks only the tapped row, reports its index to PlayerMarketsDialogListener
 * and dismisses the dialog.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import common.helpers.BaseCustomDialog

import gr.valdelor.sportsbook.R

class PlayerMarketsCustomDialog(
    val c: Context,
    resId: Int,
    val listener: PlayerMarketsDialogListener,
    private val markets: List<String>,
    private val currentlySelected: Int,
    private val title: String
) : BaseCustomDialog(c, resId, R.style.CustomPopupDialogAnimation, Gravity.BOTTOM) {

    private val marketViews: MutableList<View> = ArrayList()
    lateinit var titleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.player_markets_custom_dialog)
        titleView = findViewById(R.id.markets_dialog_title)
        setMarkets()
        setCustomTitle()
    }

    private fun setCustomTitle() {
        titleView.text = title
    }

    private fun setMarkets() {
        // Clearing both the view list and the container keeps rows from doubling if this runs
        // again.
        marketViews.clear()
        val marketLL = findViewById<LinearLayout>(R.id.marketsLL)
        marketLL.removeAllViews()
        for (i in markets.indices) {
            val marketItemView = layoutInflater.inflate(R.layout.market_dialog_item, marketLL, false)
            val marketText = marketItemView.findViewById<TextView>(R.id.itemText)
            marketText.text = markets[i]
            // The index i captured here is the row's position in markets, which is what the
            // listener receives.
            marketItemView.setOnClickListener(View.OnClickListener {
                marketViews.forEach {
                    it.findViewById<RadioButton>(R.id.radioButton).isChecked = false
                }
                marketItemView.findViewById<RadioButton>(R.id.radioButton).isChecked = true
                listener.onMarketClicked(i)
                dismiss()
            })
            marketLL.addView(marketItemView)
            marketViews.add(marketItemView)
            // The last row hides its bottom separator. With three markets this is index 2; rows
            // without that view are skipped by the safe call.
            if (i == markets.size - 1) marketItemView.findViewById<View>(R.id.bottom_separator)?.visibility = View.GONE
        }
        // currentlySelected must lie within 0 until markets.size, or this lookup throws.
        marketViews[currentlySelected].findViewById<RadioButton>(R.id.radioButton).isChecked = true
    }
}
