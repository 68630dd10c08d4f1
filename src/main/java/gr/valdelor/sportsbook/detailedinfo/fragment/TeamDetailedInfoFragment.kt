/*
 * Shows a team's detail screen: a roster list stacked above the base class's adapter in one
 * RecyclerView, a header that lets the user switch to another team in the same league, and a team
 * image. The view model is obtained in onCreate, and once the view exists the roster state is
 * collected and pushed into the roster adapter. Player taps and team switches both need the view
 * model's leagueId; when it is null or blank they show a generic error toast instead. A team
 * switch reloads the data and rewrites the participant id and markets url held in the arguments.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import arch.states.UiState

import common.helpers.H
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsInput

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.adapter.TeamDetailedInfoRosterAdapter
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel

import javax.inject.Inject

class TeamDetailedInfoFragment : DetailedInfoFragment(SCREEN_TITLE) {

    @Inject
    override lateinit var detailedInfoViewModel: TeamDetailedInfoViewModel

    /**
     * Built lazily on first use, from either setupAdapter or the roster collector, starting from
     * an empty TeamRoster; the callback receives the tapped player.
     */
    private val rosterAdapter: TeamDetailedInfoRosterAdapter by lazy {
        TeamDetailedInfoRosterAdapter(TeamRoster()) {
            val leagueId = detailedInfoViewModel.leagueId

            if (!leagueId.isNullOrBlank()) {
                detailedInfoViewModel.onTeamRosterPlayerClicked(it, leagueId, sportId)
                // For example, player "7" in league "3" of sport "1" opens
                // "/v3/api/league/player?sportId=1&leagueId=3&playerId=7".
                sportsbookFlow.showPlayerDetailedInfo(generatePlayerMarketsUrl(it.id, leagueId, sportId), it.id, sportId)
            } else {
                H.showToast(H.getString(R.string.generic___error))
            }
        }
    }

    companion object {
        private const val SCREEN_TITLE = "TeamDetailedInfoFragment"
        private const val FLAG_IMAGE_SIZE_IN_DP = 40

        /**
         * Creates a new instance with the given markets url, team id and sport id
         */
        fun newInstance(marketsUrl: String, teamId: String, sportId: String) =
            TeamDetailedInfoFragment().apply {
                // participant_id and markets_url are the same keys that a team switch overwrites
                // later.
                arguments = Bundle().apply {
                    putString("participant_id", teamId)
                    putString("markets_url", marketsUrl)
                    putString("sport_id", sportId)
                }
            }

        internal fun generatePlayerMarketsUrl(playerId: String, leagueId: String, sportId: String): String = "/v3/api/league/player?sportId=$sportId&leagueId=$leagueId&playerId=$playerId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider scopes the instance to this fragment, so the same view model is returned
        // after a configuration change and replaces the injected value.
        detailedInfoViewModel =
            ViewModelProvider(
                this,
                detailedInfoViewModelFactory
            )[TeamDetailedInfoViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            detailedInfoViewModel.teamRoster.collect { rosterState ->
                when (rosterState) {
                    is UiState.Error -> {
                        rosterAdapter.setIsLoading(false)
                        // An empty roster replaces any earlier one, so players from a previous
                        // load are not left on screen after a failure.
                        rosterAdapter.setRoster(TeamRoster())
                    }

                    is UiState.Loading -> {
                        rosterAdapter.setIsLoading(true)
                    }

                    is UiState.Success -> {
                        // A success with null data changes nothing, so a loading indicator already
                        // shown stays on.
                        rosterState.data?.let {
                            rosterAdapter.setIsLoading(false)
                            rosterAdapter.setRoster(it)
                        }
                    }
                }
            }
        }
    }

    override fun setupAdapter() {
        // The roster adapter comes first, so its rows appear above the other adapter's rows.
        val concatAdapter = ConcatAdapter(rosterAdapter, adapter)
        binding?.rvMarkets?.adapter = concatAdapter
    }

    /**
     * The switch icon and the clickable, focusable header only appear for teams.
     */
    override fun setTopHeaderInfo() = binding?.let {
        it.mainHeader.imgSwitchParticipant.show()
        it.mainHeader.clTopHeaderHolder.isClickable = true
        it.mainHeader.clTopHeaderHolder.isFocusable = true
        it.mainHeader.clTopHeaderHolder.setSafeOnClickListener {
            val leagueId = detailedInfoViewModel.leagueId

            if (!leagueId.isNullOrBlank()) {
                // show league teams bottom sheet and pass the selected team
                sportsbookFlow.showActiveTeamsBottomSheet(
                    parentFragmentManager,
                    leagueId,
                    participantId
                ) { team ->
                    detailedInfoViewModel.onSelectedTeamChanged(team, leagueId, sportId)
                    // Runs after the selection is recorded, and asks for a full refresh so every
                    // section reflects the new team.
                    detailedInfoViewModel.getDetailedInfo(
                        marketsUrl = team.url,
                        participantId = team.id,
                        sportId = sportId,
                        shouldRefreshAllData = true
                    )
                    // Arguments outlive fragment recreation, so storing the new team here keeps a
                    // restored screen on the selected team.
                    arguments?.putString("participant_id", team.id)
                    arguments?.putString("markets_url", team.url)
                }
            } else {
                H.showToast(H.getString(R.string.generic___error))
            }
        }
    }

    override fun setPrimaryImage(image: DetailedInfoImage?) {
        binding?.let { safeBinding ->
            image?.let {
                // Width and height get the same value, giving a square image box.
                val size = H.getPx(FLAG_IMAGE_SIZE_IN_DP)
                safeBinding.mainHeader.ivTeamplayerBg.layoutParams.width = size
                safeBinding.mainHeader.ivTeamplayerBg.layoutParams.height = size

                // A remote url wins and shows the placeholder while loading; without one, the
                // placeholder resource is used unless it is -1, and otherwise the current image is
                // left as it is.
                if (it.url.isNotEmpty()) {
                    this@TeamDetailedInfoFragment.imageUtils.loadImage(context, safeBinding.mainHeader.ivTeamplayerBg,
                        ImageUtilsInput.Builder(it.url)
                            .setPlaceholderResourceId(it.placeHolder)
                            .build()
                    )
                } else if (it.placeHolder != -1) {
                    safeBinding.mainHeader.ivTeamplayerBg.setImageResource(it.placeHolder)
                }
            }
        }
    }
}
