/*
 * Binds one live event row with a server or first-thrower indicator and a score panel built for
 * the sport, on top of the row parts that LiveEventHolder supplies. bind is the entry point. It
 * hides cards and jerseys and sets names, stream icon, star and time. It then picks the server
 * indicator by sport id and the score layout by the event DTO's runtime type, and builds the
 * selections last. The score methods write into numbered columns of scoreHolder and inflate more
 * only when too few exist. Each column's first child is the home value and its second the away
 * value.
 */
package gr.valdelor.sportsbook.live.adapter.events;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import arch.adapters.AdapterContract;

import com.fullstory.FS;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard;
import gr.valdelor.sportsbook.interfaces.ServerEvr;
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData;
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract;
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem;
import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.events.DartsEvrDto;
import gr.valdelor.sportsbook.models.events.LiveDartsDto;
import gr.valdelor.sportsbook.models.events.LiveEventDto;
import gr.valdelor.sportsbook.models.events.LiveSnookerDto;
import gr.valdelor.sportsbook.models.events.LiveTennisDto;
import gr.valdelor.sportsbook.models.events.SnookerEvrDto;

import java.util.List;

public class AdvancedLiveEventHolder extends LiveEventHolder<ViewHoldersData> {

    /**
     * Number of columns filled from the advanced score list, at indexes 0 and 1. A tennis current
     * score goes into a separate third column.
     */
    private static final int SCORE_HOLDERS = 2;
    /**
     * First index read from the advanced score list, and also the first column written.
     */
    private static final int TOTAL_SETS_POINTS_INDEX = 0;

    private ImageView serverHome;
    private ImageView serverAway;

    public AdvancedLiveEventHolder(AdapterContract adapterContract, LiveOverviewEventContract contract, LayoutInflater inflater, View itemView,
                                   PushNotificationHelper pushNotificationPromptHelper,
                                   AnalyticsEngine analyticsEngine, ViewFactory viewFactory) {
        super(adapterContract, contract, inflater, itemView, pushNotificationPromptHelper, analyticsEngine, viewFactory);
        // Looked up once here. The server methods check both for null, so a layout without these
        // views still binds.
        serverHome = itemView.findViewById(R.id.iv_server_home);
        serverAway = itemView.findViewById(R.id.iv_server_away);
    }

    @Override
    public void bind(ViewHoldersData item) {
        // When there is no visible item, or it has no event view model, nothing beyond hiding
        // cards and jerseys happens. Those two are hidden on every bind whatever the sport.
        ListItem listItem = item.getVisibleListItem();
        cardsHolder.setVisibility(View.GONE);
        jerseysHolder.setVisibility(View.GONE);
        if (listItem != null) {
            if (listItem.getEventViewModel() != null) {
                LiveEventDto eventDto = listItem.getEvent();
                viewModel = listItem.getEventViewModel();
                setParticipantsName(eventDto);
                if (viewModel.hasStream()) {
                    streamIcon.setVisibility(View.VISIBLE);
                } else {
                    streamIcon.setVisibility(View.GONE);
                }

                // Sports that SportsHelper reports as having sets, plus SNOO, show a server icon.
                // DART shows the first thrower of the leg. Every other sport hides the server row.
                if (SportsHelper.Companion.getInstance().hasSets(eventDto.getSportId()) || eventDto.getSportId().equals("SNOO")) {
                    setRightServer(eventDto);
                } else if (eventDto.getSportId().equals("DART")) {
                    setDartsRightServer(eventDto);
                } else
                    serverHolder.setVisibility(View.GONE);

                toggleStarredState();
                setHolderTime(viewModel);

                if (scoreHolder != null) {
                    // LiveSnookerDto and LiveDartsDto are tested before AdvancedScoreBoard, so
                    // only other score-board events reach refreshScoreRow. An event of none of
                    // these types leaves scoreHolder untouched, and nothing is drawn when the
                    // layout has no scoreHolder.
                    if (eventDto instanceof LiveSnookerDto)
                        refreshSnookerScore((LiveSnookerDto) eventDto);
                    else if (eventDto instanceof LiveDartsDto)
                        refreshDartsScore((LiveDartsDto) eventDto);
                    else if (eventDto instanceof AdvancedScoreBoard)
                        refreshScoreRow((AdvancedScoreBoard) eventDto);
                }

                createHolderSelections(eventDto, listItem.getSportViewModel());
            }
        }
    }

    private void setDartsRightServer(LiveEventDto eventDto) {
        // The row is shown even when evr or an icon is null. In that case the icons keep whatever
        // state they had.
        serverHolder.setVisibility(View.VISIBLE);
        // DART events must carry a DartsEvrDto here, because the cast has no type check.
        DartsEvrDto evr = (DartsEvrDto) eventDto.getEvr();
        if (serverHome != null && serverAway != null && evr != null) {
            // Both icons get the sport's own drawable in the selected state, so only visibility
            // tells the sides apart.
            FS.Resources_setImageResource(serverHome, SportsHelper.Companion.getInstance().sportDrawable(eventDto.getSportId()));
            serverHome.setSelected(true);
            FS.Resources_setImageResource(serverAway, SportsHelper.Companion.getInstance().sportDrawable(eventDto.getSportId()));
            serverAway.setSelected(true);

            // A firstThrowerOfLeg of 2 shows the home icon and 1 shows the away icon. Any other
            // value hides both, and INVISIBLE keeps their layout space.
            if (evr.getFirstThrowerOfLeg() == 2)
                serverHome.setVisibility(View.VISIBLE);
            else
                serverHome.setVisibility(View.INVISIBLE);

            if (evr.getFirstThrowerOfLeg() == 1)
                serverAway.setVisibility(View.VISIBLE);
            else
                serverAway.setVisibility(View.INVISIBLE);
        }
    }

    private void setRightServer(LiveEventDto eventDto) {
        serverHolder.setVisibility(View.VISIBLE);
        if (serverHome != null && serverAway != null) {
            // TENN and BCHV get server_icon; every other sport that reaches this method gets
            // server_icon_white.
            boolean setWhiteDrawables = eventDto.getSportId().equals("TENN") || eventDto.getSportId().equals("BCHV");

            serverHome.setImageDrawable(H.getDrawable(setWhiteDrawables ? R.drawable.server_icon : R.drawable.server_icon_white));
            serverAway.setImageDrawable(H.getDrawable(setWhiteDrawables ? R.drawable.server_icon : R.drawable.server_icon_white));

            // As with the darts cast, the evr must implement ServerEvr.
            ServerEvr evr = (ServerEvr) eventDto.getEvr();
            if (evr != null) {
                // Each flag is a nullable Boolean, so null and false both hide that side. The two
                // flags are read separately, so both icons can show at once.
                if (evr.getIsServerHomeTeam() != null && evr.getIsServerHomeTeam())
                    serverHome.setVisibility(View.VISIBLE);
                else
                    serverHome.setVisibility(View.INVISIBLE);
                if (evr.getIsServerAwayTeam() != null && evr.getIsServerAwayTeam())
                    serverAway.setVisibility(View.VISIBLE);
                else
                    serverAway.setVisibility(View.INVISIBLE);
            } else {
                // With no evr no server is known, so both icons are hidden but keep their space.
                serverHome.setVisibility(View.INVISIBLE);
                serverAway.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void refreshScoreRow(AdvancedScoreBoard advancedScoreBoard) {
        if (advancedScoreBoard == null)
            return;

        // Any exception while filling set scores, for example an advanced score list with fewer
        // than two entries, is passed to H.handleEx and printed here instead of reaching bind. The
        // columns may then be left partly filled.
        try {
            refreshSetsScores(advancedScoreBoard);
        } catch (Exception ex) {
            H.handleEx(ex);
            ex.printStackTrace();
        }
    }

    private void refreshSnookerScore(LiveSnookerDto snooEr) {
        SnookerEvrDto evr = snooEr.getEvr();
        // Every column is hidden first, so when evr is null the panel stays empty.
        hideAllChildViews(scoreHolder);
        if (evr == null)
            return;
        // Column 0 shows the match score in smokey and column 1 the frame score in white. Either
        // column stays hidden when its score is null.
        inflateScoreHoldersIfNeeded(scoreHolder, 2);
        if (evr.getMatchScore() != null) {
            ViewGroup parent = (ViewGroup) scoreHolder.getChildAt(0);
            parent.setVisibility(View.VISIBLE);
            TextView homeTv = (TextView) parent.getChildAt(0);
            TextView awayTv = (TextView) parent.getChildAt(1);
            homeTv.setVisibility(View.VISIBLE);
            awayTv.setVisibility(View.VISIBLE);

            String homeScore = evr.getMatchScore().getHome();
            String awayScore = evr.getMatchScore().getAway();

            setScore(homeTv, homeScore, R.color.smokey);
            setScore(awayTv, awayScore, R.color.smokey);
        }

        if (evr.getFrameScore() != null) {
            HomeAwayDto frameScore = evr.getFrameScore();
            ViewGroup parent = (ViewGroup) scoreHolder.getChildAt(1);
            parent.setVisibility(View.VISIBLE);
            TextView homeTv = (TextView) parent.getChildAt(0);
            TextView awayTv = (TextView) parent.getChildAt(1);
            homeTv.setVisibility(View.VISIBLE);
            awayTv.setVisibility(View.VISIBLE);
            setScore(homeTv, frameScore.getHome(), R.color.white);
            setScore(awayTv, frameScore.getAway(), R.color.white);
        }
    }

    private void refreshSetsScores(AdvancedScoreBoard scoreBoard) {
        // Tennis needs a third column for the current game score, so 3 columns are ensured instead
        // of 2.
        boolean isTennis = scoreBoard instanceof LiveTennisDto;
        // The presence of period scores decides whether columns 0 and 1 are filled from
        // getAdvancedScore. Without them every column is hidden.
        if (scoreBoard.getAllPeriodsScore() != null && !scoreBoard.getAllPeriodsScore().isEmpty()) {
            List<HomeAwayDto> sets = scoreBoard.getAdvancedScore();
            inflateScoreHoldersIfNeeded(scoreHolder, isTennis ? 3 : 2);
            // Only indexes 0 and 1 are read. A null entry leaves its column's visibility and text
            // as they were.
            for (int i = TOTAL_SETS_POINTS_INDEX; i < SCORE_HOLDERS; i++) {
                HomeAwayDto set = sets.get(i);
                if (set != null) {
                    ViewGroup parent = (ViewGroup) scoreHolder.getChildAt(i);
                    parent.setVisibility(View.VISIBLE);
                    TextView homeTv = (TextView) parent.getChildAt(0);
                    TextView awayTv = (TextView) parent.getChildAt(1);
                    homeTv.setVisibility(View.VISIBLE);
                    awayTv.setVisibility(View.VISIBLE);
                    // The color comes from whether the event is tennis and from the column index,
                    // so each column can get its own color.
                    int color = SportsHelper.Companion.getInstance().getSetScoreOrGameSetColor(isTennis, i);
                    setScore(homeTv, set.getHome(), color);
                    setScore(awayTv, set.getAway(), color);
                }
            }
        } else {
            hideAllChildViews(scoreHolder);
        }
        // The current score is drawn only for tennis, in white in column 2. In every other case
        // column 2 is hidden.
        if (scoreBoard.getCurrentScore() != null && isTennis) {
            inflateScoreHoldersIfNeeded(scoreHolder, 3);
            ViewGroup parent = (ViewGroup) scoreHolder.getChildAt(2);
            parent.setVisibility(View.VISIBLE);
            TextView homeTv = (TextView) parent.getChildAt(0);
            TextView awayTv = (TextView) parent.getChildAt(1);
            HomeAwayDto currentScore = scoreBoard.getCurrentScore();
            homeTv.setVisibility(View.VISIBLE);
            awayTv.setVisibility(View.VISIBLE);
            setScore(homeTv, currentScore.getHome(), R.color.white);
            setScore(awayTv, currentScore.getAway(), R.color.white);
        } else {
            ViewGroup parent = (ViewGroup) scoreHolder.getChildAt(2);
            parent.setVisibility(View.GONE);
        }
    }

    private void refreshDartsScore(LiveDartsDto dartsDto) {
        DartsEvrDto evr = dartsDto.getEvr();
        // Columns are hidden and two are ensured before the evr check, so a darts row with no evr
        // shows an empty panel.
        hideAllChildViews(scoreHolder);
        inflateScoreHoldersIfNeeded(scoreHolder, 2);
        if (evr == null)
            return;

        // The match score goes into column 0 in silver_mist, and only when the match is played in
        // sets. Otherwise that column stays hidden and only the leg score in column 1 can show.
        if (evr.getMatchScore() != null && evr.hasSets()) {
            HomeAwayDto matchScore = evr.getMatchScore();
            ViewGroup parent = (ViewGroup) scoreHolder.getChildAt(0);
            parent.setVisibility(View.VISIBLE);
            TextView homeTv = (TextView) parent.getChildAt(0);
            TextView awayTv = (TextView) parent.getChildAt(1);
            homeTv.setVisibility(View.VISIBLE);
            awayTv.setVisibility(View.VISIBLE);
            setScore(homeTv, matchScore.getHome(), R.color.silver_mist);
            setScore(awayTv, matchScore.getAway(), R.color.silver_mist);
        }

        // The leg score is drawn in white in column 1 whether or not the match uses sets.
        if (evr.getLegScore() != null) {
            ViewGroup parent = (ViewGroup) scoreHolder.getChildAt(1);
            parent.setVisibility(View.VISIBLE);
            TextView homeTv = (TextView) parent.getChildAt(0);
            TextView awayTv = (TextView) parent.getChildAt(1);
            homeTv.setVisibility(View.VISIBLE);
            awayTv.setVisibility(View.VISIBLE);
            String homeScore = evr.getLegScore().getHome();
            String awayScore = evr.getLegScore().getAway();
            setScore(homeTv, homeScore, R.color.white);
            setScore(awayTv, awayScore, R.color.white);
        }
    }

}
