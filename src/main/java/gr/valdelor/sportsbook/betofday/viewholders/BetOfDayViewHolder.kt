/*
 * Binds one bet-of-the-day ad row by filling the views and inherited fields of
 * MultipleOddsViewHolder from a BetAdViewModel. At construction it can reshape the card corners
 * for one theme. On each bind it builds a live scoreboard from the event's live data or shows
 * pre-event teams. It then writes the start-date label, the market name, the background image and
 * the stream, live and zero-rake badges, and refreshes the selections. The scoreboard view is
 * created on the first live bind and reused on later binds, so only its data changes.
 */
package gr.valdelor.sportsbook.betofday.viewholders

import android.os.Handler
import android.view.View

import androidx.annotation.LayoutRes

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.views.scoreboard.ScoreBoardViewModel

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.events.LiveDataSoccerDto
import gr.valdelor.sportsbook.models.events.LiveDataTennisDto
import gr.valdelor.sportsbook.models.events.LiveDataVolleyTableTennisDto
import gr.valdelor.sportsbook.models.events.TennisEvrDto
import gr.valdelor.sportsbook.models.events.VolleyTableTennisEvrDto
import gr.valdelor.sportsbook.viewModels.BetAdViewModel

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class BetOfDayViewHolder @JvmOverloads constructor(
    itemView: View,
    private val viewFactory: ViewFactory,
    models: List<BetAdViewModel>,
    analyticsEngine: AnalyticsEngine,
    mHandler: Handler?,
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: DateFormatHelper,
    private val selectionTheme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT
) : MultipleOddsViewHolder(itemView, models, analyticsEngine, viewFactory, mHandler, selectionTheme) {

    /**
     * Runs once per holder after the superclass has been built, so the theme shape is set at
     * creation and is not redone on each bind.
     */
    init {
        applyCardTheme(itemView)
    }

    /**
     * Only SPECIAL_COMPETITION_QATAR changes anything; every other theme keeps the shapes from the
     * layout. The card and both images get the same diagonal corners, large at top-right and
     * bottom-left and small at the other two, so their outlines line up.
     */
    private fun applyCardTheme(itemView: View) {
        when (selectionTheme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> {
                val cardView = itemView.findViewById<MaterialCardView>(R.id.bod_container)
                val eventImageView = itemView.findViewById<ShapeableImageView>(R.id.event_image)
                val themeImageView = itemView.findViewById<ShapeableImageView>(R.id.theme_image)

                // getDimension returns pixel values as Float, which the shape builders take
                // directly as corner sizes.
                val largeRadius = H.getResources().getDimension(R.dimen.generic_radius_large)
                val smallRadius = H.getResources().getDimension(R.dimen.generic_radius)

                cardView.shapeAppearanceModel = cardView.shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCornerSize(largeRadius)
                    .setBottomLeftCornerSize(largeRadius)
                    .setBottomRightCornerSize(smallRadius)
                    .setTopLeftCornerSize(smallRadius)
                    .build()

                eventImageView.shapeAppearanceModel = eventImageView.shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCornerSize(largeRadius)
                    .setBottomLeftCornerSize(largeRadius)
                    .setBottomRightCornerSize(smallRadius)
                    .setTopLeftCornerSize(smallRadius)
                    .build()

                themeImageView.shapeAppearanceModel = themeImageView.shapeAppearanceModel
                    .toBuilder()
                    .setTopRightCornerSize(largeRadius)
                    .setBottomLeftCornerSize(largeRadius)
                    .setBottomRightCornerSize(smallRadius)
                    .setTopLeftCornerSize(smallRadius)
                    .build()
            }

            else -> {

            }
        }
    }

    /**
     * The bet-of-day view model is stored in the inherited field before any branch runs, so
     * inherited methods called below see the current item.
     */
    override fun bind(model: BetAdViewModel) {
        val betAdModel = model.betOfDayViewModel.model
        val betOfDayModel = model.betOfDayViewModel
        betOfDayViewModel = betOfDayModel

        val isLiveNow = betAdModel.isLiveNow
        // A null isLiveNow is handled like false: both show the pre-event teams instead of a
        // scoreboard.
        if (isLiveNow != null) {
            if (isLiveNow) {
                val liveData = betAdModel.liveData

                // The string tag is passed to the scoreboard and picks the score source below;
                // live data of any other type gets an empty tag and uses liveData.scores.
                val typeValue = if (liveData is LiveDataSoccerDto) {
                    "LiveSoccerDto"
                } else if (liveData is LiveDataTennisDto) {
                    "LiveTennisDto"
                } else if (liveData is LiveDataVolleyTableTennisDto) {
                    "LiveTableTennisDto"
                } else {
                    ""
                }

                // Any exception while building or filling the scoreboard is printed and swallowed,
                // so bind goes on to the date, badges and selections.
                try {
                    if (liveData != null) {
                        // Two competitors means more than one entry in teams; one or none gives
                        // false.
                        val hasTwoCompetitors = betAdModel.teams.size > 1

                        var clockTime: String? = null

                        // Zero or missing seconds leave clockTime null, so the scoreboard gets no
                        // running clock.
                        if (liveData.clockTime != null && liveData.clockTime.seconds > 0) {
                            clockTime =
                                SportsHelper.getInstance().eventTime(liveData.clockTime.seconds)
                        }

                        val evr = liveData.evr

                        val hasSets = SportsHelper.getInstance().hasSets(betAdModel.sportId)

                        val periodDes: String? = liveData.periodDescription

                        // Tennis and table tennis read currentScore from evr cast to their own
                        // types; every other sport uses the plain scores list.
                        var score = when (typeValue) {
                            "LiveTennisDto" -> {
                                (liveData.evr as TennisEvrDto).currentScore
                            }
                            "LiveTableTennisDto" -> {
                                (liveData.evr as VolleyTableTennisEvrDto).currentScore
                            }
                            else -> {
                                liveData.scores
                            }
                        }

                        val eventFakeTime = betOfDayModel.fakeTime
                        // The scoreboard model takes positional arguments: betOfDayModel appears
                        // twice, and the remaining slots are fixed false, empty or null values.
                        val model = ScoreBoardViewModel(
                            false, betOfDayModel, typeValue,
                            "", hasTwoCompetitors, clockTime, evr, "", "", hasSets, null, null, periodDes, score,
                            eventFakeTime, betOfDayModel, null)

                        // The scoreboard is created and added on the first live bind only, so
                        // rebinding never stacks a second scoreboard in the container; if the
                        // container is null the view is created but not attached.
                        if (mScoreBoardView == null) {
                            mScoreBoardView = viewFactory.getScoreBoardView(scoreboardContainer, imageUtils, false)

                            scoreboardContainer?.addView(mScoreBoardView?.rootView)
                        }

                        mScoreBoardView?.populateData(model)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                setPreEventTeams(betAdModel.teams, betAdModel.isReversed)
            }
        } else {
            setPreEventTeams(betAdModel.teams, betAdModel.isReversed)
        }

        val startTimeMillis = betAdModel.startTimeMillis
        // The date label is shown whenever the event is not live, that is when isLiveNow is null
        // or false.
        if (betAdModel.isLiveNow != true && startTimeMillis != null) {
            // tomorrowDate is moved forward by DAY_OF_YEAR, which the calendar rolls into the next
            // year, so 31 December still gives 1 January of the following year.
            val date = GregorianCalendar()
            date.timeInMillis = startTimeMillis.toLong()

            val nowDate = GregorianCalendar()
            val tomorrowDate = GregorianCalendar()
            tomorrowDate.add(Calendar.DAY_OF_YEAR, 1)

            val time = dateFormatHelper.getShortTime(startTimeMillis.toLong())

            // Days are matched by both year and day-of-year. An event today at 20:30 has hour 20 >
            // 18 and shows tonight; at 18:45 the hour is 18, which is not greater, so it shows
            // today.
            val day: String = if (date.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) == nowDate.get(Calendar.DAY_OF_YEAR)
            ) {
                if (date.get(Calendar.HOUR_OF_DAY) > 18) {
                    H.getString(R.string.generic___tonight)
                } else {
                    H.getString(R.string.generic___today)
                }
            } else if (date.get(Calendar.YEAR) == tomorrowDate.get(Calendar.YEAR) &&
                date.get(Calendar.DAY_OF_YEAR) == tomorrowDate.get(Calendar.DAY_OF_YEAR)
            ) {
                H.getString(R.string.generic___tomorrow)
            } else {
                // Any date other than today or tomorrow, past ones included, falls back to the
                // short date without a year.
                dateFormatHelper.getShortDateNoYear(startTimeMillis.toLong(), true)
            }

            // The label joins the day word and the short time with one space, for example
            // "Tomorrow" followed by the time.
            this.time?.let {
                it.visibility = View.VISIBLE
                it.text = String.format(Locale.getDefault(), "%s %s", day, time)
            }
        }

        setCorrectMarketName(betAdModel)

        // The background is loaded only when the URL passes the check.
        imageView?.let {
            if (H.hasString(betAdModel.backgroundImageUrl)) {
                imageUtils.loadImage(
                    it.context,
                    betAdModel.backgroundImageUrl,
                    it
                )
            }
        }

        hasStream?.let {
            // INVISIBLE keeps the stream icon's space in the layout, whereas the live badge below
            // uses GONE and frees its space.
            it.visibility = if (betAdModel.isStreamingAvailable == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

        liveBadge?.let {
            it.visibility = if (betAdModel.isLiveNow == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        zeroStakeBadge?.let {
            // The zero-rake state is read from the bet-of-day model's market, and the icon
            // drawable is set only when the badge is shown.
            if (betOfDayModel.market.hasZeroRake()) {
                it.visibility = View.VISIBLE
                zeroRakeIcon?.setImageResource(R.drawable.zero_ganiota_v3)
            } else {
                it.visibility = View.GONE
            }
        }

        selectionsHolder?.let {
            // When there is no market, the selections holder is hidden and refreshMarkets is not
            // called.
            if (betAdModel.market != null) {
                refreshMarkets(it, betOfDayModel)
            } else {
                it.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Layout resource used to inflate this holder.
         */
        @LayoutRes
        @JvmField
        val LAYOUT_ID_DARK: Int = R.layout.betad_betofday_event_live
    }
}
