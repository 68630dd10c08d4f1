/*
 * Shows the personalised upcoming-events strip and, once enough events arrive, queues a one-step
 * tutorial pointing at its title. Both bind and refreshHolder push the list straight into the
 * view, but only bind checks for the tutorial. isTutorialShowing is set when the sequence is
 * queued and nothing here clears it, so one holder queues it at most once. When the territory
 * check skips the tutorial the flag stays false, and the check repeats on the next bind.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import android.content.Context;
import android.os.Handler;

import arch.adapters.BaseViewHolder;

import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.views.upcomingevents.UpcomingPersonalisedEventsViewInterface;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.live.adapter.HolderRefreshListener;
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData;
import gr.valdelor.sportsbook.live.adapter.contracts.TutorialsContract;
import gr.valdelor.sportsbook.models.TutorialModel;
import gr.valdelor.sportsbook.models.TutorialSequence;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.Arrays;
import java.util.List;

/**
 * {@link BaseViewHolder} implementation to hold the upcoming events list.
 */
public class UpcomingEventsHolder extends BaseViewHolder<ViewHoldersData>
        implements HolderRefreshListener<List<EventDto>> {

    private final UpcomingPersonalisedEventsViewInterface mView;

    private final LocalConfiguration localConfiguration;
    private final InitialFlowHelper initialFlowHelper;
    private final TutorialsContract contract;
    private final Context context;
    /**
     * True once the tutorial sequence has been handed to initialFlowHelper.
     */
    private boolean isTutorialShowing = false;

    /**
     * The last list given to the view; bind reads it for the size check.
     */
    private List<EventDto> upcomingEventData;

    public UpcomingEventsHolder(UpcomingPersonalisedEventsViewInterface view,
                                LocalConfiguration localConfiguration,
                                InitialFlowHelper initialFlowHelper,
                                TutorialsContract contract) {
        super(view.getRootView());

        this.mView = view;
        this.localConfiguration = localConfiguration;
        this.initialFlowHelper = initialFlowHelper;
        this.contract = contract;
        this.context = getItemView().getContext();
    }

    @Override
    public void refreshHolder(List<EventDto> newData) {
        updateData(newData);
    }

    @Override
    public void bind(ViewHoldersData viewData) {
        updateData(viewData.getUpcomingEventData());
        // The tutorial is considered only when the list holds at least LOWER_LIMIT_FOR_UPCOMING
        // events, so a null list never triggers it.
        if (!isTutorialShowing && (upcomingEventData != null && upcomingEventData.size() >= UpcomingPersonalisedEventsViewInterface.LOWER_LIMIT_FOR_UPCOMING)) {
            checkForUpcomingEventTutorials();
        }
    }

    private void updateData(List<EventDto> newData) {
        this.upcomingEventData = newData;
        mView.setData(newData);
    }

    /**
     * If the last saved territory's country is "BR" in any letter case and virtuals or instant
     * games are enabled, no tutorial is added. The initial flow is told to continue instead.
     */
    private void checkForUpcomingEventTutorials() {
        boolean isVirtualOrInstant = localConfiguration.getServerConfiguration().isVirtualsEnabled()
                || localConfiguration.getServerConfiguration().isInstantGamesEnabled();
        boolean brazilianUser = localConfiguration.getLastSavedTerritory().getCountry().equalsIgnoreCase("BR");
        if (brazilianUser && isVirtualOrInstant) {
            initialFlowHelper.checkFlowStateAndContinue();
            return;
        }
        // Set before the sequence is built, so later binds do not add a second one.
        isTutorialShowing = true;
        // The single step targets the upcoming events title view. Its callback records the ad hoc
        // tutorial as seen under the same key string that names the sequence.
        TutorialSequence upcomingEventsSequence = new TutorialSequence(Arrays.asList(
                new TutorialModel(
                        mView.getRootView().findViewById(R.id.upcoming_events_title),
                        H.getString(R.string.personalization_tutorial_upcoming_title),
                        H.getString(R.string.personalization_tutorial_upcoming),
                        null,
                        () -> TutorialHelper.Companion.setHasSeenAdHocTutorial(context, true, "personalization_upcoming_events_tutorial"),
                        null,
                        true
                )
        ), "personalization_upcoming_events_tutorial");

        initialFlowHelper.addSequence(upcomingEventsSequence, 76);
        long ms = 1000;
        // new Handler() uses the looper of the calling thread, so onTutorialAdded runs one second
        // later on that thread rather than inside bind.
        new Handler().postDelayed(() -> contract.onTutorialAdded(), ms);
    }
}
