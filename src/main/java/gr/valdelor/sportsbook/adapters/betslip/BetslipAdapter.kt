/*
 * Shows a bet slip as one flat RecyclerView list: leg rows first, then bet rows, then one
 * bonus-token row at the end when any tokens exist. setData swaps in the three lists and redraws
 * everything, and getItemCount, getItemViewType and onBindViewHolder derive each row's kind and
 * index from the list sizes. Leg and bet holders share an amount listener built in
 * onCreateViewHolder, which leaves at most one bet's keyboard open and refreshes all rows. The
 * constructor callbacks are handed to holders either when they are created or when they are bound.
 */
package gr.valdelor.sportsbook.adapters.betslip

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.interfaces.UserHelperIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.EventFragmentIntent
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel
import gr.valdelor.sportsbook.viewModels.BetslipBetViewModel
import gr.valdelor.sportsbook.viewModels.BetslipLegViewModel
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel
import gr.valdelor.sportsbook.viewholders.betslip.BetslipBaseViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.BetslipBonusTokensViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.BetslipLegViewHolder
import gr.valdelor.sportsbook.viewholders.betslip.BetslipSystemViewHolder

class BetslipAdapter(
    private val viewFactory: ViewFactory,
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: UserHelperIf,
    private val analyticsEngine: AnalyticsEngine,
    private val dateFormatHelper: DateFormatHelper,
    private val showGroupChangeDialogFragmentCallback: (ArrayList<BetSlipGroupViewModel>) -> Unit,
    private val betslipAmountListener: (BetslipBetViewModel?, String?, Int) -> Unit,
    private val deleteLegCallback: (String) -> Unit,
    private val onBankerSuccessCallback: () -> Unit,
    private val onEventClickCallback: (EventFragmentIntent) -> Unit,
    private val onBonusTokenSelectedCallback: (BonusTokenViewModel, Boolean) -> Unit,
    private val onMaxButtonPressCallback: (BetslipBetViewModel, String) -> Unit,
    private val onKeyboardToggleCallback: (Int) -> Unit,
    private val onAccaBonusTermsAndConditionsCallback: () -> Unit,
    private val onPlayerNonStartingVoidClicked: (BetslipLegDto, Boolean) -> Unit,
    private val onPlayerVoidNonStartingPlayerTNCClicked: () -> Unit,
    private val onBetBuilderBoosterToggled: (String?) -> Unit,
    private val onBetBuilderBoosterTNCClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Legs fill positions 0 until legs.size.
     */
    var legs: List<BetslipLegViewModel> = arrayListOf()
    /**
     * Bets follow the legs, so position p shows bets[p - legs.size].
     */
    var bets: List<BetslipBetViewModel> = arrayListOf()
    /**
     * The whole list is drawn as a single row, and only when it is non-empty.
     */
    var bonusTokens: List<BonusTokenViewModel> = arrayListOf()

    /**
     * These view type ids are produced by getItemViewType and switched on when creating and
     * binding holders.
     */
    companion object {
        const val TYPE_LEG = 1
        const val TYPE_BET = 2
        const val TYPE_TOKENS_LIST = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var betslipBaseViewHolder: RecyclerView.ViewHolder

        // Each holder gets its own listener, but it reads the adapter's legs and bets when called,
        // so it sees lists set later by setData.
        val listener = object : BetslipBaseViewHolder.OnAmountHolderPressedListener {
            override fun onKeyboardToggle(adapterPosition: Int, betViewModel: BetslipBetViewModel?) {
                // This closes the keyboard of every bet except the pressed one; when betViewModel
                // is null, no bet is filtered out, so all of them close.
                bets.asSequence()
                    .filterNot { betViewModel != null && betViewModel == it }
                    .forEach { it.setHasOpenKeyboard(false) }

                // This does the same for bet view models held by leg rows, skips legs without one
                // and leaves the pressed one untouched, so the toggle below flips its own state.
                legs.asSequence()
                    .filterNot { (it.betslipBetViewModel != null && it.betslipBetViewModel == betViewModel) || it.betslipBetViewModel == null }
                    .forEach { it.betslipBetViewModel?.setHasOpenKeyboard(false) }

                // Toggle keyboard on and off
                betViewModel?.setHasOpenKeyboard(!betViewModel.hasOpenKeyboard())

                // Every row is refreshed because any of them may just have had its keyboard
                // closed.
                notifyItemRangeChanged(0, itemCount)

                // The callback runs only when this press opened the keyboard. It is posted to the
                // main looper 100 ms later, so it runs after this call returns and uses the
                // position captured at press time.
                if (betViewModel != null && betViewModel.hasOpenKeyboard()) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        onKeyboardToggleCallback.invoke(adapterPosition)
                    }, 100)
                }
            }

            override fun onAmountSet(
                adapterPosition: Int,
                betViewModel: BetslipBetViewModel?,
                amountText: String?,
                delay: Int
            ) {
                // The edited row is redrawn before the bet, the text and the delay are passed on
                // to betslipAmountListener.
                notifyItemChanged(adapterPosition)

                betslipAmountListener(
                    betViewModel,
                    amountText,
                    delay
                )
            }
        }

        // The token row's holder gets no amount listener. Any unknown type falls back to a leg
        // row.
        when (viewType) {
            TYPE_LEG -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.betslip_match_combo_combo_matchcombo_row_bet_part,
                        parent,
                        false
                    )
                betslipBaseViewHolder = BetslipLegViewHolder(
                    view,
                    analyticsEngine,
                    sbCasinoUserHelper,
                    localConfiguration,
                    dateFormatHelper,
                    onBetBuilderBoosterTNCClicked
                )

                betslipBaseViewHolder.setAmountHolderListener(listener)
            }
            TYPE_BET -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_betslip_system, parent, false)
                betslipBaseViewHolder = BetslipSystemViewHolder(
                    view,
                    localConfiguration,
                    sbCasinoUserHelper,
                    analyticsEngine,
                    onAccaBonusTermsAndConditionsCallback
                )

                betslipBaseViewHolder.setAmountHolderListener(listener)
            }
            TYPE_TOKENS_LIST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_bonus_tokens_holder, parent, false)
                betslipBaseViewHolder =
                    BetslipBonusTokensViewHolder(
                        view,
                        onBonusTokenSelectedCallback,
                        dateFormatHelper
                    )
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.betslip_match_combo_combo_matchcombo_row_bet_part,
                        parent,
                        false
                    )
                betslipBaseViewHolder = BetslipLegViewHolder(
                    view,
                    analyticsEngine,
                    sbCasinoUserHelper,
                    localConfiguration,
                    dateFormatHelper,
                    onBetBuilderBoosterTNCClicked
                )

                betslipBaseViewHolder.setAmountHolderListener(listener)
            }
        }

        return betslipBaseViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, with 3 legs, 2 bets and some tokens, there are 6 rows: positions 0-2 are
        // legs, 3 and 4 are bets[0] and bets[1], and 5 is the token row.
        when (getItemViewType(position)) {
            TYPE_LEG ->
                (holder as BetslipLegViewHolder).onBind(
                    viewFactory,
                    legs[position],
                    BetSlip.getInstance(),
                    showGroupChangeDialogFragmentCallback,
                    deleteLegCallback,
                    onBankerSuccessCallback,
                    onEventClickCallback,
                    onMaxButtonPressCallback,
                    onPlayerNonStartingVoidClicked,
                    onPlayerVoidNonStartingPlayerTNCClicked,
                    onBetBuilderBoosterToggled
                )
            // The virtual flag comes from the first leg's model and is false when there are no
            // legs or the model is null.
            TYPE_BET ->
                (holder as BetslipSystemViewHolder).onBind(
                    bets[position - legs.size],
                    onMaxButtonPressCallback,
                    legs.firstOrNull()?.model?.isVirtual ?: false
                )
            // The token holder gets the whole token list plus the token currently enabled on the
            // shared BetSlip instance.
            TYPE_TOKENS_LIST ->
                (holder as BetslipBonusTokensViewHolder).onBind(bonusTokens, BetSlip.getInstance().enabledBonusToken)
        }
    }

    /**
     * Only leg holders have animations cleared when their view leaves the window; the safe cast
     * skips the other holders.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? BetslipLegViewHolder)?.clearAnimations()
    }

    /**
     * With 3 legs, 2 bets and an empty token list, the count is 5; with any tokens present, it is
     * 6.
     */
    override fun getItemCount(): Int = legs.size + bets.size + if (bonusTokens.isNotEmpty()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= legs.size) {
            // Only the last position can be the token row, and only when tokens exist; otherwise
            // every position after the legs is a bet.
            if (position != itemCount - 1 || bonusTokens.isEmpty()) {
                TYPE_BET
            } else {
                TYPE_TOKENS_LIST
            }
        } else {
            TYPE_LEG
        }

    /**
     * The given lists are stored as references, so later changes by the caller show up at the next
     * bind without a notify call.
     */
    fun setData(legs: List<BetslipLegViewModel>, bets: List<BetslipBetViewModel>,
                bonusTokens: List<BonusTokenViewModel>) {
        this.legs = legs
        this.bets = bets
        this.bonusTokens = bonusTokens
        // A full refresh is used because the row count and every row's type may change together.
        notifyDataSetChanged()
    }
}
