/*
 * Wraps a bet-of-the-day model for display: it builds a market view model and a two-entry
 * participant list, and runs a per-second clock that counts up for live events whose sport has a
 * self-running clock or counts down for items whose ad type is 5. The constructor chooses the
 * clock mode through setHandler, whose runnable reposts itself every second on the given Handler,
 * steps mEventSeconds toward the server clock and pushes the formatted time to each registered
 * OnSecondsChangedListener. setModel swaps in fresh data that a running tick reads on its next
 * pass, and isSameMarketModel compares a string hash of market and selection state with the one
 * from its previous call.
 */
package gr.valdelor.sportsbook.viewModels;

import android.os.Handler;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.models.BaseModelDto;
import common.models.LayoutConfigurationDto;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.interfaces.EventIf;
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener;
import gr.valdelor.sportsbook.interfaces.SelfRunningClock;
import gr.valdelor.sportsbook.models.BetOfDayDto;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.SelectionDto;
import gr.valdelor.sportsbook.models.events.SetsEvrDto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class BetOfDayViewModel extends BaseViewModel implements SelfRunningClock, EventIf {
    /**
     * Seconds shown by the clock: stepped by one per tick (up or down) and resynced to the
     * server's clock seconds by updateFakeTimeCorrectly.
     */
    private int mEventSeconds = 0;
    private BetOfDayDto mBetOfDay;
    private SimpleMarketViewModel mMarket;
    private boolean mAdvanced;
    private Handler mHandler;
    /**
     * The repeating tick runnable; restartTimer removes it from the old Handler before posting on
     * the new one, so it stops ticking on the old handler.
     */
    private Runnable mFakeTimer;
    private boolean mPreviousLiveState;
    /**
     * Stays null when the constructor returns early on a null model;
     * removeOnSecondsChangedListener checks for null, while add and clear do not.
     */
    private HashSet<OnSecondsChangedListener> onSecondsChangedListenerHashSet;

    /**
     * Hash computed by the last isSameMarketModel call, kept so the next call can compare against
     * it.
     */
    private String mPreviousMarketHash;

    private ArrayList<ParticipantDto> participants;

    private Boolean isOutrightBasedOnSport = false;

    public Boolean getOutrightBasedOnSport() {
        return isOutrightBasedOnSport;
    }

    /**
     * Only the sport id "FRM1" consults the layout list: when the list is non-null and has at
     * least one entry, the first entry's layout being "default" decides and the method returns.
     * Every other case, including an empty list, falls back to the model's own outright flag.
     * Reads mBetOfDay, so it must run after the model is assigned.
     */
    public void setOutrightBasedOnSport() {
        ArrayList<LayoutConfigurationDto> layoutConfigurations = LocalConfiguration.getInstance().getServerConfiguration().getLayoutConfiguration();
        if (layoutConfigurations != null) {
            for (LayoutConfigurationDto layoutConfiguration : layoutConfigurations) {
                if (Objects.equals(mBetOfDay.getSportId(), "FRM1")) {
                    isOutrightBasedOnSport = layoutConfiguration.getLayout().equals("default");
                    return;
                }
            }
        }
        isOutrightBasedOnSport = mBetOfDay.isOutrightEvent();
    }

    /**
     * A null betOfDay returns at once, leaving the model, market, participants and listener set
     * all null.
     */
    public BetOfDayViewModel(BetOfDayDto betOfDay, Handler handler) {
        if (betOfDay == null) return;

        onSecondsChangedListenerHashSet = new HashSet<>();
        setAdvanced(SportsHelper.Companion.getInstance().hasSets(betOfDay.getSportId()));

        // The model must be assigned before the market, live-state and handler calls below,
        // because each of them reads it.
        mBetOfDay = betOfDay;
        mMarket = new SimpleMarketViewModel(mBetOfDay, mBetOfDay.getMarket());
        setPreviousLiveState(isLiveNow());
        // Starts the up-counting timer or the countdown only when the model qualifies; otherwise
        // mHandler stays null.
        setHandler(handler);

        participants = new ArrayList<>();
        // Participants come from the home and away names, not from the team list entries, and only
        // with two or more teams; three teams still yield exactly two participants.
        if (H.hasObjects(mBetOfDay.getTeams()) && mBetOfDay.getTeams().size() > 1) {
            ParticipantDto participantHome = new ParticipantDto();
            ParticipantDto participantAway = new ParticipantDto();
            participantHome.setName(mBetOfDay.getHomeTeamName());
            participantAway.setName(mBetOfDay.getAwayTeamName());
            participants.add(participantHome);
            participants.add(participantAway);
        }
        setOutrightBasedOnSport();
    }

    public boolean isAdvanced() {
        return mAdvanced;
    }

    void setAdvanced(boolean advanced) {
        mAdvanced = advanced;
    }

    @Override
    public BetOfDayDto getModel() {
        return mBetOfDay;
    }

    @Override
    public void setModel(BaseModelDto model) {
        // Throws ClassCastException for anything but a BetOfDayDto. An existing market view model
        // is updated and its selections rebuilt rather than replaced. The clock is not restarted
        // here; a running tick reads the new server seconds on its next pass.
        mBetOfDay = (BetOfDayDto) model;
        if (mMarket == null)
            mMarket = new SimpleMarketViewModel(mBetOfDay, mBetOfDay.getMarket());
        else {
            mMarket.setModel(mBetOfDay.getMarket());
            mMarket.makeSelections();
        }
        setPreviousLiveState(isLiveNow());
    }

    public boolean isVirtualsUpcoming(){
        return mBetOfDay.getBetAdType() == 5;
    }

    public String getSubKey() {
        return mBetOfDay.getSubKey();
    }
    public void setHandler(Handler handler) {
        // Live, self-running-clock sports count up from the server's clock seconds; without clock
        // time the handler is stored but no timer starts. Ad type 5 items count down from
        // getTimeRemaining. Any other model leaves mHandler unchanged.
        if (SportsHelper.Companion.getInstance().hasSelfRunningClock(getModel().getSportId()) && isLiveAndHasData()) {
            mHandler = handler;
            if (getModel().getLiveData() == null || getModel().getLiveData().getClockTime() == null)
                return;
            mEventSeconds = getModel().getLiveData().getClockTime().getSeconds();
            startTimer();
        } else if (isVirtualsUpcoming()) {
            mHandler = handler;
            mEventSeconds = getRemainingSeconds();
            startCountdown();
        }
    }

    /**
     * Passing the current handler returns early so the tick is not posted twice. Expects mHandler
     * to have been stored by setHandler. Non-countdown items start the timer here even when
     * setHandler had skipped it for missing clock time.
     */
    void restartTimer(Handler handler) {
        if (mHandler == handler) return;
        mHandler.removeCallbacks(mFakeTimer);
        mHandler = handler;

        if (isVirtualsUpcoming()) {
            startCountdown();
        } else {
            startTimer();
        }
    }

    public int getRemainingSeconds() {
        return mBetOfDay.getTimeRemaining();
    }

    public Handler getHandler() {
        return mHandler;
    }

    public SimpleMarketViewModel getMarket() {
        return mMarket;
    }

    private void startTimer() {
        if (mHandler == null) return;

        // Each tick steps the counter up and sends the formatted time to every listener. When
        // clock time is missing, the return leaves the runnable before the repost, so ticking
        // stops until restartTimer posts it again. Other exceptions go to H.handleEx and the
        // repost still runs.
        mFakeTimer = () -> {
            try {
                if (getModel().getLiveData() == null || getModel().getLiveData().getClockTime() == null)
                    return;

                updateFakeTimeCorrectly(true);

                if (onSecondsChangedListenerHashSet != null) {
                    for (OnSecondsChangedListener timerListener : onSecondsChangedListenerHashSet) {
                        timerListener.secondsChanged(SportsHelper.Companion.getInstance().eventTime(getFakeTime()));
                    }
                }
            } catch (Exception e) {
                H.handleEx(e);
            }
            // Reposting after one second keeps the loop alive on the handler's thread.
            mHandler.postDelayed(mFakeTimer, 1000);
        };

        mHandler.post(mFakeTimer);
    }

    private void startCountdown() {
        if (mHandler == null) return;

        // Has no early return, so it reposts every second; when no clock time exists
        // updateFakeTimeCorrectly skips the step and the shown value stays frozen.
        mFakeTimer = () -> {
            try {
                updateFakeTimeCorrectly(false);

                if (onSecondsChangedListenerHashSet != null) {
                    for (OnSecondsChangedListener timerListener : onSecondsChangedListenerHashSet) {
                        // Positive seconds are converted to milliseconds for the "-mm:ss" pattern,
                        // e.g. 75 seconds passes 75000 to H.getTimeString; zero or less shows "-".
                        timerListener.secondsChanged(mEventSeconds > 0 ? H.getTimeString(mEventSeconds * 1000, "-mm:ss") : "-");
                    }
                }
            } catch (Exception e) {
                H.handleEx(e);
            }
            mHandler.postDelayed(mFakeTimer, 1000);
        };

        mHandler.post(mFakeTimer);
    }

    /**
     * Returns the local counter for running self-clock events and countdowns; otherwise the raw
     * server seconds, or -1 when any link in the live-data chain is null, since that exception is
     * swallowed.
     */
    public int getFakeTime() {
        if ((SportsHelper.Companion.getInstance().hasSelfRunningClock(mBetOfDay.getSportId()) && isLiveNow()) || isVirtualsUpcoming())
            return mEventSeconds;
        else {
            try {
                return mBetOfDay.getLiveData().getClockTime().getSeconds();
            } catch (Exception ignored) {
            }
        }
        return -1;
    }

    private void updateFakeTimeCorrectly(boolean goUp) {
        int eventTimeFromServer;

        // check difference between our time and server time
        // if too big or the clock is stopped, simply update to current server time
        if (mBetOfDay.getLiveData() != null && mBetOfDay.getLiveData().getClockTime() != null) {
            eventTimeFromServer = mBetOfDay.getLiveData().getClockTime().getSeconds();
        } else {
            return;
        }

        // Resyncs when drift exceeds 15 seconds or the server flags the clock stopped; otherwise
        // it steps by one. Example: local 100, server 120 gives drift 20, so local jumps to 120;
        // local 100, server 110 moves to 101, or 99 when counting down.
        if (Math.abs(mEventSeconds - eventTimeFromServer) > 15 ||
                getModel().getLiveData().getClockTime().getClockStopped() != null && getModel().getLiveData().getClockTime().getClockStopped()) {
            mEventSeconds = eventTimeFromServer;
        } else {
            // we just count it normally as it is still the same time run
            if (goUp) {
                mEventSeconds++;
            } else
                mEventSeconds--;
        }
    }

    @Override
    public void addOnSecondsChangedListener(OnSecondsChangedListener listener) {
        // A HashSet keeps each listener once, so adding the same listener twice notifies it once
        // per tick.
        onSecondsChangedListenerHashSet.add(listener);
    }

    @Override
    public void removeOnSecondsChangedListener(OnSecondsChangedListener listener) {
        if (onSecondsChangedListenerHashSet != null)
            onSecondsChangedListenerHashSet.remove(listener);
    }

    public void removeOnSecondsChangedListeners() {
        onSecondsChangedListenerHashSet.clear();
    }

    @Override
    public String getTimeToShow() {
        return SportsHelper.Companion.getInstance().eventTime(getFakeTime());
    }

    public boolean isLiveAndHasData() {
        // Live with non-null live data; setHandler uses this to decide on the up-counting clock.
        return getModel() != null && getModel().getLiveData() != null && H.getOrDefault(getModel().isLiveNow());
    }

    public boolean isLiveNow() {
        return getModel() != null && H.getOrDefault(getModel().isLiveNow());
    }

    public boolean isPreviousLiveState() {
        return mPreviousLiveState;
    }

    public void setPreviousLiveState(boolean previousLiveState) {
        mPreviousLiveState = previousLiveState;
    }

    private String getModelHash(BetOfDayDto betOfDay) {
        // Concatenates the market id and suspended flag, then each selection's bet ref and
        // suspended flag in list order; e.g. market 7 not suspended with selection A suspended
        // gives "7falseAtrue". Reordering selections changes the hash, and a missing market gives
        // an empty string.
        StringBuilder str = new StringBuilder();
        if (betOfDay.getMarket() != null) {
            str.append(betOfDay.getMarket().getId());
            str.append(betOfDay.getMarket().isSuspended());
            if (H.hasObjects(betOfDay.getMarket().getSelections())) {
                for (SelectionDto selection : betOfDay.getMarket().getSelections()) {
                    str.append(selection.getBetRef());
                    str.append(selection.isSuspended());
                }
            }
        }
        return str.toString();
    }

    public boolean isSameMarketModel(BetOfDayDto betOfDay) {
        // Compares with the stored hash before overwriting it, so each call both answers and
        // records, and the result depends on what the previous call passed.
        boolean isSame = H.hasString(mPreviousMarketHash) && mPreviousMarketHash.equals(getModelHash(betOfDay));

        mPreviousMarketHash = getModelHash(betOfDay);

        return isSame;
    }

    public boolean isOutright() {
        return mBetOfDay.isOutrightEvent();
    }

    public String getOutrightDescription() {
        return mBetOfDay.getOutrightDescription();
    }

    public boolean hasRunningClock() {
        // True only for a live, self-running-clock sport with clock time that is not flagged as
        // stopped.
        return SportsHelper.Companion.getInstance().hasSelfRunningClock(getSportId()) &&
                isLiveNow() &&
                getModel().getLiveData() != null &&
                getModel().getLiveData().getClockTime() != null &&
                !H.getOrDefault(getModel().getLiveData().getClockTime().getClockStopped());
    }

    public boolean hasClock() {
        return SportsHelper.Companion.getInstance().hasClock(getSportId());
    }

    public boolean hasPeriodDescription() {
        return SportsHelper.Companion.getInstance().hasPeriodDescription(getSportId());
    }

    @NotNull
    public String getHomeTeamName() {
        return mBetOfDay.getHomeTeamName() != null ? mBetOfDay.getHomeTeamName() : "";
    }

    @NotNull
    public String getAwayTeamName() {
        return mBetOfDay.getAwayTeamName() != null ? mBetOfDay.getAwayTeamName() : "";

    }

    public
    @DrawableRes
    int getServerIcon() {
        return SportsHelper.Companion.getInstance().getServerIcon(getModel().getSportId());
    }

    public
    @Nullable
    String getPeriodDescription() {
        if (mBetOfDay.getLiveData() != null && mBetOfDay.getLiveData().getEvr() != null) {
            // Set-based sports whose evr is a SetsEvrDto show the current set number through a
            // string resource; others use the server's period text, and null comes back without
            // live data or evr.
            if (SportsHelper.Companion.getInstance().hasSets(getSportId()) && mBetOfDay.getLiveData().getEvr() instanceof SetsEvrDto) {
                return H.getString(R.string.bet_of_day___sets_period_description,
                        ((SetsEvrDto) mBetOfDay.getLiveData().getEvr()).getCurrentSetNumber());
            } else return mBetOfDay.getLiveData().getPeriodDescription();
        }
        return null;
    }

    @NotNull
    @Override
    public String getEventName() {
        // Falls back to the first team name, then to an empty string.
        return mBetOfDay.getEventName() != null ? mBetOfDay.getEventName() :
                H.hasObjects(mBetOfDay.getTeams()) ? mBetOfDay.getTeams().get(0) : "";
    }

    @NotNull
    @Override
    public String getEventId() {
        return mBetOfDay.getEventId();
    }

    @NotNull
    @Override
    public String getSportId() {
        return mBetOfDay.getSportId();
    }

    @NotNull
    @Override
    public ArrayList<ParticipantDto> getParticipants() {
        return participants;
    }

    @NonNull
    @Override
    public String getLeagueDescription() {
        // This model carries no league, region or traders' note data, so these getters return
        // empty strings.
        return "";
    }

    @NotNull
    @Override
    public String getLeagueId() {
        return "";
    }

    @NotNull
    @Override
    public String getLeagueName() {
        return "";
    }

    @NonNull
    @Override
    public String getRegionName() {
        return "";
    }

    @NonNull
    @Override
    public String getTradersNote() {
        return "";
    }
}
