/*
 * A view model for one live sportsbook event that turns the event DTO into display values: clock
 * text, period and injury time, serving side, participant names, red cards, scores and
 * sport-specific snooker and darts figures. It keeps a local seconds counter ticking on the
 * supplied Handler, counting up from the server clock for self-running clocks or down towards the
 * start time for virtual events, and pushes each tick to the registered second listeners. Score
 * changes are found by comparing the DTO score against snapshots taken earlier. A flagged change
 * stays visible until a five-second reset on a separate Handler clears it and calls the score
 * listener. Feeding in a new DTO through refreshMarkets or invalidateData restarts the clock logic
 * against the fresh data.
 */
package gr.valdelor.sportsbook.viewModels;

import android.os.Handler;
import android.util.Pair;

import common.helpers.H;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.helpers.JerseysHelper;
import gr.valdelor.sportsbook.helpers.SportbookHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener;
import gr.valdelor.sportsbook.interfaces.SelfRunningClock;
import gr.valdelor.sportsbook.interfaces.ServerEvr;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.StreamDto;
import gr.valdelor.sportsbook.models.events.DartsEvrDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.models.events.LiveSoccerDto;
import gr.valdelor.sportsbook.models.events.SnookerEvrDto;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class LiveEventViewModel extends EventViewModel implements SelfRunningClock {
    /**
     * Handler that runs the ticking clock runnable; refreshMarkets can replace it, and each tick
     * reposts through whatever this field holds at that moment.
     */
    private Handler mHandler;
    /**
     * Shared by the live clock and the virtual countdown: startTimer returns early while it is set
     * and the clock is running, and startVirtualTimer does nothing while it is set.
     */
    private boolean mIsTimerRunning = false;
    private boolean mIsVirtualTimerRunning = false;
    private Runnable mFakeTimer;
    private boolean mIsStarred = false;
    /**
     * Seconds shown by the clock: elapsed time for live clocks (counting up), or the value counted
     * down once per tick for virtual events.
     */
    private int mEventSeconds = 0;

    private HashSet<OnSecondsChangedListener> onSecondsChangedListenerHashSet = new HashSet<>();

    /**
     * Last seen home and away scores, the baseline that refreshScore compares the DTO against;
     * both null means no comparison is made.
     */
    private String homeScore;
    private String awayScore;

    private boolean wasScoreUpdated;
    /**
     * 1 when the home score changed last, 2 when the away score did; read through whoScored.
     */
    private int scorer;
    private OnScoreUpdateListener listener;
    private boolean hasUpdateTimerFinished;
    private Handler updateHandler;
    private Runnable updateRunnable;

    private @Nullable
    SixpackViewModel sixpackViewModel;

    public interface OnScoreUpdateListener {
        void onScoreUpdate();
    }

    /**
     * The score snapshot is taken before the timer starts, so the first refreshScore only reports
     * changes made after construction. startTimer(true) seeds the counter from the server clock.
     */
    public LiveEventViewModel(LiveEventDto dto, Handler handler, OnScoreUpdateListener listener) {
        super(dto);
        mIsStarred = UserFavourites.getInstance().isFavouriteEvent(dto.getEventId());
        this.mHandler = handler;

        if (dto.getScore() != null) {
            homeScore = dto.getScore().getHome();
            awayScore = dto.getScore().getAway();
        }
        this.listener = listener;

        // Separate from the clock handler so that cancelling one kind of callback never removes
        // the other.
        updateHandler = new Handler();
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs five seconds after setTimerToShowScoreUpdate: ends the score highlight,
                // marks the delay as finished and tells the listener to redraw.
                wasScoreUpdated = false;
                hasUpdateTimerFinished = true;
                LiveEventViewModel.this.listener.onScoreUpdate();
            }
        };

        if (dto.isVirtual()) {
            startVirtualTimer();
        } else {
            startTimer(true);
        }
    }

    public void clear() {
        // Passing null removes every pending callback and message, which stops the ticking
        // runnable and any pending score-highlight reset.
        mHandler.removeCallbacksAndMessages(null);
        updateHandler.removeCallbacksAndMessages(null);
    }

    public String getChatChannelId() {
        return getModel().getChatChannelId();
    }

    /**
     * Clock sports with clock data get the formatted local counter; otherwise the period
     * description, or an empty string when H.hasString rejects it.
     */
    public String getFormattedTime() {
        String eventTime = SportsHelper.Companion.getInstance().eventTime(getFakeTime());
        if (SportsHelper.Companion.getInstance().hasClock(getModel().getSportId())
                && getModel().getLiveData() != null && getModel().getLiveData().getClockTime() != null) {
            return eventTime;
        } else if (H.hasString(getModel().getPeriodDescription())) {
            return getModel().getPeriodDescription();
        } else {
            return "";
        }
    }

    public String getPeriodDescription() {
        return H.hasString(getModel().getPeriodDescription()) ? getModel().getPeriodDescription() : "";
    }


    /**
     * It is showing the amount of injury time if available
     *
     * @return string - [+amount] or period description
     */
    public String getCorrectExtraTime() {
        // For example, an injury time of 3 gives "+3"; without valid injury time the period
        // description is returned instead.
        if (hasInjury()) {
            return String.format("+%s", ((LiveSoccerDto) getModel()).getEvr().getInjuryTime());
        }
        return getPeriodDescription();
    }

    /**
     * Soccer event - returns is inPenalty or not.
     *
     * @return boolean
     */
    public Boolean isInPenalty() {
        return SportsHelper.Companion.getInstance().isInPenaltiesState(getModel().getEvr());
    }

    public boolean isOutrightEvent() {
        return getModel() != null && getModel().isOutrightEvent();
    }

    public boolean isTimeVisible() {
        return (SportsHelper.Companion.getInstance().hasClock(getModel().getSportId()) && getModel().getLiveData() != null && getModel().getLiveData().getClockTime() != null)
                || H.hasString(getModel().getPeriodDescription());
    }

    /**
     * Checks if period or injury is available
     *
     * @return boolean
     */
    public boolean shouldShowPeriodOrInjury() {
        // When the sport has no clock, getFormattedTime already returns the period description,
        // and without injury getCorrectExtraTime returns the same text, so the comparison stops
        // the period from being shown twice. Sports with sets never show the period here, but
        // injury time always forces true.
        return (H.hasString(getModel().getPeriodDescription()) && isTimeTextNotEqualToPeriodText()
                && !SportsHelper.Companion.getInstance().hasSets(getModel().getSportId())) || hasInjury();
    }

    /**
     * Checks if the game time (getFormattedTime) is not equal to the period injury time (getCorrectExtraTime)
     *
     * @return boolean
     */
    private boolean isTimeTextNotEqualToPeriodText() {
        return !getFormattedTime().equals(getCorrectExtraTime());
    }

    /**
     * Checks if injury time is valid for the event when available and more than 0
     *
     * @return boolean
     */
    private boolean hasInjury() {
        // The model must be a soccer DTO with injury time present and above zero; an injury time
        // of 0 counts as no injury.
        return getModel() instanceof LiveSoccerDto && ((LiveSoccerDto) getModel()).getEvr() != null
                && ((LiveSoccerDto) getModel()).getEvr().getInjuryTime() != null && ((LiveSoccerDto) getModel()).getEvr().getInjuryTime() > 0;
    }

    public boolean isServerVisible() {
        return SportsHelper.Companion.getInstance().hasSets(getModel().getSportId())
                || getModel().getSportId().equals("SNOO") || getModel().getSportId().equals("DART");
    }

    /**
     * Only three results are possible: 0 for TENN and BCHV, 1 for DART, and 2 for every other
     * sport id.
     */
    public int getServerIcon() {
        if (getModel().getSportId().equals("TENN")
                || getModel().getSportId().equals("BCHV")) {
            return 0;
        } else if (getModel().getSportId().equals("DART")) {
            return 1;
        } else {
            return 2;
        }
    }

    public boolean isVarState() {
        if (getModel() instanceof LiveSoccerDto) {
            LiveSoccerDto liveSoccerDto = (LiveSoccerDto) getModel();
            if (liveSoccerDto.getEvr() != null) {
                return liveSoccerDto.getEvr().isShowVar();
            }
        }

        return false;
    }

    /**
     * Returns 0 for home serving, 1 for away and -1 when unknown or when the EVR type carries no
     * serving data.
     */
    public int getCorrectServer() {
        // first check if the EVR object is appropriate for determining which participant is serving
        if (!(getModel().getEvr() instanceof ServerEvr)) {
            return -1;
        }

        // DART events are read from the first thrower of the leg instead of the home and away
        // flags.
        if (getModel().getSportId().equals("DART")) {
            return getDartsServer();
        }

        ServerEvr evr = (ServerEvr) getModel().getEvr();

        if (evr.getIsServerHomeTeam() != null && evr.getIsServerHomeTeam()) {
            return 0;
        } else if (evr.getIsServerAwayTeam() != null && evr.getIsServerAwayTeam()) {
            return 1;
        } else {
            return -1;
        }
    }

    private int getDartsServer() {
        // The cast assumes a DART event always carries a DartsEvrDto; any other ServerEvr type
        // here throws ClassCastException.
        DartsEvrDto evr = (DartsEvrDto) getModel().getEvr();

        // A first thrower value of 2 maps to 0 and a value of 1 maps to 1; any other value gives
        // -1.
        if (evr.getFirstThrowerOfLeg() == 2) {
            return 0;
        } else if (evr.getFirstThrowerOfLeg() == 1) {
            return 1;
        }

        return -1;
    }

    /**
     * With participants present, index picks the trimmed name, or "" when the list is shorter than
     * index + 1; beginIndex and endIndex are then ignored. Without participants the trimmed event
     * name is cut instead, e.g. "Alpha - Beta" with 0 and 5 gives "Alpha"; indexes outside the
     * name make substring throw.
     */
    public String getParticipant(int index, int beginIndex, int endIndex) {

        String result;
        if (H.hasObjects(getModel().getParticipants())) {
            List<ParticipantDto> participants = getModel().getParticipants();

            if (participants.size() > index) {
                result = participants.get(index).getName().trim();
            } else {
                result = "";
            }
        } else {
            String eventName = getWholeEventName();
            result = eventName.substring(beginIndex, endIndex);
        }


        return result;
    }

    public String getWholeEventName() {
        return getModel().getEventName().trim();
    }

    // evr helpers
    public boolean shouldShowCards() {
        // Callers should check this before getHomeCards or getAwayCards, which cast and
        // dereference without guards.
        return getModel() instanceof LiveSoccerDto
                && ((LiveSoccerDto) getModel()).getEvr() != null && ((LiveSoccerDto) getModel()).getEvr().getRedCards() != null;
    }

    @Nullable
    public String getHomeCards() {
        HomeAwayDto cards = ((LiveSoccerDto) getModel()).getEvr().getRedCards();
        // Invalid card values give null; valid ones are parsed again and formatted, e.g. "2"
        // becomes "2".
        return isCardsValid(cards.getHome()) ? formatCardText(Integer.parseInt(cards.getHome())) : null;
    }

    @Nullable
    public String getAwayCards() {
        HomeAwayDto cards = ((LiveSoccerDto) getModel()).getEvr().getRedCards();
        return isCardsValid(cards.getAway()) ? formatCardText(Integer.parseInt(cards.getAway())) : null;
    }

    public String formatCardText(int cards) {

        // A single card is shown without a number (empty string), so only counts of 2 or more
        // appear, e.g. 3 becomes "3".
        if (cards == 1) {
            return "";
        } else {
            return String.format("%s", cards);
        }
    }

    private boolean isCardsValid(String cards) {
        // Rejects null and "-" before parsing, and parses only when H.isNumeric passes, so
        // Integer.parseInt here and in the card getters never sees those values; 0 and negatives
        // also count as invalid.
        return cards != null && !cards.equals("-") && H.isNumeric(cards) && Integer.parseInt(cards) > 0;
    }


    public String getHomeScore() {
        // The score is shown only when the DTO has one, H.hasString passes and there are at least
        // two participants; otherwise "".
        return isScoreNonNull() && H.hasString(getModel().getScore().getHome()) && areParticipantsNonNullAndOverOne() ?
                getModel().getScore().getHome() : "";
    }

    public String getAwayScore() {
        return isScoreNonNull() && H.hasString(getModel().getScore().getAway()) && areParticipantsNonNullAndOverOne() ?
                getModel().getScore().getAway() : "";
    }

    private boolean isScoreNonNull() {
        return getModel() != null && getModel().getScore() != null;
    }

    private boolean areParticipantsNonNullAndOverOne() {
        return getModel().getParticipants() != null && getModel().getParticipants().size() > 1;
    }

    public String getHomeSnookerMatches() {
        // Casting a null EVR succeeds, so the null check below still applies; an EVR of another
        // type throws ClassCastException.
        SnookerEvrDto evr = ((SnookerEvrDto) getModel().getEvr());
        if (evr != null && evr.getMatchScore() != null && H.hasString(evr.getMatchScore().getHome())) {
            return evr.getMatchScore().getHome();
        }

        return "";
    }

    public String getAwaySnookerMatches() {
        SnookerEvrDto evr = ((SnookerEvrDto) getModel().getEvr());
        if (evr != null && evr.getMatchScore() != null && H.hasString(evr.getMatchScore().getAway())) {
            return evr.getMatchScore().getAway();
        }

        return "";
    }

    public String getHomeSnookerFrames() {
        SnookerEvrDto evr = ((SnookerEvrDto) getModel().getEvr());
        if (evr != null && evr.getFrameScore() != null && H.hasString(evr.getFrameScore().getHome())) {
            return evr.getFrameScore().getHome();
        }

        return "";
    }

    public String getAwaySnookerFrames() {
        SnookerEvrDto evr = ((SnookerEvrDto) getModel().getEvr());
        if (evr != null && evr.getFrameScore() != null && H.hasString(evr.getFrameScore().getAway())) {
            return evr.getFrameScore().getAway();
        }

        return "";
    }

    // darts
    public String getHomeDartsLegs() {
        DartsEvrDto evr = ((DartsEvrDto) getModel().getEvr());
        if (evr != null && evr.getLegScore() != null && H.hasString(evr.getLegScore().getHome())) {
            return evr.getLegScore().getHome();
        }

        return "";
    }

    public String getAwayDartsLegs() {
        DartsEvrDto evr = ((DartsEvrDto) getModel().getEvr());
        if (evr != null && evr.getLegScore() != null && H.hasString(evr.getLegScore().getAway())) {
            return evr.getLegScore().getAway();
        }

        return "";
    }

    public String getHomeDartsMatches() {
        DartsEvrDto evr = ((DartsEvrDto) getModel().getEvr());
        // Match scores are shown only when the darts EVR reports sets; otherwise "" even if a
        // value is present.
        if (evr != null && evr.getMatchScore() != null && evr.hasSets() && H.hasString(evr.getMatchScore().getHome())) {
            return evr.getMatchScore().getHome();
        }

        return "";
    }

    public String getAwayDartsMatches() {
        DartsEvrDto evr = ((DartsEvrDto) getModel().getEvr());
        if (evr != null && evr.getMatchScore() != null && evr.hasSets() && H.hasString(evr.getMatchScore().getAway())) {
            return evr.getMatchScore().getAway();
        }

        return "";
    }

    /**
     * Reading the scorer has a side effect: each call made while the update flag is set posts the
     * five-second reset. Returns 1 or 2 for home or away, 0 when nothing changed.
     */
    public int getScoringTeam() {
        if (wasScoreUpdated()) {
            setTimerToShowScoreUpdate();
            return whoScored();
        } else {
            return 0;
        }
    }

    /**
     * Re-baselines the snapshots to the current DTO score, so the next refreshScore reports
     * nothing until the score changes again.
     */
    public void setCurrentScore() {
        if (getModel().getScore() != null) {
            homeScore = getModel().getScore().getHome();
            awayScore = getModel().getScore().getAway();
        }
    }

    public boolean isStarred() {
        return mIsStarred;
    }

    public void setStarred(boolean flag) {
        mIsStarred = flag;
    }

    /**
     * The new DTO and handler must be in place before the markets are rebuilt and the timer
     * restarted, since both read the fields. startTimer() passes false, so a clock that is already
     * running keeps its local seconds instead of resyncing to the server.
     */
    public void refreshMarkets(LiveEventDto dto, Handler handler) {
        mEventDto = dto;
        mHandler = handler;

        refreshEventMarkets();

        for (SimpleMarketViewModel simpleMarketViewModel : getMarketViewModels()) {
            simpleMarketViewModel.makeSelections();
        }

        if(dto.isVirtual()) {
            startVirtualTimer();
        } else {
            startTimer();
        }

        // The six-pack view model is recomputed last so it sees the selections just made.
        if (sixpackViewModel != null) {
            sixpackViewModel.calculateMarkets(getMarketViewModels());
        }
    }

    @Override
    public LiveEventDto getModel() {
        return (LiveEventDto) mEventDto;
    }

    @Override
    public void setModel(BaseModelDto mEventDto) {
        this.mEventDto = (LiveEventDto) mEventDto;
    }

    /**
     * The timer runs first, so the clock state is updated before the score comparison may flag a
     * change.
     */
    public void invalidateData(Boolean showWarning) {

        startTimer(showWarning);
        refreshScore();
    }

    @Override
    public void addOnSecondsChangedListener(OnSecondsChangedListener onSecondsChangedListener) {
        onSecondsChangedListenerHashSet.add(onSecondsChangedListener);
    }

    @Override
    public void removeOnSecondsChangedListener(OnSecondsChangedListener onSecondsChangedListener) {
        // Removing a listener that was never added does nothing.
        if (onSecondsChangedListenerHashSet != null) {
            onSecondsChangedListenerHashSet.remove(onSecondsChangedListener);
        }
    }

    public void startTimer() {
        startTimer(false);
    }

    private void startTimer(boolean showWarning) {
        // Only self-running-clock sports with a handler and clock data are handled; any other
        // event leaves the counter alone.
        if (mEventDto instanceof LiveEventDto && mHandler != null
                && SportsHelper.Companion.getInstance().hasSelfRunningClock(mEventDto.getSportId()) && isLiveAndHasData()) {
            LiveEventDto liveEventDto = (LiveEventDto) mEventDto;
            // true resyncs the counter to the server seconds even while the local clock is already
            // running.
            if (showWarning) {
                mEventSeconds = liveEventDto.getLiveData().getClockTime().getSeconds();
            }

            // Only an explicit false counts as running here; a null stopped flag takes the stopped
            // branch, which resyncs the seconds and cancels the runnable so the next start builds
            // a fresh one.
            if (liveEventDto.getLiveData().getClockTime().getClockStopped() != null
                    && !liveEventDto.getLiveData().getClockTime().getClockStopped()) {
                if (mIsTimerRunning) {
                    return;
                }
                mIsTimerRunning = true;
            } else {
                mEventSeconds = liveEventDto.getLiveData().getClockTime().getSeconds();
                mIsTimerRunning = false;
                mHandler.removeCallbacks(mFakeTimer);
                mFakeTimer = null;
                return;
            }
            if (mFakeTimer == null) {
                // The runnable reads mEventDto on every tick, so a DTO swapped in by
                // refreshMarkets is picked up without a restart. Unlike startTimer, it treats a
                // null stopped flag as running.
                mFakeTimer = new Runnable() {
                    @Override
                    public void run() {
                        LiveEventDto liveEventDto = (LiveEventDto) mEventDto;
                        if (liveEventDto.getLiveData().getClockTime().getClockStopped() == null
                                || liveEventDto.getLiveData().getClockTime().getClockStopped() != true) {
                            ++mEventSeconds;
                        }
                        if (onSecondsChangedListenerHashSet != null) {
                            for (OnSecondsChangedListener onSecondsChangedListener : onSecondsChangedListenerHashSet) {
                                onSecondsChangedListener.secondsChanged(
                                        SportsHelper.Companion.getInstance().eventTime(getFakeTime()));
                            }
                        }
                        // Reposting every 1000 ms keeps the tick going until the callback is
                        // removed by clear or the stopped branch.
                        mHandler.postDelayed(mFakeTimer, 1000L);
                    }
                };
                // Posted at once so listeners get the first value without waiting a second.
                mHandler.post(mFakeTimer);
            }
        }
    }

    public int getTime() {
        return mEventSeconds;
    }

    public void startVirtualTimer() {
        if (!mIsTimerRunning) {
            if (mEventDto instanceof LiveEventDto && mHandler != null && mEventDto != null) {
                mEventSeconds = (int)mEventDto.getStartTime();
                mIsTimerRunning = true;
                // The counter becomes the difference between the values
                // H.getTimeStringFromTimestamp returns for the start time and for now, divided by
                // 1000; the earlier assignment from the raw start time is replaced.
                long currentTime = H.getTimeStringFromTimestamp(new Date().getTime(), "mm:ss");
                long startTime = H.getTimeStringFromTimestamp(mEventDto.getStartTime(), "mm:ss");
                mEventSeconds = (int)((startTime - currentTime) / 1000);
                if (mFakeTimer == null) {
                    mFakeTimer = startVirtualEventCountdown();

                    mHandler.post(mFakeTimer);
                }
            }
        }
    }

    private Runnable startVirtualEventCountdown() {
        return new Runnable() {
            @Override
            public void run() {
                // Counts down and sends the raw counter to listeners, not getFakeTime, so the
                // value is not affected by the sport's clock settings.
                mEventSeconds--;

                if (onSecondsChangedListenerHashSet != null) {
                    for (OnSecondsChangedListener onSecondsChangedListener : onSecondsChangedListenerHashSet) {
                        onSecondsChangedListener.secondsChanged(
                                SportsHelper.Companion.getInstance().eventTime(mEventSeconds));
                    }
                }
                mHandler.postDelayed(mFakeTimer, 1000L);
            }
        };
    }

    public int getFakeTime() {
        // The local counter is used only while a self-running clock has clock data; otherwise the
        // server seconds are used, or 0 when there is no clock.
        if (SportsHelper.Companion.getInstance().hasSelfRunningClock(mEventDto.getSportId()) && isLiveAndHasData()) {
            return mEventSeconds;
        } else {
            LiveEventDto liveEventDto = (LiveEventDto) mEventDto;
            return liveEventDto.getLiveData() != null && liveEventDto.getLiveData().getClockTime() != null
                    ? liveEventDto.getLiveData().getClockTime().getSeconds() : 0;
        }
    }

    public boolean isLiveAndHasData() {
        return getModel() != null && getModel().getLiveData() != null && getModel().getLiveData().getClockTime() != null;
    }

    public boolean hasStream() {
        HashMap<String, StreamDto> streamMap = LiveDataHelper.getInstance().getStreamsMap();
        // True only when the streams map has a non-null entry for this event and SportbookHelper
        // accepts its provider.
        if (streamMap != null && streamMap.containsKey(mEventDto.getEventId()) && streamMap.get(mEventDto.getEventId()) != null &&
                SportbookHelper.eventHasKnownStreamProvider(Objects.requireNonNull(streamMap.get(mEventDto.getEventId())))) {
            return true;
        }
        return false;
    }

    public void refreshScore() {
        // A change is looked for only when both snapshots exist; home is checked first, so if both
        // sides change in one update only the home change is flagged and the away snapshot stays
        // old until a later call.
        if (homeScore != null && awayScore != null && isScoreNonNull()) {
            String updatedHomeScore = getModel().getScore().getHome();
            String updatedAwayScore = getModel().getScore().getAway();

            if (!homeScore.equals(updatedHomeScore)) {
                wasScoreUpdated = true;
                homeScore = updatedHomeScore;
                scorer = 1;
            } else if (!awayScore.equals(updatedAwayScore)) {
                wasScoreUpdated = true;
                awayScore = updatedAwayScore;
                scorer = 2;
            } else {
                wasScoreUpdated = false;
            }
        }
    }

    @Nullable
    public JerseysHelper getSportJersey(ArrayList<String> jerseySports) {
        // check if the sport has a jersey asset
        if (jerseySports == null || jerseySports.isEmpty() || !jerseySports.contains(mEventDto.getSportId())) {
            return null;
        }

        return JerseysHelper.Companion.fromSportId(mEventDto.getSportId());
    }

    @Nullable
    public Pair<String, String> getParticipantsColors() {
        ArrayList<ParticipantDto> participants = mEventDto.getParticipants();
        // Needs at least two participants, each with a non-empty colour; the pair is (first,
        // second) in list order.
        if (participants == null || participants.isEmpty() || participants.size() < 2 || participants.get(0).getColor().isEmpty() || participants.get(1).getColor().isEmpty()) {
            return null;
        }

        return new Pair<>(participants.get(0).getColor(), participants.get(1).getColor());
    }

    public boolean wasScoreUpdated() {
        return wasScoreUpdated;
    }

    public void setTimerToShowScoreUpdate() {
        // The flag stays false until updateRunnable runs after 5000 ms and sets it back to true.
        hasUpdateTimerFinished = false;
        updateHandler.postDelayed(updateRunnable, 5000);
    }

    public int whoScored() {
        return scorer;
    }

    public boolean hasUpdateTimerFinished() {
        return hasUpdateTimerFinished;
    }

    /**
     * Null snapshots make refreshScore skip comparisons until setCurrentScore sets a new baseline;
     * any pending highlight reset is cancelled so it cannot fire the listener later.
     */
    public void restoreUpdateFlags() {
        homeScore = null;
        awayScore = null;
        wasScoreUpdated = false;
        hasUpdateTimerFinished = false;
        if (updateHandler != null && updateRunnable != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }

    @Override
    public String getTimeToShow() {
        // Gives the same clock text that the ticking runnable sends to listeners.
        return SportsHelper.Companion.getInstance().eventTime(getFakeTime());
    }

    @Nullable
    @Override
    public SixpackViewModel getSixpackViewModel() {
        return sixpackViewModel;
    }

    @Override
    public void setSixpackViewModel(SixpackViewModel sixpackViewModel) {
        this.sixpackViewModel = sixpackViewModel;
    }
}
