/*
 * Binds one live event's sixpack card: participants, jerseys, clock, scores, market selection
 * columns, header titles and trader notes. bind accepts a ViewHoldersData or a bare
 * LiveEventViewModel, and onBind unwraps it into the lateinit viewModel and sixpackViewModel.
 * Every rendering method and every recycling callback reads those two fields, so they can only run
 * after a bind that found a sixpack model. Selection columns and header titles are built through
 * CustomRecyclingOptions, whose callbacks index into sixpackViewModel's lists. A seconds listener
 * added during bind refreshes the clock on the UI thread, while clicks, long clicks and the star
 * go to the adapter's listeners or to the favourite callback.
 */
package gr.valdelor.sportsbook.live.adapter.events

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
import arch.adapters.BaseViewHolder
import com.fullstory.FS
import common.CustomRecyclingOptions
import common.constants.EnumsCommon
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.TextUtils
import common.helpers.extensions.disappear
import common.helpers.extensions.handleCustomRecycling
import common.helpers.extensions.hide
import common.helpers.extensions.setTypeFace
import common.helpers.extensions.show
import common.views.eventactions.interfaces.EventActionsViewListener
import common.widgets.FavouriteStar
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.SixpackViewModel
import kotlin.math.roundToInt

class LiveSixPackViewHolder<T>
@JvmOverloads
constructor(
    private val baseEventAdapter: BaseEventAdapter<*>,
    val pushNotificationHelper: PushNotificationHelper,
    val dateFormatHelper: DateFormatHelper,
    val view: View,
    sixpackContainerOptions: SixpackContainerOptions = SixpackContainerOptions.DEFAULT,
    val onFavouriteClicked: (LiveEventViewModel, Int, EnumsCommon.FavouriteClickTypes) -> Unit = { _, _, _ -> },
    val theme: EnumsCommon.Theme = EnumsCommon.Theme.LIVE
) : BaseViewHolder<T>(view), View.OnClickListener, EventActionsViewListener,
    View.OnLongClickListener {
    // Every lookup runs once at construction, and each property is non-null. If the inflated
    // layout lacks any of these ids, the null check Kotlin inserts for the platform-typed result
    // throws while the holder is being built.
    private val time: TextView = view.findViewById(R.id.tv_time)
    private val extraTime: TextView = view.findViewById(R.id.tv_extra_time)
    private val cardViewContainer: CardView = view.findViewById(R.id.cv_sixpack_container)
    private val americanAt: AppCompatImageView = view.findViewById(R.id.tv_american_at)
    private val homeTeam: TextView = view.findViewById(R.id.tv_home_participant)
    private val awayTeam: TextView = view.findViewById(R.id.tv_away_participant)
    private val homeScore: TextView = view.findViewById(R.id.tv_home_score)
    private val awayScore: TextView = view.findViewById(R.id.tv_away_score)
    private val homeLogoContainer: FrameLayout = view.findViewById(R.id.iv_home_flag)
    private val awayLogoContainer: FrameLayout = view.findViewById(R.id.iv_away_flag)
    private val homeJersey: ImageView = view.findViewById(R.id.iv_jerseys_home)
    private val homeJerseyStroke: ImageView = view.findViewById(R.id.iv_jerseys_home_outline)
    private val awayJersey: ImageView = view.findViewById(R.id.iv_jerseys_away)
    private val awayJerseyStroke: ImageView = view.findViewById(R.id.iv_jerseys_away_outline)
    private val tradersInfo: TextView = view.findViewById(R.id.tv_trader_info)
    private val tradersNotes: Group = view.findViewById(R.id.group_notes)
    private val star: FavouriteStar = view.findViewById(R.id.lt_favourite)
    private val dividerStream: View = view.findViewById(R.id.divider_stream)
    private val stream: AppCompatImageView = view.findViewById(R.id.iv_steam)
    private val zeroRake: AppCompatImageView = view.findViewById(R.id.iv_zero_rake)
    private val selectionsContainer: LinearLayout = view.findViewById(R.id.ll_selections_container)
    private val emptySelectionsContainer: LinearLayout = view.findViewById(R.id.ll_empty_selections_container)
    private val daySeparator: TextView = view.findViewById(R.id.tv_day_separator)
    private val sixPackTitleContainer: LinearLayout = view.findViewById(R.id.ll_six_pack_headers_title_container)
    private val sixPackHeader: ConstraintLayout = view.findViewById(R.id.six_pack_header)
    private val eventVenue: TextView = view.findViewById(R.id.tv_event_venue)
    private val container: LinearLayout = view.findViewById(R.id.ll_regular_container)

    // The lambda reads the viewModel property when it runs, not when it is registered, so after a
    // rebind it checks the newly bound event's sport and live state. time.post queues the update
    // on the view's message queue, so the text changes on the UI thread whichever thread fires the
    // listener.
    private val onSecondsChangedListener: OnSecondsChangedListener =
        OnSecondsChangedListener {
            time.post {
                if (SportsHelper.getInstance()
                        .hasSelfRunningClock(viewModel.model.sportId)
                ) {
                    if (viewModel.isLiveAndHasData) {
                        setHolderTime(viewModel)
                    }
                }
            }
        }

    // Both are assigned only in onBind. Reading them before the first bind throws
    // UninitializedPropertyAccessException. When an event has no sixpack model, onBind returns
    // early and sixpackViewModel keeps its previous value.
    private lateinit var viewModel: LiveEventViewModel
    private lateinit var sixpackViewModel: SixpackViewModel

    // These are built during construction, but their callbacks read sixpackViewModel only when
    // they are invoked. That is safe as long as handleCustomRecycling is called only from onBind,
    // after both lateinit fields are set.
    private val selectionsRecyclingOptions = initSelectionsRecyclingOptions()
    private val headerRecyclingOptions = initHeaderRecyclingOptions()

    // The root view is the click and long-click target. onClick navigates only when the clicked
    // view's id is ll_regular_container, and any other id except lt_favourite is ignored.
    init {
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)
        star.setOnClickListener(this)

        val backgroundColor = sixpackContainerOptions.backgroundColor
        // A null colour leaves whatever background the layout already defines.
        if (backgroundColor != null)
            container.setBackgroundColor(H.getColor(backgroundColor))

        // The cast requires the card's parent to supply MarginLayoutParams. The values are
        // rounded, so 7.6 becomes 8 on each side, and the top margin is always 0. Assigning
        // layoutParams back is what makes the view request a new layout with the changed margins.
        val params = cardViewContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(sixpackContainerOptions.horizontalMarginDp.roundToInt(), 0, sixpackContainerOptions.horizontalMarginDp.roundToInt(), sixpackContainerOptions.bottomMarginDp.roundToInt())
        cardViewContainer.layoutParams = params
        cardViewContainer.elevation = sixpackContainerOptions.elevation
    }

    // Each column is inflated from column_sixpack_selections and given weight 1 with zero width,
    // so the columns share the row equally. The right margin depends on the constant, not on the
    // real column count: with three columns, indexes 0 and 1 get MARGIN_END_8 and index 2 gets
    // MARGIN_END_0.
    private fun initSelectionsRecyclingOptions(): CustomRecyclingOptions {
        return CustomRecyclingOptions.Builder(R.layout.column_sixpack_selections)
            .setPostCreateCallback { index: Int, inflatedView: View ->
                val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                params.rightMargin = if (index != SUGGESTED_SELECTION_ROWS - 1) H.getPx(MARGIN_END_8) else H.getPx(MARGIN_END_0)
                inflatedView.layoutParams = params
            }
            .setOnBindCallback { index: Int, inflatedView: View ->
                val smvm: SimpleMarketViewModel? = sixpackViewModel.smvmList[index]
                val centerLayoutWithIcon = inflatedView.findViewById<ViewGroup>(R.id.ll_lock)
                val selections = inflatedView.findViewById<LinearLayout>(R.id.ll_r1)
                val icon = inflatedView.findViewById<AppCompatImageView>(R.id.iv_lock)
                if (smvm == null) {
                    show(centerLayoutWithIcon)
                    FS.Resources_setImageResource(icon, R.drawable.ic_lock_east_bay)
                    hide(selections)
                } else {
                    show(selections)
                    disappear(centerLayoutWithIcon)
                    baseEventAdapter.refreshHolderRows(viewModel, selections, smvm, null, null, true, true)
                }
            }
            .setOptimized(3)
            .build()
    }

    // The builder lambda creates each title view on first use. The bind callback then sets text
    // and colour again, because a reused view may still hold another event's header.
    private fun initHeaderRecyclingOptions(): CustomRecyclingOptions {
        return CustomRecyclingOptions.Builder { index: Int ->
            createTitleTextView(index, sixpackViewModel.headers[index])
        }
            .setOnBindCallback { index: Int, inflatedView: View ->
                val textView = inflatedView as TextView
                textView.text = sixpackViewModel.headers[index]
                textView.setTextColor(H.getColor(R.color.smokey))
            }
            .setOptimized(3)
            .build()
    }

    // If showStartTime is null, the method returns at once and leaves both time views as they
    // were. For a sport with a clock and a non-null model clock, time shows the formatted fakeTime
    // and extraTime shows the period description if there is one. Otherwise the period description
    // moves into the time slot. With no description at all, time becomes INVISIBLE, which keeps
    // its space in the layout.
    fun setHolderTime(event: LiveEventViewModel) {
        if (sixpackViewModel.showStartTime == null) return
        val timeTxt: String = SportsHelper.getInstance().eventTime(event.fakeTime)
        if (SportsHelper.getInstance().hasClock(event.model.sportId) && event.model.clock != null) {
            time.visibility = View.VISIBLE
            time.text = timeTxt
            if (H.hasString(event.model.periodDescription)) {
                extraTime.visibility = View.VISIBLE
                extraTime.text = event.model.periodDescription
            } else {
                extraTime.visibility = View.GONE
            }
        } else {
            if (H.hasString(event.model.periodDescription)) {
                time.visibility = View.VISIBLE
                time.text = event.model.periodDescription
                extraTime.visibility = View.GONE
            } else {
                time.visibility = View.INVISIBLE
                extraTime.visibility = View.GONE
            }
        }

        // This runs after the branch above, so a positive injury time overrides whatever extraTime
        // was set to. The safe cast gives null for models that are not LiveSoccerDto, and an
        // injury time of 0 leaves the earlier choice untouched.
        val injuryTime: Int? = (event.model as? LiveSoccerDto)?.evr?.injuryTime?.toInt()
        if (injuryTime != null && injuryTime > 0) {
            extraTime.visibility = View.VISIBLE
            extraTime.text = SportsHelper.getInstance().eventInjuryTime(injuryTime)
        }
    }

    // Each of the three checks that can fail hides both logo containers and returns, so the
    // jerseys appear only when the flag, the sport jersey, the colours and all drawables are
    // present.
    private fun setParticipantsLogos(viewModel: LiveEventViewModel) {
        if (!sixpackViewModel.showJerseysIcon) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }

        val liveOverviewJerseysSports = LocalConfiguration.getInstance().serverConfiguration.liveOverviewJerseysSports
        val sportJersey = viewModel.getSportJersey(liveOverviewJerseysSports)
        if (sportJersey == null) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }

        val participantsColors = viewModel.participantsColors
        if (participantsColors == null) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }

        // The body drawable is loaded twice, giving home and away separate objects to tint. The
        // stroke drawable is shared by both sides and is not tinted.
        val homeJerseyDrawable = H.getDrawable(sportJersey.jerseyBody)
        val awayJerseyDrawable = H.getDrawable(sportJersey.jerseyBody)
        val jerseyStrokeDrawable = H.getDrawable(sportJersey.jerseyStroke)
        if (homeJerseyDrawable == null || awayJerseyDrawable == null || jerseyStrokeDrawable == null) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }

        show(homeLogoContainer)
        show(awayLogoContainer)

        homeJersey.setImageDrawable(homeJerseyDrawable)
        // The casts need String elements in the pair. Any other element type throws
        // ClassCastException.
        homeJersey.setColorFilter(H.getColor(participantsColors.first as String))
        awayJersey.setImageDrawable(awayJerseyDrawable)
        awayJersey.setColorFilter(H.getColor(participantsColors.second as String))
        homeJerseyStroke.setImageDrawable(jerseyStrokeDrawable)
        awayJerseyStroke.setImageDrawable(jerseyStrokeDrawable)
    }

    // Nothing happens when the adapter has no listener set.
    override fun navigateToStats(url: String) {
        baseEventAdapter.onBaseEventAdapterListener?.onStartWebView(url)
    }

    fun setDaySeparator(visibility: Int, date: String?) {
        daySeparator.visibility = visibility
        daySeparator.text = date
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_regular_container -> {
                val model = viewModel.model
                baseEventAdapter.onEventClickedListener?.navigateToEvent(model.eventId, model.sportId, model.leagueId, "", model.isLiveNow)
            }
            R.id.lt_favourite -> {
                toggleFavoriteState(EnumsCommon.FavouriteClickTypes.CLICK)
            }
        }
    }

    // A bare LiveEventViewModel is wrapped by createSixPackLiveEvent. Any other type fails the
    // cast with ClassCastException.
    override fun bind(data: T) {
        val viewHolderData: ViewHoldersData = (data as? ViewHoldersData) ?: ViewHoldersData.createSixPackLiveEvent(data as LiveEventViewModel)
        onBind(viewHolderData)
    }

    private fun onBind(data: ViewHoldersData) {
        // The !! throws if the wrapper carries no live event model. If there is no sixpack model,
        // the return leaves every view as it was from the last bind.
        viewModel = data.liveEventViewModel!!
        sixpackViewModel = viewModel.sixpackViewModel ?: return
        val participants = sixpackViewModel.participants
        if (!participants.isNullOrEmpty()) {
            homeTeam.text = sixpackViewModel.participants[0]
            americanAt.visibility = if (sixpackViewModel.isReversed) View.VISIBLE else View.GONE
            homeTeam.maxLines = 1
            awayTeam.maxLines = 1
            if (sixpackViewModel.participants.size > 1) {
                awayTeam.text = sixpackViewModel.participants[1]
                show(awayTeam)
            } else {
                hide(awayTeam)
            }

            setParticipantsLogos(viewModel)

            // The listener is registered only for self-running-clock sports on live events that
            // have data and a start time. The hides in the other branches stick only when
            // showStartTime is null, because setHolderTime at the end of onBind recomputes these
            // visibilities whenever it is non-null.
            if (SportsHelper.getInstance().hasSelfRunningClock(data.liveEventViewModel?.getSportId())) {
                if (viewModel.isLiveAndHasData) {
                    if (sixpackViewModel.showStartTime != null) {
                        viewModel.addOnSecondsChangedListener(onSecondsChangedListener)
                    } else {
                        hide(time)
                        hide(extraTime)
                    }
                } else {
                    hide(time)
                    hide(extraTime)
                }
            } else {
                hide(time)
                hide(extraTime)
            }
        }

        // A missing model counts as zero markets and shows the empty state. Otherwise the number
        // of columns comes from smvmList.size, not from the market total, so a total of 5 with
        // three view models gives three columns.
        val totalMarketsAvailable = data.liveEventViewModel?.model?.totalMarketsAvailable ?: 0
        if (totalMarketsAvailable <= 0) {
            show(emptySelectionsContainer)
            disappear(selectionsContainer)
        } else {
            hide(emptySelectionsContainer)
            show(selectionsContainer)

            if (totalMarketsAvailable > 0) selectionsContainer.handleCustomRecycling(selectionsRecyclingOptions, sixpackViewModel.smvmList.size)
        }

        handleSixPackHeader(data.liveEventViewModel)
        if (sixpackViewModel.showStream) {
            show(dividerStream)
            show(stream)
        } else {
            hide(dividerStream)
            hide(stream)
        }

        if (sixpackViewModel.isZeroRake) {
            show(zeroRake)
        } else {
            hide(zeroRake)
        }

        // The star state is changed only when it disagrees with isStarred, so rebinding an
        // unchanged event leaves it alone. This path passes false, while the user toggle passes
        // true.
        if (sixpackViewModel.hasFavoriteIndicator) {
            if (star.visibility != View.VISIBLE) {
                show(star)
            }

            if (viewModel.isStarred && !star.isFavourite) {
                star.setToFavouriteState(false)
            } else if (!viewModel.isStarred && star.isFavourite) {
                star.setToNonFavouriteState(false)
            }
        } else {
            hide(star)
        }

        handleScore(data.liveEventViewModel)
        setHolderTime(viewModel)
        handleSixPackFooter()
    }

    // The notes group is shown or hidden as a whole. Its texts are updated only when it is shown.
    private fun handleSixPackFooter() {
        if (!sixpackViewModel.traderInfo) {
            hide(tradersNotes)
        } else {
            show(tradersNotes)
            tradersInfo.text = sixpackViewModel.eventNotes
            eventVenue.text = sixpackViewModel.venue
        }
    }

    // A null event model counts as "no header". The day separator stays GONE in both branches,
    // even though the localized date text is still set whenever showStartDate exists. Header
    // titles are recycled to match the number of headers.
    private fun handleSixPackHeader(eventViewModel: LiveEventViewModel?) {
        if (eventViewModel?.isShouldShowHeader == true) {
            show(sixPackHeader)
            if (sixpackViewModel.showStartDate != null) {
                val date = sixpackViewModel.showStartDate!!
                setDaySeparator(View.GONE, dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(date))
            }

            sixPackTitleContainer.handleCustomRecycling(headerRecyclingOptions, sixpackViewModel.headers.size)
        } else {
            hide(sixPackHeader)
            setDaySeparator(View.GONE, "")
        }
    }

    // Scores are shown only when there is at least one participant and showLiveScore is set. A
    // null score leaves the previous text and colour of that view in place.
    private fun handleScore(eventViewModel: LiveEventViewModel?) {
        if (sixpackViewModel.participants.isNotEmpty() && sixpackViewModel.showLiveScore) {
            homeScore.visibility = View.VISIBLE
            awayScore.visibility = View.VISIBLE
            val scoreHome = eventViewModel?.homeScore
            if (scoreHome != null) {
                homeScore.text = scoreHome
                homeScore.setTextColor(H.getColor(R.color.afrodite))
                homeScore.alpha = 0.87f
            }

            val scoreAway = eventViewModel?.awayScore
            if (scoreAway != null) {
                awayScore.text = scoreAway
                awayScore.setTextColor(H.getColor(R.color.afrodite))
                awayScore.alpha = 0.87f
            }
        } else {
            homeScore.visibility = View.GONE
            awayScore.visibility = View.GONE
        }
    }

    // The title views use the same weight and right-margin rule as the selection columns, so each
    // title sits over its column. The text autosizes uniformly between text_size_xxxs and
    // text_size_md in steps of 1 SP.
    private fun createTitleTextView(index: Int, name: String): TextView {
        val context = view.context
        return TextView(context).apply {
            text = name
            setTextColor(H.getColor(R.color.smokey))
            setTypeFace(TextUtils.CustomTypeFace.DEFAULT_NORMAL)
            gravity = Gravity.CENTER
            textAlignment = gravity
            maxLines = 1

            val margins = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            margins.rightMargin = if (index != SUGGESTED_SELECTION_ROWS - 1) H.getPx(MARGIN_END_8) else H.getPx(MARGIN_END_0)
            layoutParams = margins

            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, H.getDp(H.getDimension(R.dimen.text_size_xxxs).toInt()), H.getDp(H.getDimension(R.dimen.text_size_md).toInt()), 1, TypedValue.COMPLEX_UNIT_SP
            )
        }
    }

    // Returning true consumes the long press, so no click is sent after it.
    override fun onLongClick(v: View?): Boolean {
        toggleFavoriteState(EnumsCommon.FavouriteClickTypes.LONG_CLICK)
        return true
    }

    // The model flag is flipped first, then the star is updated with true, then the callback gets
    // the event and bindingAdapterPosition. That position is RecyclerView.NO_POSITION (-1) when
    // the holder is not bound to an adapter position.
    private fun toggleFavoriteState(tapType: EnumsCommon.FavouriteClickTypes) {
        viewModel.isStarred = !viewModel.isStarred
        if (viewModel.isStarred) {
            star.setToFavouriteState(true)
        } else {
            star.setToNonFavouriteState(true)
        }
        onFavouriteClicked.invoke(viewModel, bindingAdapterPosition, tapType)
    }

    // These EventActionsViewListener callbacks have empty bodies in this holder.
    override fun updateSubscriptionState(notificationIds: ArrayList<Int>, isChecked: Boolean) {}

    override fun updateRecycler(hasSubs: Boolean) {}

    override fun initSybeMexTutorial() {}

    override fun launchNotifications() {}

    override fun launchSybeMex() {}

    override fun launchTelroTec(sportId: String?, eventName: String?) {}

    override fun launchChat(channelId: String?, sportId: String?, eventName: String?) {}

    // The margin constants are passed through H.getPx before use. SUGGESTED_SELECTION_ROWS marks
    // which index counts as the last column for both selection columns and header titles.
    companion object {
        const val MARGIN_END_8 = 8
        const val MARGIN_END_0 = 0
        const val SUGGESTED_SELECTION_ROWS = 3
    }
}
