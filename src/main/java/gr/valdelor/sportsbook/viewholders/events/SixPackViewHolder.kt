/*
 * Binds one sports event into a card row of a RecyclerView, with participants, status, market
 * counter and a grid of selection columns under optional header titles. The constructor wires the
 * row and stats click handlers, applies the dark theme when asked and sets the card margins and
 * elevation once. onBind stores the EventViewModel and its SixpackViewModel, sets texts and
 * visibilities, then lets two CustomRecyclingOptions fill the selections and header containers.
 * Their bind callbacks read the stored lateinit models by index, so onBind must have run before
 * any recycled child is bound or any click arrives.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import common.CustomRecyclingOptions
import common.constants.EnumsCommon.Theme
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.StatsProviderHelper
import common.helpers.TextUtils
import common.helpers.analytics.visualizations.VisualizationsAnalyticsEvent
import common.helpers.extensions.disappear
import common.helpers.extensions.handleCustomRecycling
import common.helpers.extensions.hide
import common.helpers.extensions.setTextStyle
import common.helpers.extensions.setTypeFace
import common.helpers.extensions.show
import common.views.eventactions.interfaces.EventActionsViewListener

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.JalriDexHelper
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.SixpackViewModel

import kotlin.math.roundToInt

/**
 * Each instance is built with a fixed theme and container options, so theme colours and card
 * margins are settled at construction and are not recomputed per bind.
 */
class SixPackViewHolder @JvmOverloads constructor(
    private val eventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    val pushNotificationHelper: PushNotificationHelper,
    val dateFormatHelper: DateFormatHelper,
    val view: View,
    val sixpackContainerOptions: SixpackContainerOptions = SixpackContainerOptions.DEFAULT,
    val theme: Theme = Theme.PREEVENT,
    private val analyticsEngine: AnalyticsEngine
) : RecyclerView.ViewHolder(view), View.OnClickListener, EventActionsViewListener {
    private val opapId: TextView = itemView.findViewById(R.id.tv_op_id)
    private val zeroRake: ImageView = itemView.findViewById(R.id.iv_zero_rake)
    private val status: TextView = itemView.findViewById(R.id.tv_status)
    private val streaming: ImageView = itemView.findViewById(R.id.iv_stream_icon)
    private val americanAt: AppCompatImageView = itemView.findViewById(R.id.tv_american_at)
    private val homeTeam: TextView = itemView.findViewById(R.id.tv_home_participant)
    private val awayTeam: TextView = itemView.findViewById(R.id.tv_away_participant)
    private val homeLogo: AppCompatImageView = itemView.findViewById(R.id.iv_home_flag)
    private val awayLogo: AppCompatImageView = itemView.findViewById(R.id.iv_away_flag)
    private val tradersInfo: TextView = itemView.findViewById(R.id.tv_trader_info)
    private val tradersNotes: Group = itemView.findViewById(R.id.group_notes)
    private val stats: ImageView = itemView.findViewById(R.id.iv_stats)
    private val bottomDivider: View = itemView.findViewById(R.id.divider12)
    private val tvMarketsCounter: TextView = itemView.findViewById(R.id.tv_markets_counter)
    private val marketsCounterArrow: AppCompatImageView =
        itemView.findViewById(R.id.iv_markets_counter_arrow)
    private val selectionsContainer: LinearLayout =
        itemView.findViewById(R.id.ll_selections_container)
    private val daySeparator: TextView = itemView.findViewById(R.id.tv_day_separator)
    private val sixPackTitleContainer: LinearLayout =
        itemView.findViewById(R.id.ll_six_pack_headers_title_container)
    private val sixPackHeader: ConstraintLayout = itemView.findViewById(R.id.six_pack_header)
    private val eventVenue: TextView = itemView.findViewById(R.id.tv_event_venue)
    private val cardView: CardView = itemView.findViewById(R.id.cfl_event)
    /**
     * Both recycling options are built during construction, but their callbacks only capture
     * lambdas and read sixpackViewModel later, when handleCustomRecycling binds children.
     */
    private val selectionsRecyclingOptions: CustomRecyclingOptions = initSelectionsRecyclingOptions()
    private val headerRecyclingOptions: CustomRecyclingOptions = initHeaderRecyclingOptions()
    /**
     * Both are set by onBind; the click handlers and the recycling callbacks read them and need
     * that bind to have happened first.
     */
    private lateinit var sixpackViewModel: SixpackViewModel
    private lateinit var viewModel: EventViewModel

    /**
     * Inflates selection columns from the light column layout and gives each an equal share of the
     * row width through weight 1 with zero width.
     */
    private fun initSelectionsRecyclingOptions(): CustomRecyclingOptions {
        return CustomRecyclingOptions
            .Builder(R.layout.column_sixpack_selections_light)
            .setPostCreateCallback({ i, view ->
                view.layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1f
                ).apply {
                    // With SUGGESTED_SELECTION_ROWS at 3, indexes 0 and 1 get an end margin of 8
                    // and index 2 gets 0, so only the gaps between columns are spaced.
                    rightMargin = H.getPx(if (i != SUGGESTED_SELECTION_ROWS - 1) MARGIN_END_8 else MARGIN_END_0)
                }
            })
            .setOnBindCallback({ i: Int, view: View ->
                val model: SimpleMarketViewModel? = sixpackViewModel.smvmList[i]
                val llLock: FrameLayout = view.findViewById(R.id.ll_lock)
                val llR1: LinearLayout = view.findViewById(R.id.ll_r1)
                val ivLock: AppCompatImageView = view.findViewById(R.id.iv_lock)
                // A null model shows the lock image in place of the rows, and a present model
                // hides the lock and lets the adapter draw the rows.
                if (model == null) {
                    llLock.show()
                    ivLock.setImageResource(R.drawable.ic_lock_dark_snow)
                    llR1.hide()
                } else {
                    llR1.show()
                    llLock.disappear()
                    // Row drawing is delegated to the shared adapter so selections here render the
                    // same way as in its other holders.
                    eventAdapter.refreshHolderRows(
                        viewModel,
                        llR1,
                        model,
                        null,
                        null,
                        false,
                        true
                    )
                }
            })
            .setOptimized(SUGGESTED_SELECTION_ROWS)
            .build()
    }

    /**
     * Header titles are created by createTitleTextView on first need; on reuse only the text is
     * replaced from headers at the same index.
     */
    private fun initHeaderRecyclingOptions(): CustomRecyclingOptions {
        return CustomRecyclingOptions
            .Builder { i: Int -> createTitleTextView(i, sixpackViewModel.headers[i]) }
            .setOnBindCallback({ i, view ->
                val textView = view as TextView
                textView.text = sixpackViewModel.headers[i]
            })
            .setOptimized(SUGGESTED_SELECTION_ROWS)
            .build()
    }

    /**
     * Both logos are shown only when two participants exist and both icons resolve; in every other
     * case both are hidden, so a row never shows one logo alone.
     */
    fun setParticipantsLogos(listItem: EventViewModel) {
        if (listItem.model.participants.size > 1) {
            val homeDrawable = JalriDexHelper.getIconForTeamId(view.context,
                listItem.model.participants[0].flagDescription, 1);
            val awayDrawable = JalriDexHelper.getIconForTeamId(view.context,
                listItem.model.participants[1].flagDescription, 1);
            if (homeDrawable != null && awayDrawable != null) {
                homeLogo.show();
                awayLogo.show();
                homeLogo.setImageDrawable(homeDrawable);
                awayLogo.setImageDrawable(awayDrawable);
            } else {
                homeLogo.hide();
                awayLogo.hide();
            }
        } else {
            homeLogo.hide();
            awayLogo.hide();
        }
    }

    /**
     * Runs once per holder, so listeners and theme colours set here persist across all later binds
     * of recycled rows.
     */
    init {
        itemView.findViewById<ImageView>(R.id.iv_zero_rake).setImageResource(R.drawable.zero_ganiota_v3)
        view.setOnClickListener(this);
        // A stats tap first sends an analytics event with sport, event name, league and login
        // state, then opens the stats URL through the adapter listener.
        stats.setOnClickListener {
                    analyticsEngine.send(
                        VisualizationsAnalyticsEvent.getPreListStatsClickEvent(
                            viewModel.getSportId(),
                            viewModel.getEventName(),
                            viewModel.getLeagueName(),
                            SbCasinoUserHelper.getInstance().isLoggedIn()
                        )
                    )
                    // The safe call means nothing opens when the adapter has no listener set.
                    eventAdapter.onBaseEventAdapterListener?.onStartWebView(StatsProviderHelper.getStats(viewModel.model).url)
                }
        if (theme == Theme.PREEVENT_DARK) {
            applyDarkTheme()
        }

        // Horizontal margins apply to left and right, top stays 0, and each value is rounded, so a
        // horizontalMarginDp of 12.5 becomes 13.
        val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            sixpackContainerOptions.horizontalMarginDp.roundToInt(),
            0,
            sixpackContainerOptions.horizontalMarginDp.roundToInt(),
            sixpackContainerOptions.bottomMarginDp.roundToInt()
        )
        cardView.layoutParams = params
        cardView.elevation = sixpackContainerOptions.elevation
    }

    /**
     * Forwards a stats URL from the event actions view to the adapter listener, doing nothing when
     * that listener is null.
     */
    override fun navigateToStats(url: String) {
        eventAdapter.onBaseEventAdapterListener?.onStartWebView(url)
    }

    /**
     * Visibility and text are set together so hiding the separator can also clear stale text from
     * an earlier bind.
     */
    fun setDaySeparator(visibility: Int, date: String?) {
        daySeparator.visibility = visibility
        daySeparator.text = date
    }

    /**
     * Navigates to the event page using the id, sport, league and live state of the bound model.
     */
    override fun onClick(view: View) {
        with(viewModel.model) {
            eventAdapter.onEventClickedListener?.navigateToEvent(
                eventId,
                sportId,
                leagueId,
                "",
                isLiveNow()
            )
        }
    }

    override fun updateSubscriptionState(notificationIds: ArrayList<Int>, isChecked: Boolean) { }

    override fun updateRecycler(hasSubs: Boolean) { }

    override fun launchNotifications() { }

    override fun launchTelroTec(sportId: String?, eventName: String?) { }

    override fun launchChat(channelId: String?, sportId: String?, eventName: String?) { }

    override fun launchSybeMex() { }

    override fun initSybeMexTutorial() { }

    /**
     * Stores the event first so clicks work even when the sixpack part is missing and the method
     * returns early.
     */
    fun onBind(eventViewModel: EventViewModel) {
        viewModel = eventViewModel
        // Without a sixpack model the method stops here and every view keeps what the previous
        // bind left in it.
        val sixPack = eventViewModel.sixpackViewModel ?: return
        sixpackViewModel = sixPack

        // The id text and zero-rake icon show only when opapId has a string; the zero-rake
        // visibility is set again further down from the same flag.
        if (H.hasString(sixpackViewModel.opapId)) {
            opapId.text = sixpackViewModel.opapId
            opapId.show()
            zeroRake.visibility = if (sixpackViewModel.isZeroRake) View.VISIBLE else View.GONE
        } else {
            opapId.hide()
        }

        // When the participant list is null or empty, team names, logos and status are not touched
        // in this pass.
        if (!sixpackViewModel.participants.isNullOrEmpty()) {
            homeTeam.text = sixpackViewModel.participants[0]
            americanAt.visibility =
                if (sixpackViewModel.isReversed) View.VISIBLE else View.GONE
            // Team names are kept to one line each so the header height stays fixed across rows.
            homeTeam.maxLines = 1
            awayTeam.maxLines = 1
            // A single participant shows only the home name and hides the away label.
            if (sixpackViewModel.participants.size > 1) {
                awayTeam.text = sixpackViewModel.participants[1]
                awayTeam.show()
            } else {
                awayTeam.hide()
            }

            setParticipantsLogos(eventViewModel)

            // Live state wins over start time: a live event shows the red bold indicator even when
            // a start time exists, and with neither the status keeps its earlier text.
            if (sixpackViewModel.isLiveNow) {
                status.setText(R.string.regular_event_live_indicator_capitals)
                status.setTextColor(Color.RED)
                status.setTextStyle(TextUtils.TextStyle.BOLD)
            } else if (sixpackViewModel.showStartTime != null) {
                // Start time is shown as a short time, coloured lighter on the dark theme and
                // darker otherwise, in normal weight.
                status.text = dateFormatHelper.getShortTime(sixpackViewModel.showStartTime!!)
                status.setTextColor(
                    H.getColor(
                        if (theme == Theme.PREEVENT_DARK) R.color.g300
                        else R.color.g900a54
                    )
                )
                status.setTextStyle(TextUtils.TextStyle.NORMAL)
            }
        }

        streaming.visibility =
            if (sixpackViewModel.showStream) View.VISIBLE else View.GONE

        // Trader notes, venue and their group appear only when the traderInfo flag is true.
        if (!sixpackViewModel.traderInfo) {
            tradersNotes.hide()
        } else {
            tradersNotes.show()
            tradersInfo.text = sixpackViewModel.eventNotes
            eventVenue.text = sixpackViewModel.venue
        }

        if (sixpackViewModel.isZeroRake)
            zeroRake.show()
        else
            zeroRake.hide()

        if (sixpackViewModel.stats)
            stats.show()
        else
            stats.hide()

        // A non-null counter shows its number and arrow; the divider appears only when the counter
        // is shown and the event model also holds stats objects.
        if (sixpackViewModel.totalMarketCounter != null) {
            tvMarketsCounter.text = sixpackViewModel.totalMarketCounter.toString()
            marketsCounterArrow.show()
            tvMarketsCounter.show()
            if (H.hasObjects(eventViewModel.model.stats))
                bottomDivider.show()
            else
                bottomDivider.hide()
        } else {
            marketsCounterArrow.hide()
            tvMarketsCounter.hide()
            bottomDivider.hide()
        }

        // The container is sized to the number of selection models, and each child is then bound
        // by the selections options by index.
        selectionsContainer.handleCustomRecycling(
            selectionsRecyclingOptions,
            sixpackViewModel.smvmList.size
        )

        // Only rows flagged to show a header get the title container and day separator; others
        // hide both and clear the separator text.
        if (eventViewModel.isShouldShowHeader) {
            sixPackHeader.show()
            // When no start date exists the separator keeps its previous visibility and text.
            if (sixpackViewModel.showStartDate != null) {
                setDaySeparator(
                    View.VISIBLE, dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(
                        sixpackViewModel.showStartDate!!
                    )
                )
            }
            // Header titles are recycled to match the headers list size, one title per column.
            sixPackTitleContainer.handleCustomRecycling(
                headerRecyclingOptions,
                sixpackViewModel.headers.size
            )
        } else {
            sixPackHeader.hide()
            setDaySeparator(View.GONE, "")
        }
    }

    /**
     * Title views mirror the selection columns, equal weight and the same end margins, so each
     * title sits above its column.
     */
    private fun createTitleTextView(index: Int, title: String): TextView {
        val textView = TextView(itemView.context)
        textView.text = title
        textView.setTextColor(
            H.getColor(if (theme == Theme.PREEVENT_DARK) R.color.g100 else R.color.east_bay)
        )
        textView.setTypeFace(TextUtils.CustomTypeFace.DEFAULT_NORMAL)
        textView.gravity = Gravity.CENTER
        textView.textAlignment = textView.gravity
        textView.maxLines = 1
        textView.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            1f
        ).apply {
            rightMargin = H.getPx(if (index != SUGGESTED_SELECTION_ROWS - 1)
                MARGIN_END_8
            else
                MARGIN_END_0)
        }
        // Titles shrink uniformly in steps of 1 sp between the extra-small and medium text sizes
        // to fit their column on one line.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            H.getDp(H.getDimension(R.dimen.text_size_xxxs).toInt()),
            H.getDp(H.getDimension(R.dimen.text_size_md).toInt()), 1, TypedValue.COMPLEX_UNIT_SP
        )
        return textView
    }

    /**
     * Sets dark colours once for the card, texts, dividers and icon tints; onBind only picks
     * colours for the status text per theme.
     */
    private fun applyDarkTheme() {
        itemView.findViewById<CardView>(R.id.cfl_event).setCardBackgroundColor(H.getColor(R.color.g600))
        val textColorPrimary = H.getColor(R.color.g100)
        daySeparator.setTextColor(textColorPrimary)
        tvMarketsCounter.setTextColor(textColorPrimary)
        marketsCounterArrow.setColorFilter(textColorPrimary, PorterDuff.Mode.SRC_IN)
        val dividerColor = H.getColor(R.color.g700)
        bottomDivider.setBackgroundColor(dividerColor)
        itemView.findViewById<View>(R.id.notes_separator).setBackgroundColor(dividerColor)
        val teamNameColor =  H.getColor(R.color.white)
        homeTeam.setTextColor(teamNameColor)
        awayTeam.setTextColor(teamNameColor)
        opapId.setTextColor(teamNameColor)
        val atColor = H.getColor(R.color.slate)
        americanAt.setColorFilter(atColor, PorterDuff.Mode.SRC_IN)
        itemView.findViewById<View>(R.id.team_separator).setBackgroundColor(atColor)
        stats.setColorFilter(atColor, PorterDuff.Mode.SRC_IN)
        val starsColor = H.getColor(R.color.g300)
        streaming.setColorFilter(starsColor, PorterDuff.Mode.SRC_IN)
        tradersInfo.setTextColor(starsColor)
        eventVenue.setTextColor(starsColor)
    }

    companion object {
        /**
         * Sets how many columns the recycling is tuned for and which column index drops its end
         * margin.
         */
        const val SUGGESTED_SELECTION_ROWS = 3
        const val MARGIN_END_8 = 8
        const val MARGIN_END_0 = 0
    }
}
