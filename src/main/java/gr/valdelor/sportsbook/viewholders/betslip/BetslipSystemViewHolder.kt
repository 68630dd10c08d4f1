/*
 * Binds one system-bet row of the betslip. It shows the system name and odds, fills the
 * quick-stake tiles, sets the max buttons from server configuration, and shows the acca bonus info
 * card and icon. onBind runs the base binding first and then the private helpers. Tapping the acca
 * bonus info icon sends an analytics event and opens a dialog. That dialog's accept button leads
 * to terms and conditions only when a terms URL is configured for the virtual or regular flavour.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableOddFormatter
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.betslip.BetslipAnalyticsEvent
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.interfaces.UserHelperIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel

/**
 * onAccaBonusTermsAndConditionsCallback is run only from the dialog's accept action, and only when
 * a terms URL exists.
 */
class BetslipSystemViewHolder(betView: View, localConfiguration: LocalConfiguration, sbCasinoUserHelper: UserHelperIf, analyticsEngine: AnalyticsEngine,
                              val onAccaBonusTermsAndConditionsCallback: () -> Unit) :
    BetslipBaseViewHolder(betView, localConfiguration, sbCasinoUserHelper, analyticsEngine) {

    private val systemName: TextView = betView.findViewById(R.id.tv_system_name)
    private val systemOdds: TextView = betView.findViewById(R.id.tv_system_odds)
    private val accaBonusImageView: ImageView = betView.findViewById(R.id.iv_acca_bonus_image)
    private val accaBonusInfoCardView: MaterialCardView = betView.findViewById(R.id.cardview_acca_bonus_info_betslip)

    init {
        // The quick tiles holder is made visible once, at construction, not on each bind.
        quickTilesHolder.show()
    }

    fun onBind(betViewModel: BetslipBetViewModel, onMaxButtonPressCallback: (betViewModel: BetslipBetViewModel, editTextValue: String) -> Unit, isVirtual: Boolean) {
        // The base binding runs before the max button changes below, so those changes are applied
        // after it.
        super.onBind(betViewModel, onMaxButtonPressCallback)

        // The inline max button is always hidden for system bets. The keyboard max button is
        // hidden only when hideMaxButton is true, so a missing configuration leaves it shown.
        maxButton?.hide()
        if (localConfiguration.serverConfiguration.betslipConfiguration?.hideMaxButton == true) {
            maxButtonInKeyboard?.hide()
        } else {
            maxButtonInKeyboard?.show()
        }

        val model = betViewModel.model
        // The line count and " x " come before the bet type name when there are lines, e.g. 4
        // lines of "Doubles" gives "4 x Doubles".
        systemName.text = "%s%s".format("${model.numOfLines}${if (model.numOfLines > 0) " x " else ""}", model.betTypeName)
        systemOdds.text = ConfigurableOddFormatter.getFormattedOddOrDash(model.betOdds)
        bindQuickTilesAndMaxButtons(betViewModel)
        bindAccaBonus(betViewModel, isVirtual)
    }

    private fun bindAccaBonus(betViewModel: BetslipBetViewModel, isVirtual: Boolean) {
        // The card is shown only when H.hasString accepts the info text; otherwise it is hidden
        // and no click listener is set here.
        if (H.hasString(betViewModel.accaBonusInfoText)) {
            accaBonusInfoCardView.show()
            val bonusInfoText = accaBonusInfoCardView.findViewById<TextView>(R.id.tv_acca_bonus_bet_info)
            val bonusInfoIcon = accaBonusInfoCardView.findViewById<ImageView>(R.id.iv_acca_bonus_bet_info)

            // When the view model lacks these values, the companion defaults are used, e.g. a null
            // percentage becomes "70".
            val accaBonusMaxPercentageText = betViewModel.maxAccaBonusPercentage ?: DEFAULT_ACCA_BONUS_MAX_PERCENTAGE
            val accaBonusMinOddsText = betViewModel.accaBonusMinOdds ?: DEFAULT_ACCA_BONUS_MIN_ODDS

            bonusInfoText.text = betViewModel.accaBonusInfoText

            // Picks the virtual or the regular article URL. A missing config makes the value null,
            // and isNullOrBlank then gives false.
            val hasTermsUrl = if (isVirtual) {
                localConfiguration.serverConfiguration.accaBonusConfig?.articleUrlVirtuals.let { !it.isNullOrBlank() }
            } else {
                localConfiguration.serverConfiguration.accaBonusConfig?.articleUrl.let { !it.isNullOrBlank() }
            }

            // The listener captures the texts and hasTermsUrl worked out at this bind, so a later
            // bind replaces them.
            bonusInfoIcon.setOnClickListener {
                analyticsEngine.send(BetslipAnalyticsEvent.getAccaBonusTooltipClickEvent())
                onAccaBonusInfoClicked(accaBonusMaxPercentageText, accaBonusMinOddsText, hasTermsUrl, it)
            }
        } else {
            accaBonusInfoCardView.hide()
        }

        // The icon's visibility is decided separately from the info card's.
        if (betViewModel.showAccaBonusIcon()) {
            accaBonusImageView.show()
        } else {
            accaBonusImageView.hide()
        }
    }

    private fun onAccaBonusInfoClicked(accaBonusMaxPercentageText: String, accaBonusMinOddsText: String, hasTermsUrl: Boolean, view: View) {
        // The max percentage and min odds strings are inserted into the terms text in that order.
        val bonusTermsAndConditionsText = H.getString(R.string.betslip___acca_bonus_max_terms_and_conditions, accaBonusMaxPercentageText, accaBonusMinOddsText)
        // With a terms URL, the accept button is labelled for terms and runs the callback. Without
        // one, it reads OK and has no action.
        val acceptButtonText = H.getString(if (hasTermsUrl) R.string.mission___terms_and_conditions else R.string.generic___ok_caps)
        val accaBonusCallback =
            if (hasTermsUrl) Runnable { onAccaBonusTermsAndConditionsCallback() } else null
        H.showDialog(view.context,
                null,
                bonusTermsAndConditionsText,
                acceptButtonText,
                H.getString(R.string.generic___cancel),
                true,
                accaBonusCallback,
                null,
                hasTermsUrl
        )
    }

    private fun bindQuickTilesAndMaxButtons(betViewModel: BetslipBetViewModel) {
        val quickTileAmounts = sbCasinoUserHelper.getQuickTileAmounts()
        // Three tiles are shown unless the server config enables two tiles; a missing config
        // counts as false.
        val twoTilesEnabled = localConfiguration.serverConfiguration.betslipConfiguration?.twoTilesEnabled ?: false

        val quickTileButton = quickTilesHolder.findViewById<MaterialButton>(R.id.btn_quick_tile_1)
        quickTileButton.text = quickTileAmounts.userReadbleAmount1
        val quickTileButton2 = quickTilesHolder.findViewById<MaterialButton>(R.id.btn_quick_tile_2)
        quickTileButton2.text = quickTileAmounts.userReadbleAmount2
        val quickTileButton3 = quickTilesHolder.findViewById<MaterialButton>(R.id.btn_quick_tile_3)
        if (!twoTilesEnabled) {
            quickTileButton3.text = quickTileAmounts.userReadbleAmount3
        } else {
            quickTileButton3.hide()
        }

        // Each tile passes its own amount and a keyboard tiles analytics event tagged with the
        // betslip tab id.
        quickTileButton.setOnClickListener(View.OnClickListener {
            quickTilePressed(betViewModel, quickTileAmounts.amount1, BetslipAnalyticsEvent.getKeyboardTilesEvent(betViewModel.model.betslipTabId))
        })

        quickTileButton2.setOnClickListener(View.OnClickListener {
            quickTilePressed(betViewModel, quickTileAmounts.amount2, BetslipAnalyticsEvent.getKeyboardTilesEvent(betViewModel.model.betslipTabId))
        })

        // The third listener is set only when three tiles are shown and amount3 is present; this
        // check guards the !! below.
        if (!twoTilesEnabled && quickTileAmounts.amount3 != null) {
            quickTileButton3.setOnClickListener(View.OnClickListener {
                quickTilePressed(betViewModel, quickTileAmounts.amount3!!, BetslipAnalyticsEvent.getKeyboardTilesEvent(betViewModel.model.betslipTabId))
            })
        }
    }


    companion object {
        /**
         * The companion defaults are plain strings, because they are only inserted into the terms
         * text.
         */
        const val DEFAULT_ACCA_BONUS_MAX_PERCENTAGE = "70"
        const val DEFAULT_ACCA_BONUS_MIN_ODDS = "1.50"
    }

}
