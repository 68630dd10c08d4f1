/*
 * Binds one bet-of-day card in a RecyclerView: team names, market name, and a row of up to three
 * selection buttons that add odds to or remove them from the bet slip. The constructor wires a
 * click on the image container that sends analytics and tells the adapter's listener which item
 * was chosen. refreshMarkets rebuilds the selection row on every bind, trimming recycled children
 * and inflating a third child when needed, so repeated binds don't pile up views. Subclasses fill
 * mScoreBoardView and betOfDayViewModel, and removeOnSecondChangedListeners detaches the shared
 * countdown listener from both. Every SportsbookThemeInterface method only forwards to one
 * SportsbookThemeHelper built from the constructor theme.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import arch.adapters.BaseViewHolder
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.betofday.BetOfDayAnalytics
import common.views.scoreboard.ScoreBoardViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.models.BetOfDayDto
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.BetAdViewModel
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import java.util.Locale

/**
 * Abstract base for bet-of-day item holders. models is indexed by bindingAdapterPosition, so it
 * must hold the same items in the same order as the adapter. Whether mHandler is null is reported
 * to analytics as a boolean on each container click. mTheme defaults to PREEVENT.
 */
@Suppress("LeakingThis")
@StabilityInferred(parameters = 0)
abstract class MultipleOddsViewHolder(
    itemView: View,
    private val models: List<BetAdViewModel>,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val mHandler: Handler?,
    private val mTheme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT
) : BaseViewHolder<BetAdViewModel>(itemView), SportsbookThemeInterface {

    /**
     * Built once from mTheme, so the theme used by every override below is fixed for the life of
     * the holder.
     */
    private val sportsbookThemeHelper = SportsbookThemeHelper(mTheme)

    /**
     * These lookups are nullable so a subclass layout may leave any of these views out; the code
     * checks each one before use.
     */
    protected val scoreboardContainer: FrameLayout? = itemView.findViewById(R.id.scoreboard_fl)
    protected val container: View? = itemView.findViewById(R.id.fl_image_container)
    private val homeTeam: TextView? = itemView.findViewById(R.id.tv_home_team)
    private val awayTeam: TextView? = itemView.findViewById(R.id.tv_away_team)
    private val teamSeparator: TextView? = itemView.findViewById(R.id.tv_team_seperator)
    protected val imageView: ImageView? = itemView.findViewById(R.id.iv_main_image)
    protected val time: TextView? = itemView.findViewById(R.id.tv_time)
    protected val hasStream: View? = itemView.findViewById(R.id.iv_stream_icon)
    protected val liveBadge: View? = itemView.findViewById(R.id.live_icon)
    protected val zeroStakeBadge: View? = itemView.findViewById(R.id.zero_rake_icon)
    protected val zeroRakeIcon: ImageView? = itemView.findViewById(R.id.zero_rake_iv)
    protected val selectionsHolder: LinearLayout? = itemView.findViewById(R.id.ll_selection_container)
    /**
     * Set by subclasses; kept here only so removeOnSecondChangedListeners can detach its
     * per-second listeners.
     */
    protected var mScoreBoardView: ScoreBoardViewInterface? = null
    /**
     * Unlike the views above, this is typed non-null, so any layout used with this holder must
     * contain betofday_market_name or construction throws.
     */
    private val bodMarketName: TextView = itemView.findViewById<TextView>(R.id.betofday_market_name)
    protected val remainingTimeForVirtual: TextView? =
        itemView.findViewById<TextView>(R.id.tv_time_remaining)
    /**
     * Set by subclasses; removeOnSecondsChangedListener is called on it with
     * onSecondsChangedListener below.
     */
    protected var betOfDayViewModel: BetOfDayViewModel? = null
    /**
     * A single stored instance, so the exact reference that was registered can be passed back when
     * removing it. It writes the countdown text into remainingTimeForVirtual and does nothing if
     * that view is absent.
     */
    protected val onSecondsChangedListener: OnSecondsChangedListener = OnSecondsChangedListener { text ->
        remainingTimeForVirtual?.text = text
    }

    companion object {
        /**
         * Cap on children kept in selectionsHolder: two selection views plus either a third
         * selection or the extra-markets item.
         */
        private const val BASE_NUMBERS_OF_SELECTIONS = 3
    }

    init {
        // Reports the click to analytics, then hands the clicked item's BetOfDayViewModel to the
        // adapter's listener with false.
        container?.setOnClickListener {
            // The cast assumes this holder is bound by a BetOfDayRecyclerAdapter; any other
            // adapter throws ClassCastException here.
            val adapter = bindingAdapter as BetOfDayRecyclerAdapter
            // bindingAdapterPosition is -1 while the holder is detached or its position is
            // pending, so this check keeps models from being indexed with -1.
            if (adapter.onItemSelectedListener != null && bindingAdapterPosition >= 0) {
                analyticsEngine.send(
                    BetOfDayAnalytics.betOfDayItemClicked(
                        models[bindingAdapterPosition].betOfDayViewModel.model.url,
                        bindingAdapterPosition,
                        mHandler != null
                    )
                )
                (bindingAdapter as BetOfDayRecyclerAdapter).onItemSelectedListener.betOfDaySelected(
                    models[bindingAdapterPosition].betOfDayViewModel,
                    false
                )
            }
        }
    }

    /**
     * Sets an empty string rather than leaving the view alone, so a recycled holder doesn't keep
     * the previous card's market name when this market type hides it.
     */
    fun setCorrectMarketName(betOfDay: BetOfDayDto) {
        bodMarketName.text =
            if (SportsHelper.getInstance().shouldShowMarketName(betOfDay.market.type)) {
                betOfDay.market.name
            } else {
                ""
            }
    }

    fun setPreEventTeams(teams: ArrayList<String>, isReversed: Boolean) {
        // When H.hasObjects rejects the list, the method returns before touching any view, so the
        // team views keep whatever text they had before.
        if (!H.hasObjects(teams)) {
            return
        }

        if (homeTeam != null && awayTeam != null) {
            // Two or more names: only the first two are shown, home then away.
            if (teams.size > 1) {
                homeTeam.text = teams[0]
                awayTeam.text = teams[1]
                awayTeam.visibility = View.VISIBLE
                teamSeparator?.visibility = View.VISIBLE
                // The reversed layout puts the "at" string between the teams. When isReversed is
                // false the separator text is not set here.
                if (isReversed) {
                    teamSeparator?.text =
                        H.getString(R.string.generic__bet_of_day_american_layout_at)
                }
            } else if (teamSeparator != null) {
                try {
                    homeTeam.text = teams[0]
                    awayTeam.visibility = View.GONE
                    teamSeparator.visibility = View.GONE
                } catch (e: Exception) {
                    // If anything in the single-team branch throws, the exception goes to
                    // H.handleEx and both team names are blanked.
                    H.handleEx(e)
                    homeTeam.text = ""
                    awayTeam.text = ""
                }
            }
        }
    }

    /**
     * Either source may be null, and that call is then skipped by the safe call.
     */
    fun removeOnSecondChangedListeners() {
        mScoreBoardView?.removeScoreBoardOnSecondChangedListeners()
        betOfDayViewModel?.removeOnSecondsChangedListener(onSecondsChangedListener)
    }

    /**
     * Despite its name, betOfDayDto is the view model; its market.actualSelections decides how
     * many children are shown and what each one binds to.
     */
    protected fun refreshMarkets(
        selectionsHolder: LinearLayout,
        betOfDayDto: BetOfDayViewModel
    ) {
        val allSelections = betOfDayDto.market.actualSelections

        // Only maximum of 3 selections can be visible, two normal and extra markets item
        while (selectionsHolder.childCount >= BASE_NUMBERS_OF_SELECTIONS) {
            selectionsHolder.removeViewAt(BASE_NUMBERS_OF_SELECTIONS - 1)
        }
        // More than three selections: an extra-markets view is appended as the third child. Its
        // label is "+" followed by size - 2, the number not shown. With 5 selections it reads
        // "+3", next to the two visible selections.
        val hasExtraSelections = if (allSelections.size > BASE_NUMBERS_OF_SELECTIONS) {
            val extraLayout =
                if (betOfDayDto.isLiveNow || betOfDayDto.isVirtualsUpcoming) {
                    R.layout.extra_selections_dark
                } else {
                    R.layout.extra_selections_light
                }

            // Inflated without attaching so the addView call below places it as the last child.
            val extraView = LayoutInflater.from(H.getContext())
                .inflate(extraLayout, selectionsHolder, false)
            val extra = extraView.findViewById<TextView>(R.id.tv_extra_markets)
            extra.text = StringBuilder().append("+")
                .append(allSelections.size - BASE_NUMBERS_OF_SELECTIONS + 1)
            selectionsHolder.addView(extraView)
            true
        } else {
            // Exactly three selections: a third selection view is appended in the matching dark or
            // light variant. With fewer than three, the holder stays at two children and the loop
            // hides any child that has no selection.
            if (allSelections.size == BASE_NUMBERS_OF_SELECTIONS) {
                selectionsHolder.addView(
                    LayoutInflater.from(H.getContext())
                        .inflate(
                            if (betOfDayDto.isLiveNow || betOfDayDto.isVirtualsUpcoming) {
                                R.layout.selection_dark_comfort
                            } else {
                                R.layout.selection_light_comfort
                            }, selectionsHolder, false
                        )
                )
            }
            false
        }

        // Binds each child. With the extra item present, children 0 and 1 show selections and
        // child 2 opens the full bet of day.
        for (i in 0 until selectionsHolder.childCount) {
            if (hasExtraSelections && i == BASE_NUMBERS_OF_SELECTIONS - 1) {
                // Unlike the container click in init, this does not check the listener for null or
                // send analytics.
                selectionsHolder.getChildAt(i).setOnClickListener {
                    val adapter = bindingAdapter as BetOfDayRecyclerAdapter
                    adapter.onItemSelectedListener.betOfDaySelected(betOfDayDto, false)
                }
            } else {
                // Children past the end of the list are hidden. With one selection, child 1 is set
                // to GONE.
                if (i > allSelections.size - 1) {
                    selectionsHolder.getChildAt(i).visibility = View.GONE
                } else {
                    val selectionOverview =
                        selectionsHolder.getChildAt(i) as ViewGroup
                    val selection = allSelections[i]

                    // Null entries in actualSelections hide their child instead of binding it.
                    if (selection == null) {
                        selectionsHolder.getChildAt(i).visibility = View.GONE
                    } else {
                        // Set explicitly because a recycled child may have been hidden by an
                        // earlier bind.
                        selectionsHolder.getChildAt(i).visibility = View.VISIBLE
                        val selectionTitle =
                            selectionOverview.findViewById<TextView>(R.id.tv_selection_title)
                        selectionTitle.maxLines = 1
                        val selectionOdd =
                            selectionOverview.findViewById<TextView>(R.id.tv_selection_odds)
                        val selectionOriginalOdd =
                            selectionOverview.findViewById<TextView>(R.id.tv_selection_original_odds)
                        val isSelectionSuspendedView =
                            selectionOverview.findViewById<View>(R.id.view_suspended)
                        val outerSelectionView = selectionOverview.findViewById<View>(R.id.sfl_selection)
                        // The layouts for these children must hold a SelectionButton with id
                        // sfl_selection, or this cast throws.
                        val selectionButton = outerSelectionView as SelectionButton
                        selectionButton.setSelectionViewModel(
                            selection, analyticsEngine, viewFactory
                        )

                        // INVISIBLE rather than GONE, so the odds slot keeps its space when there
                        // is no price.
                        if (H.hasString(selection.price)) {
                            selectionOdd.visibility = View.VISIBLE
                            selectionOdd.text = selection.price
                        } else {
                            selectionOdd.visibility = View.INVISIBLE
                        }

                        // The original-odds view is optional per layout. When an original price
                        // exists it is shown with strike-through, next to the current price.
                        if (selectionOriginalOdd != null) {
                            selectionOriginalOdd.visibility =
                                if (H.hasString(selection.originalPrice)) {
                                    selectionOriginalOdd.text = selection.originalPrice
                                    selectionOriginalOdd.paintFlags =
                                        selectionOriginalOdd.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }

                        applySelectionTheme(selectionButton)

                        val isMarketSuspended: Boolean = betOfDayDto.market.model.isSuspended
                        val isSelectionSuspended: Boolean = selection.model.isSuspended()
                        // The suspended overlay shows if the market is suspended, the selection is
                        // suspended, or the selection has no price.
                        isSelectionSuspendedView.visibility =
                            if (isMarketSuspended || isSelectionSuspended || !H.hasString(selection.price)) View.VISIBLE else View.GONE

                        val title = String.format(Locale.getDefault(), "%s", selection.model.getName())
                        selectionTitle.text = title
                        // The tap toggles the bet slip only for a price that is non-null,
                        // non-empty and not "-". Other taps are ignored.
                        selectionButton.setOnClickListener {
                            if (selection.price != null && selection.price != "" && selection.price != "-") {
                                toggleSelection(selection)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the selection's own isSelected flag to choose between adding it to the shared BetSlip
     * singleton and removing it.
     */
    private fun toggleSelection(selection: SelectionViewModel) {
        if (!selection.isSelected) {
            BetSlip.getInstance().addSelection(selection)
        } else {
            BetSlip.getInstance().removeSelection(selection)
        }
    }

    /**
     * This and every override below only forward to sportsbookThemeHelper, so theme changes for
     * this holder belong in that helper rather than here.
     */
    override fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean) {
        sportsbookThemeHelper.applySelectionTheme(selectionCard, newDesign)
    }

    override fun getColorIdForPreeventImageTint(): Int {
        return sportsbookThemeHelper.getColorIdForPreeventImageTint()
    }

    override fun getColorIdForPreeventImageButtonTint(): Int {
        return sportsbookThemeHelper.getColorIdForPreeventImageButtonTint()
    }

    override fun getExtraMarketsSwitchTextColorId(): Int {
        return sportsbookThemeHelper.getExtraMarketsSwitchTextColorId()
    }

    override fun getMarketSwitchHolderBackgroundId(): Int {
        return sportsbookThemeHelper.getMarketSwitchHolderBackgroundId()
    }

    override fun getPromoMarketsTabIndicatorColorId(): Int {
        return sportsbookThemeHelper.getPromoMarketsTabIndicatorColorId()
    }

    override fun getSelectionBackgroundDrawableId(): Int {
        return sportsbookThemeHelper.getSelectionBackgroundDrawableId()
    }

    override fun getSelectionOddsColorId(): Int {
        return sportsbookThemeHelper.getSelectionOddsColorId()
    }

    override fun getSelectionSuspendedBackgroundDrawableId(): Int {
        return sportsbookThemeHelper.getSelectionSuspendedBackgroundDrawableId()
    }

    override fun getSelectionTitleColorId(): Int {
        return sportsbookThemeHelper.getSelectionTitleColorId()
    }

    override fun getStrokeColorId(): Int {
        return sportsbookThemeHelper.getStrokeColorId()
    }

    override fun getWinnerTextColorId(): Int {
        return sportsbookThemeHelper.getWinnerTextColorId()
    }

    override fun getSportsbookTheme(): EnumsCommon.Theme {
        return sportsbookThemeHelper.getSportsbookTheme()
    }

    override fun getTableLayoutHandicapTextColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutHandicapTextColorId()
    }

    override fun getTableLayoutSuspendedColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutSuspendedColorId()
    }

    override fun getTableLayoutMarketHeadersTextColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutMarketHeadersTextColorId()
    }

    override fun getTableLayoutHeaderTypeface(): Int {
        return sportsbookThemeHelper.getTableLayoutHeaderTypeface()
    }

    override fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface {
        return sportsbookThemeHelper.getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface)
    }

    override fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutExpandCollapseColorId(newDesign)
    }

    override fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMainTitleBackgroundDrawableId(isExpanded)
    }

    override fun getTableLayoutCardBackgroundColor(): Int {
        return sportsbookThemeHelper.getTableLayoutCardBackgroundColor()
    }

    @LayoutRes
    override fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutSelectionLayoutId(newDesign)
    }

    override fun getSelectionCardViewStrokeDrawableId(): Int {
        return sportsbookThemeHelper.getSelectionCardViewStrokeDrawableId()
    }

    override fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow)
    }

    override fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow)
    }

    override fun getTableLayoutMarketRowSelectionTextId(): Int {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionTextId()
    }

    override fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface {
        return sportsbookThemeHelper.getTableLayoutMarketRowSelectionTextTypeface(tableType)
    }

    override fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int {
        return sportsbookThemeHelper.getTableLayoutShowMoreBackgroundDrawableId(isLastRow)
    }

    override fun getTableLayoutTitleTextColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutTitleTextColorId()
    }

    override fun getTableLayoutSeparatorColorId(): Int {
        return sportsbookThemeHelper.getTableLayoutSeparatorColorId()
    }

    override fun getChipBackground(isMatchCombo: Boolean): Int {
        return sportsbookThemeHelper.getChipBackground(isMatchCombo)
    }

    override fun getSelectionCardRadiusSize(): Int {
        return sportsbookThemeHelper.getSelectionCardRadiusSize()
    }

    override fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int {
        return sportsbookThemeHelper.getSelectionCardViewBackgroundDrawableId(newDesign)
    }

    /**
     * The helper's pair is returned as it stands.
     */
    override fun getCardRadiusSmallLarge(): Pair<Int, Int> {
        return sportsbookThemeHelper.getCardRadiusSmallLarge()
    }

    override fun getBetBuilderBackgroundColorId(): Int {
        return sportsbookThemeHelper.getBetBuilderBackgroundColorId()
    }

    override fun getBetBuilderTextColorId(): Int {
        return sportsbookThemeHelper.getBetBuilderTextColorId()
    }

}
