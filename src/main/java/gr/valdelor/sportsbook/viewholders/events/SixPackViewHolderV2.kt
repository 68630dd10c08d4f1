/*
 * Renders one sports event as a card in a list: the participants, either a live marker or a start
 * time, optional stream, zero-rake and stats icons, trader notes, a row of selection columns and,
 * when the event asks for it, a header with a day label and column titles. The constructor fixes
 * the card margins, the dark theme and the click handlers, and it builds two recycling option sets
 * once for reuse. onBind stores the event's view models and then drives those option sets, whose
 * callbacks look up smvmList and headers by position. Clicks and recycling callbacks read the
 * lateinit view models, so onBind must run before them.
 */
package gr.valdelor.sportsbook.viewholders.events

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

import com.fullstory.FS
import com.google.android.material.card.MaterialCardView

import common.CustomRecyclingOptions
import common.constants.EnumsCommon.Theme
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.StatsProviderHelper
import common.helpers.TextUtils
import common.helpers.TextUtils.TextStyle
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
import gr.valdelor.sportsbook.viewModels.SixpackViewModel

import io.melsator.common.extensions.visibleIf

import kotlin.math.roundToInt

/**
 * The holder is itself the whole-card click listener and the event-actions listener. The theme and
 * container options are fixed for its lifetime, so styling that depends on them is applied once in
 * init.
 */
class SixPackViewHolderV2 @JvmOverloads constructor(
    private val eventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    val pushNotificationHelper: PushNotificationHelper,
    val dateFormatHelper: DateFormatHelper,
    val view: View,
    val sixpackContainerOptions: SixpackContainerOptions = SixpackContainerOptions.DEFAULT,
    val theme: Theme = Theme.PREEVENT,
    private val analyticsEngine: AnalyticsEngine,
) : RecyclerView.ViewHolder(view), View.OnClickListener, EventActionsViewListener {
    /**
     * SUGGESTED_SELECTION_ROWS serves as the optimized column count for both recycling sets. It
     * also marks the last column, index 2, which gets a right margin of 0 while indices 0 and 1
     * get 8. Any other index also gets 8.
     */
    companion object {
        const val MARGIN_END_0 = 0
        const val MARGIN_END_8 = 8
        const val SUGGESTED_SELECTION_ROWS = 3
    }

    /**
     * Both fields are set only in onBind. Reading them before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sixpackViewModel: SixpackViewModel
    private lateinit var viewModel: EventViewModel
    /**
     * The child views are looked up once when the holder is constructed and reused on every bind.
     */
    private val zeroRake = view.findViewById<ImageView>(R.id.iv_zero_rake)
    private val status = view.findViewById<TextView>(R.id.tv_status)
    private val streaming = view.findViewById<ImageView>(R.id.iv_stream_icon)
    private val americanAt = view.findViewById<AppCompatImageView>(R.id.tv_american_at)
    private val homeTeam = view.findViewById<TextView>(R.id.tv_home_participant)
    private val awayTeam = view.findViewById<TextView>(R.id.tv_away_participant)
    private val homeLogo = view.findViewById<AppCompatImageView>(R.id.iv_home_flag)
    private val awayLogo = view.findViewById<AppCompatImageView>(R.id.iv_away_flag)
    private val tradersInfo = view.findViewById<TextView>(R.id.tv_trader_info)
    private val stats = view.findViewById<ImageView>(R.id.iv_stats)
    private val selectionsContainer =
        view.findViewById<LinearLayout>(R.id.ll_selections_container)
    private val daySeparator = view.findViewById<TextView>(R.id.tv_day_separator)
    private val sixPackTitleContainer =
        this.itemView.findViewById<LinearLayout>(R.id.ll_six_pack_headers_title_container)
    private val sixPackHeader =
        this.itemView.findViewById<ConstraintLayout>(R.id.six_pack_header)
    private val cardView = itemView.findViewById<MaterialCardView>(R.id.cfl_event)
    private val timeDivider = itemView.findViewById<View>(R.id.time_divider)
    private val notesGroup = view.findViewById<Group>(R.id.group_notes)
    private val liveIndicator = view.findViewById<View>(R.id.live_indicator)

    /**
     * These are assigned in init. Their builder lambdas capture this holder and read
     * sixpackViewModel only when they run during a bind.
     */
    private val selectionsRecyclingOptions: CustomRecyclingOptions

    private val headerRecyclingOptions: CustomRecyclingOptions


    init {
        FS.Resources_setImageResource(zeroRake, R.drawable.zero_ganiota_v3)
        view.setOnClickListener(this)
        selectionsRecyclingOptions = initSelectionsRecyclingOptions()
        headerRecyclingOptions = initHeaderRecyclingOptions()
        // The click reads viewModel when it happens, so it always uses the most recently bound
        // event. The analytics event is sent first. If the adapter has no listener, nothing else
        // happens.
        stats.setOnClickListener {
            analyticsEngine.send(
                VisualizationsAnalyticsEvent.getPreListStatsClickEvent(
                    viewModel.getSportId(),
                    viewModel.getEventName(),
                    viewModel.getLeagueName(),
                    SbCasinoUserHelper.getInstance().isLoggedIn(),
                )
            )
            eventAdapter.onBaseEventAdapterListener?.onStartWebView(
                StatsProviderHelper.getStats(
                    viewModel.getModel()
                ).url
            )
        }

        // The dark recolouring runs once here. onBind only picks theme colours for the start-time
        // text, and createTitleTextView picks them for the header titles.
        if (theme == Theme.PREEVENT_DARK) {
            applyDarkTheme()
        }

        // The cast requires the card's layout params to be margin params. The top margin is always
        // 0. The horizontal value is rounded and applied to both sides, so 12.5 becomes 13 on the
        // left and on the right.
        val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            sixpackContainerOptions.horizontalMarginDp.roundToInt(),
            MARGIN_END_0,
            sixpackContainerOptions.horizontalMarginDp.roundToInt(),
            sixpackContainerOptions.bottomMarginDp.roundToInt()
        )
        cardView.layoutParams = params
    }

    /**
     * Every selection column comes from one layout. After it is created it gets width 0, height -1
     * (match parent) and weight 1, so all columns share the row's width equally.
     */
    private fun initSelectionsRecyclingOptions() =
        CustomRecyclingOptions.Builder(R.layout.column_sixpack_selections_light_v2)
            .setPostCreateCallback { index: Int, view: View ->
                val params = LinearLayout.LayoutParams(0, -1, 1f)
                params.rightMargin =
                    H.getPx(if (index != SUGGESTED_SELECTION_ROWS - 1) MARGIN_END_8 else MARGIN_END_0)
                view.layoutParams = params
            }
            .setOnBindCallback { position: Int, view: View ->
                val smvm = sixpackViewModel.smvmList[position]
                // These lookups run on every bind because a recycled column view may belong to a
                // different position than before.
                val layoutLock = view.findViewById<FrameLayout>(R.id.ll_lock)
                val layoutR1 = view.findViewById<LinearLayout>(R.id.ll_r1)
                val ivLock = view.findViewById<AppCompatImageView>(R.id.iv_lock)

                // A null entry in smvmList shows the lock and hides the odds row. A non-null entry
                // hands the row to the adapter's refreshHolderRows together with the event view
                // model.
                if (smvm == null) {
                    layoutLock.show()
                    FS.Resources_setImageResource(ivLock, R.drawable.ic_lock_dark_snow)
                    layoutR1.hide()
                } else {
                    layoutR1.show()
                    layoutLock.disappear()
                    eventAdapter.refreshHolderRows(
                        viewModel,
                        layoutR1,
                        smvm,
                        null,
                        null,
                        false,
                        true
                    )
                }
            }
            .setOptimized(SUGGESTED_SELECTION_ROWS)
            .build()

    /**
     * The factory lambda builds a styled TextView for each new index. The bind callback only
     * replaces the text, so the styling survives rebinding.
     */
    private fun initHeaderRecyclingOptions() =
        CustomRecyclingOptions.Builder { index ->
            createTitleTextView(
                index,
                sixpackViewModel.headers[index]
            )
        }
            .setOnBindCallback { position: Int, view: View ->
                (view as TextView).text = sixpackViewModel.headers[position]
            }
            .setOptimized(SUGGESTED_SELECTION_ROWS)
            .build()

    /**
     * The logos come from the model's participants, not from sixpackViewModel.participants. Both
     * logos show only when there are at least two participants and both icons resolve. If one icon
     * is missing, both are hidden so that a lone logo never appears.
     */
    fun setParticipantsLogos(listItem: EventViewModel) {
        if (listItem.getModel().getParticipants().size > 1) {
            val homeIcon =
                JalriDexHelper.getIconForTeamId(
                    view.context,
                    listItem.getModel().getParticipants().get(0).getFlagDescription(),
                    1
                )
            val awayIcon =
                JalriDexHelper.getIconForTeamId(
                    view.context,
                    listItem.getModel().getParticipants().get(1).getFlagDescription(),
                    1
                )

            if (homeIcon != null && awayIcon != null) {
                homeLogo.show()
                awayLogo.show()
                homeLogo.setImageDrawable(homeIcon)
                awayLogo.setImageDrawable(awayIcon)
            } else {
                homeLogo.hide()
                awayLogo.hide()
            }
        } else {
            homeLogo.hide()
            awayLogo.hide()
        }
    }

    override fun navigateToStats(url: String) {
        eventAdapter.onBaseEventAdapterListener?.onStartWebView(url)
    }

    /**
     * The visibility and the text are set together. Callers pass GONE with an empty string to
     * clear the label.
     */
    fun setDaySeparator(visibility: Int, date: String?) {
        this.daySeparator.visibility = visibility
        this.daySeparator.text = date
    }

    override fun launchNotifications() {

    }

    override fun updateRecycler(hasSubs: Boolean) {

    }

    override fun initSybeMexTutorial() {

    }

    override fun updateSubscriptionState(notificationIds: ArrayList<Int>, isChecked: Boolean) {

    }

    override fun launchChat(channelId: String?, sportId: String?, eventName: String?) {

    }

    override fun launchSybeMex() {

    }

    override fun launchTelroTec(sportId: String?, eventName: String?) {

    }

    /**
     * Tapping the card navigates using the ids and live flag of the last bound event, with an
     * empty string as the fourth argument.
     */
    override fun onClick(view: View) {
        val event = viewModel.getModel()
        eventAdapter.onEventClickedListener?.navigateToEvent(
            event.eventId,
            event.sportId,
            event.leagueId,
            "",
            event.isLiveNow
        )
    }

    /**
     * viewModel is stored before the null check, so clicks use the new event even when the early
     * return below is taken.
     */
    fun onBind(eventViewModel: EventViewModel) {
        this.viewModel = eventViewModel

        // With no sixpack model the method returns at once, and the views keep whatever the
        // previous bind set.
        val sixpackViewModel = eventViewModel.sixpackViewModel ?: return
        this.sixpackViewModel = sixpackViewModel

        // With no participants, the team names, logos, status and live indicator are left as they
        // were.
        if (!sixpackViewModel.participants.isNullOrEmpty()) {
            homeTeam.text = sixpackViewModel.participants[0]
            americanAt.visibility = if (sixpackViewModel.isReversed) View.VISIBLE else View.GONE
            homeTeam.maxLines = 1
            awayTeam.maxLines = 1

            if (sixpackViewModel.participants.size > 1) {
                awayTeam.text = sixpackViewModel.participants[1]
                awayTeam.show()
            } else {
                awayTeam.hide()
            }

            setParticipantsLogos(eventViewModel)

            // A live event shows only the indicator, and the status text is left untouched. A
            // non-live event with a start time shows the formatted time and hides the indicator.
            if (sixpackViewModel.isLiveNow) {
                liveIndicator.show()
            } else {
                if (sixpackViewModel.showStartTime != null) {
                    status.show()
                    // The property was checked for null just above, and !! reads it again.
                    status.text = dateFormatHelper.getShortTime(sixpackViewModel.showStartTime!!)
                    status.setTextColor(
                        H.getColor(
                            if (theme == Theme.PREEVENT_DARK) R.color.g300 else R.color.slate
                        )
                    )
                    status.setTextStyle(TextStyle.NORMAL)
                    liveIndicator.hide()
                } else {
                    liveIndicator.hide()
                    status.hide()
                }
            }
        }

        // The divider needs time information, either live or a start time, and at least one icon
        // after it. For example, live with no stream and zero rake gives true, while no start time
        // and not live gives false whatever the icons are.
        val shouldShowDivider = with(sixpackViewModel) {
            if (isLiveNow || showStartTime != null)
                showStream || isZeroRake
            else
                false
        }
        timeDivider.visibleIf(shouldShowDivider)

        streaming.visibleIf(sixpackViewModel.showStream)
        if (sixpackViewModel.traderInfo) {
            notesGroup.show()
            // The notes and the venue are joined with a single space into one line.
            tradersInfo.text = sixpackViewModel.eventNotes + " " + sixpackViewModel.venue
        } else {
            notesGroup.hide()
        }

        zeroRake.visibleIf(sixpackViewModel.isZeroRake)
        stats.visibleIf(sixpackViewModel.stats)

        // The count passed here decides how many positions the selection callbacks bind, each one
        // indexing smvmList.
        selectionsContainer.handleCustomRecycling(
            selectionsRecyclingOptions,
            sixpackViewModel.smvmList.size
        )

        // If showStartDate is null, the day separator is not updated in this branch and keeps its
        // earlier text and visibility.
        if (eventViewModel.isShouldShowHeader) {
            sixPackHeader.show()
            val date = sixpackViewModel.showStartDate
            date?.let {
                setDaySeparator(View.VISIBLE, dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(it))
            }
            // The title count follows headers.size, independent of the number of selection
            // columns.
            sixPackTitleContainer.handleCustomRecycling(headerRecyclingOptions , sixpackViewModel.headers.size)
        } else {
            sixPackHeader.hide()
            setDaySeparator(View.GONE, "")
        }
    }

    /**
     * The header title views are built in code with the same weight-1 and margin rule as the
     * selection columns, so each title lines up above its column.
     */
    private fun createTitleTextView(index: Int, text: String): TextView {
        val textView = TextView(itemView.context)
        textView.text = text
        textView.setTextColor(
            H.getColor(
                if (theme == Theme.PREEVENT_DARK) R.color.g100 else R.color.east_bay
            )
        )
        textView.setTypeFace(TextUtils.CustomTypeFace.DEFAULT_NORMAL)
        textView.gravity = Gravity.CENTER
        textView.textAlignment = textView.gravity
        textView.maxLines = 1

        val layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
        layoutParams.rightMargin =
            H.getPx(if (index != SUGGESTED_SELECTION_ROWS - 1) MARGIN_END_8 else MARGIN_END_0)
        textView.layoutParams = layoutParams

        // The text is auto-sized uniformly in sp between the extra-small and small text
        // dimensions, in steps of 1, so longer titles shrink instead of wrapping past maxLines 1.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            H.getDp(
                H.getDimension(R.dimen.text_size_xxxs).toInt()
            ),
            H.getDp(
                H.getDimension(R.dimen.text_size_xs).toInt()
            ),
            1,
            TypedValue.COMPLEX_UNIT_SP
        )

        return textView
    }

    /**
     * The card background, the separators and the icon tints are recoloured once. The icons are
     * tinted with SRC_IN so that only their shapes take the colour.
     */
    private fun applyDarkTheme() {
        view.findViewById<CardView>(R.id.cfl_event)
            .setCardBackgroundColor(H.getColor(R.color.g600))

        daySeparator.setTextColor(H.getColor(R.color.g100))

        view.findViewById<View>(R.id.notes_separator)
            .setBackgroundColor(H.getColor(R.color.g700))

        val whiteColor = H.getColor(R.color.white)
        homeTeam.setTextColor(whiteColor)
        awayTeam.setTextColor(whiteColor)

        val slateColor = H.getColor(R.color.slate)
        americanAt.setColorFilter(slateColor, PorterDuff.Mode.SRC_IN)
        view.findViewById<View>(R.id.team_separator).setBackgroundColor(slateColor)
        stats.setColorFilter(slateColor, PorterDuff.Mode.SRC_IN)

        val g300Color = H.getColor(R.color.g300)
        streaming.setColorFilter(g300Color, PorterDuff.Mode.SRC_IN)
        tradersInfo.setTextColor(g300Color)
    }
}
