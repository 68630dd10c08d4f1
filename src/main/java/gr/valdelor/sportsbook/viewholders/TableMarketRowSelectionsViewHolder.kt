/*
 * Binds one table-market row. The row has a title area with an optional subtitle, a chip, a
 * standings position and a flag or jersey, followed by a horizontal strip of stats columns and
 * selection buttons that is rebuilt in code on every bind. bindViews is the entry point: it stores
 * the row, styles the card and its corners, then calls the setup helpers, ending with
 * setupSelections, which clears the strip and refills it from the row's selected group. Flag and
 * jersey loads return a Job kept in jerseysAndFlagsCurrentJob, so cancelFlagAndJerseyJobs can stop
 * it and onAttach can reload from the stored row. Bet toggles and handicap switches go to the
 * adapter listener, and participant and stats taps go to the optional listeners.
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
import com.google.android.material.card.MaterialCardView
import common.constants.Enums
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.TextUtils
import common.helpers.extensions.addRoundedCorners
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
import kotlinx.coroutines.Job

/**
 * The theme picks colors and layouts through the delegated theme interface, and also picks the
 * arrow tint in createMultiHandicapImageView. When assetsImageUtils is null, no flag or jersey
 * image is requested and the stored job is set to null. The two click listeners are vars but are
 * read only while binding, so a change takes effect on the next bindViews.
 */
class TableMarketRowSelectionsViewHolder @JvmOverloads constructor(
    private val view: View,
    private val listener: AdapterSelectionRowListener,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    private val assetsImageUtils: AssetsImageUtils? = null,
    var onParticipantClickedListener: OnParticipantClickedListener? = null,
    var onStatsClickedListener: OnStatsClickedListener? = null
) : RecyclerView.ViewHolder(view), SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Root click area: setupClickListener either attaches the participant click with a selectable
     * background here or clears both.
     */
    private val container: ViewGroup = view.findViewById(R.id.container)

    private val rowTitle: TextView = view.findViewById(R.id.row_title)
    private val rowSubTitle: TextView = view.findViewById(R.id.row_subtitle)

    private val selectionsContainer: LinearLayout = view.findViewById(R.id.selections_container_ll)
    /**
     * Hidden for the last row of a market and shown for every other row.
     */
    private val separator: View = view.findViewById(R.id.view_seperator)

    private val cardView: MaterialCardView = view.findViewById(R.id.mcv_market)

    /*** flag and jerseys elements ***/
    private val flagImageView: ImageView = view.findViewById(R.id.flag_image)
    /*** flag and jerseys elements ***/

    /*** standings extra info elements ***/
    private val leagueStandingsContainer: ViewGroup = view.findViewById(R.id.league_standings_extra_info)
    /**
     * Looked up inside leagueStandingsContainer, so they are hidden whenever bindViews makes that
     * container invisible, even though the position text is always written.
     */
    private val leagueStandingsPosition: TextView = leagueStandingsContainer.findViewById(R.id.table_market_standings_layout_position)
    private val leagueStandingsQualifyingView: View = leagueStandingsContainer.findViewById(R.id.table_market_standings_is_qualifying)
    /*** standings extra info elements ***/

    /*** row title elements ***/
    private val titleContainer: View = view.findViewById(R.id.title_container_ll)
    /*** row title elements ***/

    /*** chip title elements ***/
    private val cvChipContainer: LinearLayout = view.findViewById(R.id.chip_container)
    /**
     * itemView is the same view passed to the ViewHolder constructor, so this lookup matches the
     * others that use view.
     */
    private val chipTitle: TextView = itemView.findViewById(R.id.tv_chip_title)
    /*** chip title elements ***/

    /*** jerseys elements ***/
    private val leagueJerseysContainer: FrameLayout = view.findViewById(R.id.league_jerseys_layout)
    /**
     * Shown only when the row has jerseys or flags; inside it, flagImageView and
     * leagueJerseysContainer are toggled against each other so only one of them shows.
     */
    private val flagJerseysContainer: LinearLayout = view.findViewById(R.id.flag_jersey_container)
    /**
     * Holds the last image-loading Job returned by assetsImageUtils, from loadTeamLargeLogo for
     * flags or loadJerseyColor for jerseys; cancelFlagAndJerseyJobs cancels whatever is stored
     * here.
     */
    private var jerseysAndFlagsCurrentJob: Job? = null
    /*** jerseys elements ***/

    private var marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>? = null

    /**
     * Title, subtitle and separator colors depend only on the theme, which is fixed for the
     * holder, so they are set once here rather than on each bind.
     */
    init {
        rowTitle.setTextColor(H.getColor(getTableLayoutMarketRowSelectionTextId()))
        rowSubTitle.setTextColor(H.getColor(getTableLayoutMarketRowSelectionTextId()))
        separator.setBackgroundColor(H.getColor(getTableLayoutSeparatorColorId()))
    }

    /**
     * A null row returns at once and leaves every view as the previous bind left it. Each bind
     * rebuilds the selections strip from scratch, so a recycled holder keeps no buttons from an
     * earlier row.
     */
    fun bindViews(marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>?) {
        marketTableSelectionRow ?: return
        this.marketTableSelectionRow = marketTableSelectionRow
        TextUtils.setTypeFace(rowTitle, getTableLayoutMarketRowSelectionTextTypeface(marketTableSelectionRow.tableType))

        cardView.setCardBackgroundColor(H.getColor(getTableLayoutCardBackgroundColor()))

        // Visibilities arrive from the row as ready View constants and are assigned unchanged.
        leagueStandingsContainer.visibility = marketTableSelectionRow.standingsContainerVisibility
        leagueStandingsPosition.text = marketTableSelectionRow.standingsPosition.toString()
        leagueStandingsQualifyingView.visibility = marketTableSelectionRow.standingsIsQualifyingVisibility

        // The last row in a market gets no separator and rounded bottom corners from the row's own
        // cardRadiusDimen. Any other row gets square corners, so a recycled holder never keeps the
        // rounding from an earlier last row.
        if (marketTableSelectionRow.isLastRowInsideMarket) {
            separator.hide()
            val radius = H.getDimension(marketTableSelectionRow.cardRadiusDimen)
            cardView.addRoundedCorners(0f, 0f, radius, radius)
        } else {
            separator.show()
            cardView.addRoundedCorners(0f, 0f, 0f, 0f)
        }

        marketTableSelectionRow.setupRowTitleWidth(titleContainer)
        titleContainer.visibility = marketTableSelectionRow.selectionUIModel.rowTitleVisibility
        setupTitle(marketTableSelectionRow)
        setupSubTitle(marketTableSelectionRow)
        // handlePlayerProps(null) yields a pair of chip text and visibility, which
        // handlePlayerPropsChip applies directly.
        handlePlayerPropsChip(marketTableSelectionRow.playerStats.handlePlayerProps(null))
        setupFlagAndJerseys(marketTableSelectionRow, flagImageView)
        setupClickListener(
            marketTableSelectionRow.participantType,
            marketTableSelectionRow.participantId,
            marketTableSelectionRow.rowTitle,
            marketTableSelectionRow.participantPageUrl
        )
        setupSelections(marketTableSelectionRow, marketTableSelectionRow.selectedGroup)
    }

    // Stats markets should contain jersey, else flag
    private fun setupFlagAndJerseys(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>,
        flagImageView: ImageView
    ) {
        // A row without jerseys or flags hides the whole wrapper and starts no load, and the
        // stored job is left untouched.
        if (marketTableSelectionRow.hasJerseysOrFlags.not()) {
            flagJerseysContainer.hide()
        } else {
            // A stats market shows a jersey; any other row shows a flag.
            if (marketTableSelectionRow.hasStatsMarket) {
                setupJerseys(marketTableSelectionRow)
            } else {
                setupFlag(marketTableSelectionRow, flagImageView)
            }
            flagJerseysContainer.show()
        }
    }

    private fun setupFlag(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>,
        flagImageView: ImageView
    ) {
        flagImageView.show()
        leagueJerseysContainer.hide()

        // Loads into flagImageView with ic_default_flag as the fallback resource, and the returned
        // Job replaces the stored reference.
        jerseysAndFlagsCurrentJob = assetsImageUtils?.loadTeamLargeLogo(
            marketTableSelectionRow.teamId,
            marketTableSelectionRow.leagueId,
            flagImageView,
            R.drawable.ic_default_flag
        )
    }

    /**
     * Checks the stats and jerseys flags again; when either is false the jersey layout is hidden
     * and nothing is loaded.
     */
    private fun setupJerseys(marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>) {
        if (marketTableSelectionRow.hasStatsMarket && marketTableSelectionRow.hasJerseysOrFlags) {
            flagImageView.hide()
            // Body and stroke drawables always come from the FOOT set; team colors are applied
            // afterwards by addJerseyColor.
            val jerseysHelper = JerseysHelper.FOOT

            val bodyDr = H.getDrawable(jerseysHelper.jerseyBody)
            val strokeDr = H.getDrawable(jerseysHelper.jerseyStroke)

            // The jersey views are looked up on each call and null-checked, so a layout without
            // them still binds without a crash.
            val jerseyStroke = leagueJerseysContainer.findViewById<ImageView>(R.id.iv_teamplayer_stroke)
            jerseyStroke?.setImageDrawable(strokeDr)
            val jerseyBody = leagueJerseysContainer.findViewById<ImageView>(R.id.iv_teamplayer_bg)
            jerseyBody?.setImageDrawable(bodyDr)
            jerseyBody?.addJerseyColor(
                jerseyStroke,
                teamId = marketTableSelectionRow.teamId,
                leagueId = marketTableSelectionRow.leagueId
            )

            // An empty player number hides the number view, so a recycled holder never shows a
            // previous row's number.
            val playerNumber = leagueJerseysContainer.findViewById<StrokeTextView>(R.id.tv_number)
            playerNumber?.also {
                if (marketTableSelectionRow.playerNumber.isNotEmpty()) {
                    it.text = marketTableSelectionRow.playerNumber
                    it.show()
                } else {
                    it.hide()
                }
            }
            leagueJerseysContainer.show()
        } else {
            leagueJerseysContainer.hide()
        }
    }

    private fun setupTitle(marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>) {
        rowTitle.text = marketTableSelectionRow.rowTitle
        rowTitle.textAlignment = marketTableSelectionRow.rowTitleTextAlignment
    }

    /**
     * An empty subtitle hides the view and returns before the spannable is built. Otherwise the
     * spannable is built from the theme text color and zeusBase.
     */
    private fun setupSubTitle(marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>) {
        if (marketTableSelectionRow.rowSubtitle.isEmpty()) {
            rowSubTitle.hide()
            return
        }
        rowSubTitle.text = marketTableSelectionRow.getSubTitleSpannable(
            H.getColor(getTableLayoutMarketRowSelectionTextId()),
            H.getColor(R.color.zeusBase)
        )
        rowSubTitle.show()
    }

    /**
     * Extension on the jersey body view: it passes itself, the stroke view and silver_mist to
     * loadJerseyColor and stores the returned Job.
     */
    private fun ImageView.addJerseyColor(
        jerseyStroke: ImageView?,
        teamId: String,
        leagueId: String
    ) {
        jerseysAndFlagsCurrentJob = assetsImageUtils?.loadJerseyColor(
            teamId,
            leagueId,
            this,
            jerseyStroke,
            H.getColor(R.color.silver_mist)
        )
    }

    /**
     * first is the chip text and second a View visibility constant, assigned as they are.
     */
    private fun handlePlayerPropsChip(chipData: Pair<String?, Int>) {
        cvChipContainer.visibility = chipData.second
        chipTitle.text = chipData.first
    }

    /**
     * Sets corners from outside using generic_radius_large instead of the row's cardRadiusDimen;
     * the next bindViews sets the corners again from the row.
     */
    fun setCardBottomRadius(lastMarket: Boolean) {
        if (lastMarket) {
            val radius = H.getDimension(R.dimen.generic_radius_large)
            cardView.addRoundedCorners(0f, 0f, radius, radius)
        } else {
            cardView.addRoundedCorners(0f, 0f, 0f, 0f)
        }
    }

    /**
     * A null group counts as handicap 0 with blank texts and no selections, so only stats columns
     * are added. isOverUnderMarket is simply handicap > 0: 2.5 gives true, while 0 or -1.5 give
     * false. The flag changes each selection's weight and the total weight sum.
     */
    private fun setupSelections(
        marketTableSelectionRow: AdapterViewPart.MarketTableSelectionsRow<*>,
        groupSelectionViewModel: GroupSelectionViewModel?
    ) {
        val handicap = groupSelectionViewModel?.handicap ?: 0f
        val shortHandicapText = groupSelectionViewModel?.handicapShortTextValue ?: ""
        val handicapTextValue = groupSelectionViewModel?.handicapTextValue ?: ""
        val isOverUnderMarket = handicap > 0
        // Must run before anything is added, since the strip is filled in code on every bind.
        selectionsContainer.removeAllViews()
        val statsColumns = marketTableSelectionRow.getStatsColumns(
            handicap,
            handicapTextValue,
            shortHandicapText
        )

        // The sum comes from the column count, the selection count and the two flags. Children use
        // fixed weights (0.5 for stats columns, getSelectionWeight for selections), so the sum
        // decides what share of the width they fill.
        selectionsContainer.weightSum = TableMarketUIHelper.getColumnsWeightSum(
            isOverUnderMarket,
            statsColumns.size,
            groupSelectionViewModel?.selections?.size ?: 0,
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

        // In a stats market, an empty price or missing model shows a lock button. Outside stats
        // markets, a missing model leaves an empty weighted gap and anything else gets a full
        // button, so a selection with a model but an empty price still gets a button there.
        groupSelectionViewModel?.selections?.forEach {
            if (marketTableSelectionRow.hasStatsMarket && (it.price.isEmpty() || it.model == null)) {
                selectionsContainer.addView(
                    createLockerImageView(
                        selectionWeight = TableMarketUIHelper.getSelectionWeight(isOverUnderMarket)
                    )
                )
            } else {
                if (it.model == null) {
                    selectionsContainer.addView(
                        createEmptyView(
                            selectionWeight = TableMarketUIHelper.getSelectionWeight(isOverUnderMarket)
                        )
                    )
                } else {
                    selectionsContainer.addView(createSelectionView(it, marketTableSelectionRow, isOverUnderMarket))
                }
            }
        }
    }

    private fun setupStatsColumns(
        participantId: String,
        participantType: Enums.ParticipantType,
        statsColumns: List<GroupSelectionColumnViewModel>,
        hasMultipleHandicaps: Boolean,
        marketType: String,
        statsUrl: String,
        participantName: String
    ) {
        // Columns are added in list order before any selection, so they sit at the start of the
        // strip. Handicap and FastMarket both render their line as a text column.
        statsColumns.forEach { column ->
            when (column) {
                is GroupSelectionColumnViewModel.Handicap -> createHandicapColumn(column, hasMultipleHandicaps)
                is GroupSelectionColumnViewModel.FastMarket -> createHandicapColumn(column, hasMultipleHandicaps)
                is GroupSelectionColumnViewModel.Stat -> createStatColumn(column)
                is GroupSelectionColumnViewModel.StatsIcon -> selectionsContainer.addView(
                    createStatsImageView(
                        participantId = participantId,
                        participantType = participantType,
                        marketType = marketType,
                        statsUrl = statsUrl,
                        participantName = participantName
                    )
                )
                // EmptyStat fills 0.5 weight with nothing, the same width as a text column or
                // stats icon, which keeps rows aligned.
                GroupSelectionColumnViewModel.EmptyStat -> selectionsContainer.addView(createEmptyView(0.5f))
            }
        }
    }

    private fun createHandicapColumn(
        handicapColumn: GroupSelectionColumnViewModel.Handicap,
        hasMultipleHandicaps: Boolean
    ) {
        val handicapColumnView = createTextColumn(handicapColumn.line, hasMultipleHandicaps)
        selectionsContainer.addView(handicapColumnView)
    }

    private fun createHandicapColumn(
        handicapColumn: GroupSelectionColumnViewModel.FastMarket,
        hasMultipleHandicaps: Boolean
    ) {
        val handicapColumnView = createTextColumn(handicapColumn.line, hasMultipleHandicaps)
        selectionsContainer.addView(handicapColumnView)
    }

    private fun createStatColumn(statColumn: GroupSelectionColumnViewModel.Stat) {
        // A blank title becomes an empty 0.5-weight view, the same width a text column would take.
        val view = if (statColumn.columnModel.title.isBlank()) {
            createEmptyView(0.5f)
        } else {
            createTextColumn(
                statColumn.columnModel.title,
                hasMultipleHandicaps = false,
                typeface = statColumn.columnModel.getTypeface()
            )
        }
        selectionsContainer.addView(view)
    }

    private fun createEmptyView(selectionWeight: Float): View {
        val emptyView = View(view.context)
        // Zero width with a weight lets the LinearLayout divide the width by weight.
        emptyView.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            selectionWeight
        )
        return emptyView
    }

    private fun createSelectionView(
        selectionViewModel: SelectionViewModel,
        adapterViewPart: AdapterViewPart.MarketTableSelectionsRow<*>,
        isOverUnderMarket: Boolean
    ): View {
        // The FrameLayout carries the weighted layout params, and the selection layout is inflated
        // into it.
        val container = FrameLayout(view.context)
        container.isClickable = true
        container.isFocusable = true
        val layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            TableMarketUIHelper.getSelectionWeight(isOverUnderMarket)
        )
        container.layoutParams = layoutParams
        // With a root given, inflate attaches the layout to container and returns container, so
        // the findViewById calls below search only this one selection.
        LayoutInflater.from(container.context).inflate(
            getTableLayoutSelectionLayoutId(false), container
        ).apply {
            val vSflSelectionHolder = findViewById<View>(R.id.sfl_selection_holder)
            val horizontalPadding = H.getPx(4)
            val verticalPadding = H.getDimension(R.dimen.generic_margin_large).toInt()
            vSflSelectionHolder.setPadding(horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding)

            val vSflSelection = findViewById<SelectionButton>(R.id.sfl_selection)
            vSflSelection.setSelectionViewModel(
                selectionViewModel,
                analyticsEngine,
                viewFactory
            )
            vSflSelection.background = H.getDrawable(getSelectionBackgroundDrawableId())
            // A tap hands the view model and an analytics payload to listener.toggleSelection;
            // this holder does not change the button state itself.
            vSflSelection.setOnClickListener {
                listener.toggleSelection(
                    selectionViewModel,
                    AddToBetSlipAnalyticsFromSelection(selectionViewModel)
                )
            }
            // Set after setSelectionViewModel, so the suspended flag from the view model is
            // applied last.
            vSflSelection.isSuspended = selectionViewModel.isSuspended

            val vTvSelectionOdds = findViewById<TextView>(R.id.tv_selection_odds)
            vTvSelectionOdds.text = selectionViewModel.price

            val vTvSelectionTitle = findViewById<TextView>(R.id.tv_selection_title)
            // Title text and visibility come from the row's selectionUIModel, so every selection
            // in a row shares the same visibility.
            vTvSelectionTitle.text = adapterViewPart.selectionUIModel.getSelectionTitle(selectionViewModel)
            vTvSelectionTitle.visibility = adapterViewPart.selectionUIModel.selectionTitleVisibility

            val vSelectionOddsContainer = findViewById<RelativeLayout>(R.id.selection_odds_container)
            vSelectionOddsContainer.gravity = adapterViewPart.selectionUIModel.selectionsContainerGravity
        }
        return container
    }

    /**
     * Bold is the default, used for handicap lines; stat columns pass their own typeface.
     */
    private fun createTextColumn(
        textValue: String,
        hasMultipleHandicaps: Boolean,
        typeface: Typeface = Typeface.DEFAULT_BOLD
    ): ViewGroup {
        val linearLayout = createTextColumnContainer(hasMultipleHandicaps)
        val textView = createTextColumnTextView(textValue, typeface)
        linearLayout.addView(textView)

        // With multiple handicaps a down arrow is appended to hint that the column, clickable from
        // createTextColumnContainer, switches handicap.
        if (hasMultipleHandicaps) {
            val imageView = createMultiHandicapImageView()
            linearLayout.addView(imageView)
        }
        return linearLayout
    }

    /**
     * Built fully in code: a lock icon tinted dark_snow on a transparent rounded background
     * stroked in dark_snow, sized and padded to match a selection button.
     */
    private fun createLockerImageView(selectionWeight: Float): AppCompatImageButton {
        val lockerImageButton = AppCompatImageButton(view.context)
        val layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, selectionWeight)
        // Height is wrap_content, so CENTER gravity centers the button vertically inside the row.
        layoutParams.gravity = Gravity.CENTER

        val multiHorizontalPadding = H.getPx(4)
        val multiVerticalPadding = H.getDimension(R.dimen.generic_margin_large).toInt()

        lockerImageButton.setPadding(
            multiHorizontalPadding,
            multiVerticalPadding,
            multiHorizontalPadding,
            multiVerticalPadding
        )
        lockerImageButton.layoutParams = layoutParams
        lockerImageButton.setImageResource(R.drawable.ic_lock_dark_snow)
        lockerImageButton.imageTintList = ColorStateList.valueOf(H.getColor(R.color.dark_snow))
        lockerImageButton.setBackgroundRoundedWithStroke(
            H.getColor(R.color.transparent),
            H.getColor(R.color.dark_snow),
            radius = H.getDimension(R.dimen.generic_radius_large)
        )

        return lockerImageButton
    }

    /**
     * With no stats listener the icon has no tint and no click. With a listener and both
     * participantId and statsUrl non-blank, it is tinted slate and forwards the tap. Otherwise it
     * is tinted smokey with no click.
     */
    private fun createStatsImageView(
        participantId: String,
        participantType: Enums.ParticipantType,
        marketType: String,
        statsUrl: String,
        participantName: String
    ): AppCompatImageButton {
        val imageView = AppCompatImageButton(view.context)
        val layoutParams =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f)
        layoutParams.gravity = Gravity.CENTER
        imageView.layoutParams = layoutParams
        imageView.setImageResource(R.drawable.ic_stats)
        imageView.setSelectableItemBackground(view.context.theme)
        onStatsClickedListener?.let { statsListener ->
            if (participantId.isNotBlank() && statsUrl.isNotBlank()) {
                imageView.imageTintList = ColorStateList.valueOf(H.getColor(R.color.slate))
                imageView.setOnClickListener {
                    statsListener.statsClicked(it, participantId, participantType, marketType, statsUrl, participantName)
                }
            } else {
                imageView.imageTintList = ColorStateList.valueOf(H.getColor(R.color.smokey))
            }
        }
        return imageView
    }

    /**
     * Needs a listener plus a non-blank id and page url. Otherwise the click and background are
     * cleared, which matters for a recycled holder that was clickable before.
     */
    private fun setupClickListener(
        participantType: Enums.ParticipantType,
        participantId: String,
        participantName: String,
        participantPageUrl: String
    ) {
        val participantListener = onParticipantClickedListener
        if (participantListener != null && participantId.isNotBlank() && participantPageUrl.isNotBlank()) {
            container.setSafeOnClickListener {
                participantListener.participantClicked(participantType, participantId, participantPageUrl, participantName)
            }
            container.setSelectableItemBackground(container.context.theme)
        } else {
            container.setOnClickListener(null)
            container.background = null
        }
    }

    private fun createTextColumnContainer(hasMultipleHandicaps: Boolean): LinearLayout {
        // Every text column takes 0.5 weight, centered in its slot.
        return LinearLayout(view.context).apply {
            layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f)
            gravity = Gravity.CENTER

            if (hasMultipleHandicaps) {
                setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                    // reflects the row's current adapter position, which can be
                    // RecyclerView.NO_POSITION while the holder is being removed.
                    listener.switchHandicap(bindingAdapterPosition)
                }
            }
        }
    }

    private fun createTextColumnTextView(
        textValue: String,
        typeface: Typeface
    ): TextView {
        return TextView(view.context).apply {
            setTextColor(H.getColor(getTableLayoutHandicapTextColorId()))
            gravity = Gravity.CENTER
            // TEXT_ALIGNMENT_GRAVITY makes the centered gravity above control text alignment.
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            TextUtils.setTypeFace(this, typeface)
            textSize =
                H.getDp(H.getDimension(R.dimen.text_size_md).toInt()).toFloat()
            text = textValue
        }
    }

    private fun createMultiHandicapImageView(): ImageView {
        val drawable =
            ContextCompat.getDrawable(view.context, R.drawable.ic_small_arrow_filled_down)
        // The LIVE theme tints the arrow dirty_snow; every other theme uses g800.
        when (theme) {
            EnumsCommon.Theme.LIVE -> drawable?.setTint(H.getColor(R.color.dirty_snow))
            else -> drawable?.setTint(H.getColor(R.color.g800))
        }
        return ImageView(view.context).apply {
            setImageDrawable(drawable)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The start margin keeps the arrow slightly apart from the handicap text.
            val marginStart = H.getDimension(R.dimen.generic_padding_2dp).toInt()
            lp.setMargins(marginStart, 0, 0, 0)
            layoutParams = lp
        }
    }

    /**
     * Cancels only the job currently stored; the reference itself is kept.
     */
    fun cancelFlagAndJerseyJobs() {
        jerseysAndFlagsCurrentJob?.cancel()
    }

    fun onAttach() {
        // Does nothing before the first non-null bind; otherwise it reruns only the flag and
        // jersey setup, which starts a new load and stores its Job.
        marketTableSelectionRow?.let { setupFlagAndJerseys(it, flagImageView) }
    }

    companion object {
        const val USE_NEW_DESIGN = false
        const val SELECTION_MARGIN_DP = 4
    }
}
