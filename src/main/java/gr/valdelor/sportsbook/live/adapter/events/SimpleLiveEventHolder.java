/*
 * Binds one live event row for sports drawn with a simple score layout: team names, a two-number
 * score, stream icon, jerseys, selections, red-card counts, starred state and match time. All of
 * it comes from the ListItem's event view model. The score, card and highlight views are reset on
 * every bind, because a recycled holder keeps whatever the previous row left in them. Most view
 * fields come from LiveEventHolder; this class adds only the two red-card labels.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import arch.adapters.AdapterContract;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData;
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract;
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.models.events.LiveSoccerDto;
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel;

public class SimpleLiveEventHolder extends LiveEventHolder<ViewHoldersData> {

    /**
     * Red-card count labels for the home and away sides, looked up once from the row view in the
     * constructor.
     */
    private TextView homeCards, awayCards;

    /**
     * parent must be the inflated row that contains tv_cards_home and tv_cards_away, because
     * handleCards uses both labels without a null check.
     */
    public SimpleLiveEventHolder(AdapterContract adapterContract, LiveOverviewEventContract contract, LayoutInflater inflater, View parent,
                                 PushNotificationHelper pushNotificationHelper, AnalyticsEngine analyticsEngine, ViewFactory viewFactory) {
        super(adapterContract, contract, inflater, parent, pushNotificationHelper, analyticsEngine, viewFactory);
        homeCards = parent.findViewById(R.id.tv_cards_home);
        awayCards = parent.findViewById(R.id.tv_cards_away);
    }

    @Override
    public void bind(ViewHoldersData viewHoldersData) {
        ListItem liveEvent = viewHoldersData.getVisibleListItem();
        // These resets run before the null check, so a row with no event or no view model still
        // shows the cards area, with no server indicator and an empty score area.
        cardsHolder.setVisibility(View.VISIBLE);
        serverHolder.setVisibility(View.GONE);
        hideAllChildViews(scoreHolder);
        if (liveEvent != null && liveEvent.getEventViewModel() != null) {
            LiveEventDto event = liveEvent.getEvent();
            viewModel = liveEvent.getEventViewModel();
            viewModel.setSubscribed(viewModel.getModel().isSubscribed());

            // hideAllChildViews hid every child of the score area; only the first child, the
            // home/away score container, is shown again, so any other score layouts stay hidden in
            // this holder.
            if(scoreHolder.getChildAt(0).getVisibility() != View.VISIBLE) {
                scoreHolder.getChildAt(0).setVisibility(View.VISIBLE);
            }

            // The per-second listener is attached only when the sport's clock runs on its own and
            // the view model reports live data; otherwise only setHolderTime sets the time.
            if (SportsHelper.Companion.getInstance().hasSelfRunningClock(event.getSportId()) && viewModel.isLiveAndHasData())
                viewModel.addOnSecondsChangedListener(onSecondsChangedListener);

            setParticipantsName(event);

            // Must run after setParticipantsName, because the highlight wraps whatever text the
            // name views hold at that moment.
            highlightScorerParticipant(viewModel);

            setScore(event);

            setStreamIcon(viewModel.hasStream());

            setJerseys(viewModel);

            createHolderSelections(event, liveEvent.getSportViewModel());

            handleCards(event);

            toggleStarredState();

            setHolderTime(viewModel);

        }
    }

    /**
     * When the view model flags a score change, the scoring side's name is coloured saffron across
     * its whole text. whoScored 1 marks the home name in participants and 2 the away name in
     * participants2. Any other value colours nothing but still starts the display timer. Once the
     * view model reports that timer finished, both names are set back to white.
     */
    private void highlightScorerParticipant(LiveEventViewModel viewModel) {
        if (viewModel.wasScoreUpdated()) {
            Spannable wordToSpan1 = new SpannableString(participants.getText());
            Spannable wordToSpan2 = new SpannableString(participants2.getText());
            switch (viewModel.whoScored()) {
                case 1:
                    wordToSpan1.setSpan(new ForegroundColorSpan(H.getColor(R.color.saffron)), 0, participants.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    participants.setText(wordToSpan1);
                    break;
                case 2:
                    wordToSpan2.setSpan(new ForegroundColorSpan(H.getColor(R.color.saffron)), 0, participants2.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    participants2.setText(wordToSpan2);
                    break;
            }

            viewModel.setTimerToShowScoreUpdate();
        }

        if (viewModel.hasUpdateTimerFinished()) {
            participants.setTextColor(H.getColor(R.color.white));
            participants2.setTextColor(H.getColor(R.color.white));
        }
    }

    private void setStreamIcon(boolean hasStream) {
        streamIcon.setVisibility(hasStream ? View.VISIBLE : View.GONE);
    }

    /**
     * The two score TextViews are read as the first and second children of scoreHolder's first
     * child, so the layout order matters. Both are hidden when the score is missing or the event
     * has fewer than two participants. For example, an event with a single participant shows no
     * score. Otherwise home goes in the first view and away in the second, both in white.
     */
    private void setScore(LiveEventDto event) {
        ViewGroup scoreContainer = (ViewGroup) scoreHolder.getChildAt(0);
        TextView scoreText1 = (TextView) scoreContainer.getChildAt(0);
        TextView scoreText2 = (TextView) scoreContainer.getChildAt(1);
        if (event.getScore() == null || event.getParticipants() == null || event.getParticipants().size() <= 1) {
            scoreText1.setVisibility(View.GONE);
            scoreText2.setVisibility(View.GONE);
        } else {
            scoreText1.setVisibility(View.VISIBLE);
            scoreText2.setVisibility(View.VISIBLE);
            setScore(scoreText1, event.getScore().getHome(), R.color.white);
            setScore(scoreText2, event.getScore().getAway(), R.color.white);
        }
    }

    /**
     * Red-card counts are shown only for soccer events. A count shows when it is non-null, not
     * "-", passes H.isNumeric and parses above zero. So "2" shows "2", while "0" or "-" makes that
     * label INVISIBLE and it keeps its space. A non-soccer event, or soccer without red-card data,
     * hides both labels with GONE. An event with no evr data also hides extraInfo.
     */
    private void handleCards(LiveEventDto event) {
        if (event.getEvr() != null) {
            if (event instanceof LiveSoccerDto && ((LiveSoccerDto) event).getEvr().getRedCards() != null) {
                LiveSoccerDto soccerDto = (LiveSoccerDto) event;
                HomeAwayDto cards = soccerDto.getEvr().getRedCards();
                if (cards.getHome() != null && !cards.getHome().equals("-") && H.isNumeric(cards.getHome()) && Integer.parseInt(cards.getHome()) > 0) {
                    homeCards.setVisibility(View.VISIBLE);
                    homeCards.setText(String.format( "%s", cards.getHome()));

                } else {
                    homeCards.setVisibility(View.INVISIBLE);
                }

                if (cards.getAway() != null && !cards.getAway().equals("-") && H.isNumeric(cards.getAway()) && Integer.parseInt(cards.getAway()) > 0) {
                    awayCards.setVisibility(View.VISIBLE);
                    awayCards.setText(String.format("%s", cards.getAway()));
                } else {
                    awayCards.setVisibility(View.INVISIBLE);
                }
            } else {
                homeCards.setVisibility(View.GONE);
                awayCards.setVisibility(View.GONE);
            }
        } else {
            homeCards.setVisibility(View.GONE);
            awayCards.setVisibility(View.GONE);
            extraInfo.setVisibility(View.GONE);
        }
    }

}
