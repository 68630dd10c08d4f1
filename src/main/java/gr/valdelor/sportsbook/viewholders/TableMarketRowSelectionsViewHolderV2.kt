/*
 * Renders one row of a table-style betting market inside a RecyclerView: a title and subtitle,
 * league-standings info, a player-props chip, a flag or a jersey, and a strip of stat or handicap
 * columns followed by selection buttons. bindViews is the single entry point. It stores the row
 * model, styles the background and texts, sets the participant click, and then rebuilds the
 * selections strip from scratch. Flag and jersey images load asynchronously, and the Job returned
 * is kept so that cancelFlagAndJerseyJobs can stop it and onAttach can start it again from the
 * stored row. Colours, drawables and layouts come from the SportsbookThemeInterface delegate built
 * from the theme.
 */
package gr.valdelor.sportsbook.viewholders

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import common.constants.Enums
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.TextUtils
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.setSelectableItemBackground
import common.helpers.extensions.show
import common.interfaces.AddToBetSlipAnalyticsFromSelection

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.JerseysHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.helpers.TableMarketUIHelper
import gr.valdelor.sportsbook.helpers.handlePlayerProps
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.listeners.AdapterSelectionRowListener
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.ui.extensions.missions.setBackgroundRoundedWithStroke
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.ui.widgets.StrokeTextView
import gr.valdelor.sportsbook.viewModels.GroupSelectionColumnViewModel
import gr.valdelor.sportsbook.viewModels.GroupSelectionViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import io.melsator.common.extensions.visibleIf

import kotlinx.coroutines.Job

class TableMarketRowSelectionsViewHolderV2 @JvmOverloads constructor(
    private val view: View,
    private val listener: AdapterSelectionRowListener,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    private val localConfiguration: LocalConfiguration,
    private val assetsImageUtils: AssetsImageUtils? = null,
    var onParticipantClickedListener: OnParticipantClickedListener? = null,
    var onStatsClickedListener: OnStatsClickedListener? = null
) : RecyclerView.ViewHolder(view),
    SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Holds only the Job from the most recent flag or jersey load. Each new load replaces the
     * stored reference, and cancelFlagAndJerseyJobs acts on whatever is stored at that moment.
     */
    private var jerseysAndFlagsCurrentJob: Job? = null
    private val container: ViewGroup = view.findViewById<ViewGroup>(R.id.container)
    private val rowTitle: TextView = view.findViewById<TextView>(R.id.row_title)
    private val rowSubTitle: TextView = view.findViewById<TextView>(R.id.row_subtitle)
    private val selectionsContainer: LinearLayout =
        view.findViewById<LinearLayout>(R.id.selections_container_ll)
    private val separator = view.findViewById<View>(R.id.view_seperator)
    private val flagImageView = view.findViewById<ImageView>(R.id.flag_image)
    private val leagueStandingsContainer = view.findViewById<ViewGroup>(R.id.league_standings_extra_info)
    private val leagueStandingsPosition = leagueStandingsContainer
        .findViewById<TextView>(R.id.table_market_standings_layout_position)
    private val leagueStandingsQualifyingView = leagueStandingsContainer
        .findViewById<View>(R.id.table_market_standings_is_qualifying)
    private val titleContainer = view.findViewById<View>(R.id.title_container_ll)

    private val cvChipContainer =
        view.findViewById<LinearLayout>(R.id.chip_container)
    /**
     * itemView is the same view passed to the RecyclerView.ViewHolder constructor, so this lookup
     * searches the same hierarchy as the other fields.
     */
    private val chipTitle = itemView.findViewById<TextView>(R.id.tv_chip_title)
    private val leagueJerseysContainer = view.findViewById<FrameLayout>(R.id.league_jerseys_layout)
    private val flagJerseysContainer = view.findViewById<LinearLayout>(R.id.flag_jersey_container)
    
    /**
     * Read once, when the holder is constructed. It picks the selection cell layout and theming in
     * createSelectionView for the whole life of this holder.
     */
    private val useNewDesign: Boolean = localConfiguration.getServerConfiguration().useNewEventCardDesign()
    /**
     * Remembered so onAttach can redo the flag and jersey setup without a new bind. It stays null
     * until the first non-null bind, which makes onAttach a no-op before then.
     */
    private var marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>? = null

    companion object {
        /**
         * Start padding in dp for selection and locker cells, converted to pixels with H.getPx.
         * The end padding is 0, so neighbouring cells are separated only by this start gap.
         */
        const val SELECTION_MARGIN_DP = 8
    }

    /**
     * These colours depend only on the theme, which is fixed for the holder, so they are applied
     * once here and not on every bind.
     */
    init {
        rowTitle.setTextColor(H.getColor(getTableLayoutMarketRowSelectionTextId()))
        rowSubTitle.setTextColor(H.getColor(getTableLayoutMarketRowSelectionTextId()))
        separator.setBackgroundColor(H.getColor(getTableLayoutSeparatorColorId()))
    }

    /**
     * A null row returns before anything changes, so the recycled view keeps showing whatever the
     * previous bind left. The selections strip is rebuilt last because setupSelections clears the
     * container before adding columns and buttons.
     */
    fun bindViews(marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>?) {
        marketTableSelectionRow ?: return

        this.marketTableSelectionRow = marketTableSelectionRow

        transformBackground(marketTableSelectionRow)

        TextUtils.setTypeFace(rowTitle, getTableLayoutMarketRowSelectionTextTypeface(marketTableSelectionRow.tableType))

        // The standings visibilities are View visibility constants taken straight from the model.
        // The position is always written, even when the container is hidden.
        leagueStandingsContainer.visibility = marketTableSelectionRow.standingsContainerVisibility
        leagueStandingsPosition.text = marketTableSelectionRow.standingsPosition.toString()
        leagueStandingsQualifyingView.visibility = marketTableSelectionRow.standingsIsQualifyingVisibility
        // The row model decides the title column's width, so titles line up across rows of the
        // same market.
        marketTableSelectionRow.setupRowTitleWidth(titleContainer)
        titleContainer.visibility = marketTableSelectionRow.selectionUIModel.rowTitleVisibility

        setupTitle(marketTableSelectionRow)
        setupSubTitle(marketTableSelectionRow)
        // handlePlayerProps returns the chip text together with a visibility constant, and
        // handlePlayerPropsChip applies both.
        handlePlayerPropsChip(marketTableSelectionRow.playerStats.handlePlayerProps(null))
        // The divider line is hidden under the last row of a market.
        showSeparator(marketTableSelectionRow.isLastRowInsideMarket)
        setupFlagAndJerseys(marketTableSelectionRow, flagImageView)
        setupClickListener(marketTableSelectionRow.participantType, marketTableSelectionRow.participantId, marketTableSelectionRow.rowTitle, marketTableSelectionRow.participantPageUrl)
        setupSelections(marketTableSelectionRow, marketTableSelectionRow.selectedGroup)
    }

    /**
     * Chooses what the flag/jersey slot shows. With no jerseys or flags, the whole container is
     * hidden and nothing is loaded. A stats market gets a jersey, and any other market gets a
     * flag. The container is shown only after one of its children has been set up.
     */
    private fun setupFlagAndJerseys(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>,
        flagImageView: ImageView
    ) {
        if (!marketTableSelectionRow.hasJerseysOrFlags) {
            flagJerseysContainer.hide()
            return
        }
        if (marketTableSelectionRow.hasStatsMarket) {
            setupJerseys(marketTableSelectionRow)
        } else {
            setupFlag(marketTableSelectionRow, flagImageView)
        }
        flagJerseysContainer.show()
    }

    /**
     * Hides the jersey layout and loads the team's large logo into the flag view, passing
     * ic_default_flag as the default drawable. The returned Job is stored so it can be cancelled
     * later.
     */
    private fun setupFlag(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>,
        flagImageView: ImageView
    ) {
        flagImageView.show()
        leagueJerseysContainer.hide()
        jerseysAndFlagsCurrentJob = assetsImageUtils?.loadTeamLargeLogo(
            marketTableSelectionRow.teamId,
            marketTableSelectionRow.leagueId,
            flagImageView,
            R.drawable.ic_default_flag
        )
    }

    private fun setupJerseys(marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>) {
        // Repeats the checks made by setupFlagAndJerseys, so the jersey is also hidden when this
        // is called on its own for a row that does not qualify.
        if (!marketTableSelectionRow.hasStatsMarket || !marketTableSelectionRow.hasJerseysOrFlags) {
            leagueJerseysContainer.hide()
            return
        }

        // Always uses the FOOT jersey set. The body is first tinted silver_mist as a base colour,
        // and addJerseyColor then starts the asynchronous load of the team's colours into the body
        // and stroke images.
        val jerseyHelper = JerseysHelper.FOOT
        val tintBody = H.getDrawable(jerseyHelper.jerseyBody)
        val tintStroke = H.getDrawable(jerseyHelper.jerseyStroke)
        leagueJerseysContainer.findViewById<ImageView>(R.id.iv_teamplayer_stroke)?.setImageDrawable(tintStroke)
        leagueJerseysContainer.findViewById<ImageView>(R.id.iv_teamplayer_bg)?.apply {
            show()
            setImageDrawable(tintBody)
            setColorFilter(H.getColor(R.color.silver_mist))
            addJerseyColor(this, leagueJerseysContainer.findViewById(R.id.iv_teamplayer_stroke), marketTableSelectionRow.teamId, marketTableSelectionRow.leagueId)
        }

        leagueJerseysContainer.findViewById<StrokeTextView>(R.id.tv_number)?.apply {
            // The shirt number is shown only when the model has one. An empty string hides the
            // view, so a recycled row does not show the previous player's number.
            if (marketTableSelectionRow.playerNumber.isNotEmpty()) {
                this.text = marketTableSelectionRow.playerNumber
                this.show()
            } else {
                this.hide()
            }
        }
        // The flag is hidden so that only the jersey remains visible in the shared container.
        flagImageView.hide()
        leagueJerseysContainer.show()
    }

    private fun setupTitle(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>
    ) {
        rowTitle.text = marketTableSelectionRow.rowTitle
        rowTitle.textAlignment = marketTableSelectionRow.rowTitleTextAlignment
    }

    /**
     * An empty subtitle hides the view. Otherwise the model builds a spannable from two colours:
     * the theme's row text colour and zeusBase.
     */
    private fun setupSubTitle(marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>
    ) {
        if (marketTableSelectionRow.rowSubtitle.isEmpty()) {
            rowSubTitle.hide()
        } else {
            rowSubTitle.text = marketTableSelectionRow.getSubTitleSpannable(
                H.getColor(
                    getTableLayoutMarketRowSelectionTextId()
                ), H.getColor(R.color.zeusBase)
            )
            rowSubTitle.show()
        }
    }

    /**
     * The column-header background is used only when all four conditions hold. For example, the
     * first row of a stats market that is outside the show-all drawer and has no stat headers gets
     * it. Every other row gets the normal row background, whose drawable varies with whether it is
     * the last row of the market.
     */
    private fun transformBackground(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>
    ) {
        if (marketTableSelectionRow.isFirstRowInsideMarket && marketTableSelectionRow.hasStatsMarket &&
            !marketTableSelectionRow.isInsideShowAllDrawer && !marketTableSelectionRow.hasStatHeaders
        ) {
            container.setBackgroundResource(
                getTableLayoutMarketColumnHeaderBackgroundDrawableId(
                    marketTableSelectionRow.hasStatsMarket
                )
            )
        } else {
            container.setBackgroundResource(
                getTableLayoutMarketRowSelectionBackgroundDrawableId(
                    marketTableSelectionRow.isLastRowInsideMarket
                )
            )
        }
    }

    /**
     * Starts the asynchronous jersey colour load for the given team and league into the body image
     * and the optional outline image, with silver_mist passed as the colour argument. The Job
     * replaces any stored one.
     */
    private fun addJerseyColor(
        teamGroupedImage: ImageView,
        outlineImage: ImageView?,
        homeTeamId: String,
        leagueId: String
    ) {
        jerseysAndFlagsCurrentJob = assetsImageUtils?.loadJerseyColor(
            homeTeamId,
            leagueId,
            teamGroupedImage,
            outlineImage,
            H.getColor(R.color.silver_mist)
        )
    }

    private fun showSeparator(isLastMarket: Boolean) {
        separator.visibleIf(isLastMarket.not())
    }

    /**
     * pair.second is assigned directly as a View visibility constant, and pair.first may be null,
     * which leaves the chip text empty.
     */
    private fun handlePlayerPropsChip(pair: Pair<String?, Int>) {
        cvChipContainer.visibility = pair.second
        chipTitle.text = pair.first
    }

    /**
     * Rebuilds the strip. Without a group, the handicap is 0f and the texts are empty. hasHandicap
     * is true only for a strictly positive handicap, so a handicap of -1.5 or 0 counts as no
     * handicap when choosing weights. Stat columns are added before selections, so they appear to
     * the left in the horizontal LinearLayout.
     */
    private fun setupSelections(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>,
        groupSelectionViewModel: GroupSelectionViewModel?
    ) {
        val handicapValue = groupSelectionViewModel?.handicap ?: 0f
        val handicapTextValue = groupSelectionViewModel?.handicapTextValue ?: ""
        val handicapShortTextValue = groupSelectionViewModel?.handicapShortTextValue ?: ""
        val hasHandicap = handicapValue > 0
        // The holder is recycled, so children from the previous bind must be removed, or the new
        // columns would be appended after them.
        selectionsContainer.removeAllViews()

        val statsColumns = marketTableSelectionRow.getStatsColumns(
            handicapValue,
            handicapTextValue,
            handicapShortTextValue
        )

        val columnsCount = statsColumns.size
        val selectionCount = groupSelectionViewModel?.selections?.size ?: 0

        // Children use width 0 with weights, so this sum decides each cell's share. For example, a
        // 0.5-weight column in a strip whose sum is 3 takes one sixth of the width.
        selectionsContainer.weightSum = TableMarketUIHelper.getColumnsWeightSum(
            hasHandicap,
            columnsCount,
            selectionCount,
            marketTableSelectionRow.hasStatsMarket
        )

        selectionsContainer.gravity = TableMarketUIHelper.getSelectionGravity(marketTableSelectionRow.hasStatsMarket)

        setupStatsColumns(
            participantId = marketTableSelectionRow.participantId,
            participantType = marketTableSelectionRow.participantType,
            statsColumns = statsColumns,
            hasMultipleHandicaps = marketTableSelectionRow.isMultiHandicap,
            marketType = marketTableSelectionRow.marketType,
            statsUrl = marketTableSelectionRow.statsUrl,
            participantName = marketTableSelectionRow.rowTitle
        )

        // Each selection becomes one cell, checked in order. In a stats market, an empty price or
        // a missing model shows a lock. Otherwise a missing model shows a blank spacer, and
        // everything else gets a real button. So in a non-stats market, a selection with a model
        // but an empty price still gets a button with empty odds. A null group adds no selection
        // cells.
        groupSelectionViewModel?.selections?.forEach {
            when {
                marketTableSelectionRow.hasStatsMarket &&
                    (it.price.isEmpty() || it.model == null) -> selectionsContainer.addView(
                    createLockerImageView(
                        TableMarketUIHelper.getSelectionWeight(hasHandicap)
                    )
                )

                it.model == null -> selectionsContainer.addView(
                    createEmptyView(
                        TableMarketUIHelper.getSelectionWeight(hasHandicap)
                    )
                )

                else -> selectionsContainer.addView(
                    createSelectionView(
                        it,
                        marketTableSelectionRow,
                        hasHandicap
                    )
                )
            }
        }
    }

    /**
     * Maps each column model to a view, in list order. Handicap and FastMarket lines become text
     * columns, a Stat becomes a text column or a spacer, EmptyStat becomes a 0.5-weight spacer,
     * and StatsIcon becomes the stats button.
     */
    private fun setupStatsColumns(
        participantId: String,
        participantType: Enums.ParticipantType,
        statsColumns: List<GroupSelectionColumnViewModel>,
        hasMultipleHandicaps: Boolean,
        marketType: String,
        statsUrl: String,
        participantName: String
    ) {
        statsColumns.forEach { columnViewModel ->
            when (columnViewModel) {
                is GroupSelectionColumnViewModel.Handicap -> createHandicapColumn(
                    columnViewModel,
                    hasMultipleHandicaps
                )

                is GroupSelectionColumnViewModel.FastMarket -> createHandicapColumn(
                    columnViewModel,
                    hasMultipleHandicaps
                )

                is GroupSelectionColumnViewModel.Stat -> createStatColumn(columnViewModel)
                GroupSelectionColumnViewModel.EmptyStat -> selectionsContainer.addView(
                    createEmptyView(0.5f)
                )

                is GroupSelectionColumnViewModel.StatsIcon -> selectionsContainer.addView(
                    createStatsImageView(
                        participantId,
                        participantType,
                        marketType,
                        statsUrl,
                        participantName
                    )
                )
            }

        }
    }

    /**
     * The two overloads build the same text column from the line value. They exist so each branch
     * of the when in setupStatsColumns can pass its own column type.
     */
    private fun createHandicapColumn(
        handicapColumn: GroupSelectionColumnViewModel.Handicap,
        hasMultipleHandicaps: Boolean
    ) {
        val layout = createTextColumn(handicapColumn.line, hasMultipleHandicaps)
        selectionsContainer.addView(layout)
    }

    private fun createHandicapColumn(
        handicapColumn: GroupSelectionColumnViewModel.FastMarket,
        hasMultipleHandicaps: Boolean
    ) {
        val layout = createTextColumn(handicapColumn.line, hasMultipleHandicaps)
        selectionsContainer.addView(layout)
    }

    /**
     * A blank title gives a 0.5-weight spacer, the same weight as a text column, so the columns
     * keep their widths across rows whether or not a title is present.
     */
    private fun createStatColumn(statColumn: GroupSelectionColumnViewModel.Stat) {
        statColumn.columnModel.let {
            val layout = 
                if (it.title.isBlank()) {
                    createEmptyView(0.5f)
                } else {
                    createTextColumn(it.title, isMultiHandicap = false, typeface = it.getTypeface())
                }
            selectionsContainer.addView(layout)
        }
    }

    /**
     * Zero width plus a weight lets the parent LinearLayout size the spacer from the weight and
     * weightSum.
     */
    private fun createEmptyView(weight: Float): View {
        return View(view.context).apply {
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight)
        }
    }

    /**
     * The lock cell is clickable and focusable, so taps on it are consumed by the cell and do not
     * reach the row container's participant click. Its padding matches the selection cells, so the
     * lock lines up with the neighbouring buttons.
     */
    private fun createLockerImageView(weight: Float): View {
        return FrameLayout(view.context).apply {
            isClickable = true
            isFocusable = true
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight)
            val horizontalPadding = H.getPx(SELECTION_MARGIN_DP)
            val verticalPadding = H.getDimension(R.dimen.generic_margin_medium).toInt()
            setPadding(horizontalPadding, verticalPadding, 0, verticalPadding)

            addView(
                AppCompatImageButton(view.context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        weight
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    setImageResource(R.drawable.ic_lock_dark_snow)
                    imageTintList = ColorStateList.valueOf(H.getColor(R.color.dark_snow))
                    setBackgroundRoundedWithStroke(
                        solidColor = H.getColor(R.color.transparent),
                        strokeColor = H.getColor(R.color.dark_snow),
                        radius = H.getDimension(R.dimen.generic_radius_large)
                    )
                }
            )
        }
    }

    /**
     * isOverUnderMarket receives hasHandicap from setupSelections and only selects the cell
     * weight. Because inflate is called with attachToRoot true, it returns selectionView itself,
     * and the lookups below search the inflated children.
     */
    private fun createSelectionView(
        selectionViewModel: SelectionViewModel,
        adapterViewPart: AdapterViewPart.MarketTableSelectionsRow<*>,
        isOverUnderMarket: Boolean
    ): View {
        val selectionView = FrameLayout(view.context).apply {
            isClickable = true
            isFocusable = true
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                TableMarketUIHelper.getSelectionWeight( isOverUnderMarket)
            )
        }

        val inflater = LayoutInflater.from(selectionView.context)
        val mainView = inflater.inflate(getTableLayoutSelectionLayoutId(useNewDesign), selectionView, true)

        mainView.findViewById<View>(R.id.sfl_selection_holder).apply {
            val horizontalPadding = H.getPx(SELECTION_MARGIN_DP)
            val verticalPadding = H.getDimension(R.dimen.generic_margin_medium).toInt()
            setPadding(horizontalPadding, verticalPadding, 0, verticalPadding)
        }

        mainView.findViewById<SelectionButton>(R.id.sfl_selection).apply {
            applySelectionTheme(this, useNewDesign)
            setSelectionViewModel(selectionViewModel, analyticsEngine, viewFactory)
            // A tap forwards the selection together with an analytics object built from it to the
            // adapter's listener, which owns the bet-slip toggling.
            setOnClickListener {
                listener.toggleSelection(
                    selectionViewModel,
                    AddToBetSlipAnalyticsFromSelection(selectionViewModel)
                )
            }
            // The suspended state is applied after the view model has been set on the button.
            setSuspended(selectionViewModel.isSuspended)
        }

        mainView.findViewById<TextView>(R.id.tv_selection_odds).text = selectionViewModel.price
        mainView.findViewById<TextView>(R.id.tv_selection_title).apply {
            text = adapterViewPart.selectionUIModel.getSelectionTitle(selectionViewModel)
            visibility = adapterViewPart.selectionUIModel.selectionTitleVisibility
        }

        // Gravity comes from the row's UI model, so odds placement inside the cell can differ
        // between market types.
        mainView.findViewById<RelativeLayout>(R.id.selection_odds_container).apply {
            gravity = adapterViewPart.selectionUIModel.selectionsContainerGravity
        }

        return selectionView
    }

    /**
     * Builds a 0.5-weight centred column containing the text. For multi-handicap markets, a
     * dropdown arrow is added after the text and the column becomes clickable to switch the
     * handicap.
     */
    private fun createTextColumn(
        textValue: String?,
        isMultiHandicap: Boolean,
        typeface: Typeface = Typeface.DEFAULT_BOLD
    ): ViewGroup {

        val handicapContainer = createTextColumnContainer(isMultiHandicap).apply {
            addView(
                createTextColumnTextView(textValue, typeface)
            )

            if (isMultiHandicap) {
                addView(createMultiHandicapImageView())
            }
        }

        return handicapContainer
    }

    /**
     * The listener is captured once when the button is built. With a listener and a non-blank
     * participant id and stats URL, the icon is tinted slate and clicks open stats. With a
     * listener but a blank id or URL, it is tinted smokey and has no click. With no listener,
     * neither a tint nor a click is set.
     */
    private fun createStatsImageView(
        participantId: String,
        participantType: Enums.ParticipantType,
        marketType: String,
        statsUrl: String,
        participantName: String
    ): AppCompatImageButton {
        val statsClickedListener = this.onStatsClickedListener
        return AppCompatImageButton(view.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.5f
            ).apply {
                gravity = Gravity.CENTER
            }
            setImageResource(R.drawable.ic_stats)
            setSelectableItemBackground(view.context.theme)

            if (statsClickedListener != null) {
                if (participantId.isNotBlank() && statsUrl.isNotBlank()) {
                    imageTintList = ColorStateList.valueOf(H.getColor(R.color.slate))
                    setOnClickListener { clickedView ->
                        statsClickedListener.statsClicked(
                            clickedView,
                            participantId,
                            participantType,
                            marketType,
                            statsUrl,
                            participantName
                        )
                    }
                } else {
                    imageTintList = ColorStateList.valueOf(H.getColor(R.color.smokey))
                }
            }
        }
    }

    /**
     * Recycled rows can carry the previous row's listener, so the else branch removes it. The
     * participant click is wired only when a listener exists and both the id and the page URL are
     * non-blank.
     */
    private fun setupClickListener(
        participantType: Enums.ParticipantType,
        participantId: String,
        participantName: String,
        participantPageUrl: String
    ) {
        val participantClickedListener = onParticipantClickedListener
        if (participantClickedListener != null &&
            participantId.isNotBlank() &&
            participantPageUrl.isNotBlank()) {
            container.setSafeOnClickListener {
                participantClickedListener.participantClicked(
                    participantType = participantType,
                    participantId = participantId,
                    participantPageUrl = participantPageUrl,
                    participantName = participantName
                )
            }
        } else {
            container.setOnClickListener(null)
        }
    }

    /**
     * bindingAdapterPosition is read when the column is clicked, not when it is built, so it
     * reflects the holder's current position. RecyclerView reports NO_POSITION there if the holder
     * is not bound.
     */
    private fun createTextColumnContainer(isMultiHandicap: Boolean): LinearLayout {
        return LinearLayout(view.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0.5f
            )
            gravity = Gravity.CENTER
            if (isMultiHandicap) {
                setOnClickListener { listener.switchHandicap(bindingAdapterPosition) }
            }
        }
    }

    /**
     * TextView.textSize is in scaled pixels, so the text_size_md dimension is converted with
     * H.getDp before being assigned. TEXT_ALIGNMENT_GRAVITY makes the centre gravity govern
     * alignment.
     */
    private fun createTextColumnTextView(
        textValue: String?,
        typeface: Typeface
    ): TextView {
        return TextView(view.context).apply {
            setTextColor(H.getColor(getTableLayoutHandicapTextColorId()))
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextUtils.setTypeFace(this, typeface)
            textSize = H.getDp(H.getDimension(R.dimen.text_size_md).toInt()).toFloat()
            text = textValue
        }
    }

    private fun createMultiHandicapImageView(): ImageView {
        val drawable =
            ContextCompat.getDrawable(view.context, R.drawable.ic_small_arrow_filled_down_table_layouts)

        // LIVE rows tint the arrow dirty_snow, and every other theme uses g800. A null drawable
        // leaves the tint step skipped.
        when (theme) {
            EnumsCommon.Theme.LIVE -> drawable?.setTint(H.getColor(R.color.dirty_snow))
            else -> drawable?.setTint(H.getColor(R.color.g800))
        }

        return ImageView(view.context).apply {
            setImageDrawable(drawable)
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A small start margin separates the arrow from the handicap text beside it.
                setMargins(H.getDimension(R.dimen.generic_padding_2dp).toInt(), 0, 0, 0)
            }
        }
    }

    /**
     * Cancels only the Job stored last. Any earlier load that was replaced in the field is not
     * reachable from here.
     */
    fun cancelFlagAndJerseyJobs() {
        jerseysAndFlagsCurrentJob?.cancel()
    }

    /**
     * Restarts the flag or jersey setup for the last bound row, using the same branching as
     * bindViews. It does nothing if no row has been bound yet.
     */
    fun onAttach() {
        marketTableSelectionRow?.let {
            setupFlagAndJerseys(it, flagImageView)
        }
    }
}
