/*
 * Binds one row of a league standings table from a GroupItemUIModel: the stat columns, a live
 * icon, an odds selection or lock, the team icon, recent results, a fate colour strip and a click
 * on the whole row. onBind stores the model, then either fills every stat column with a dash when
 * team information is missing or fills the columns and calls the helper binders one after another.
 * The stored model lets onAttach reload the team icon later. The icon-loading Job is kept in a
 * field so that cancelFlagJobs can stop it.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.constants.Enums
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.UserPreferences
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.FateIndicatorViewBinding
import gr.valdelor.sportsbook.databinding.RowLastResultsIndicatorBinding
import gr.valdelor.sportsbook.databinding.RowLeagueStandingItemBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.SelectionHelper
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.models.sportsstats.LastResultDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.GroupItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.LastResultItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.LeagueStandingsColorMapper
import kotlinx.coroutines.Job
import kotlin.math.roundToInt

class StandingsTableRowItemViewHolder(
    private val binding: RowLeagueStandingItemBinding,
    private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val assetsImageUtils: AssetsImageUtils,
    private val onParticipantClickedListener: OnParticipantClickedListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Shown in place of any missing value. It is also compared with the selection price to
         * decide whether the odds count as unavailable.
         */
        private const val EMPTY_VALUE = "-"
    }

    /**
     * Only reassigned when the model has a selected market, so a row bound without one keeps the
     * value from its previous bind.
     */
    var selectionViewModel: SelectionViewModel? = null
    /**
     * Only the latest Job returned by setIconIfShouldShow is kept here.
     */
    private var flagsCurrentJob: Job? = null
    /**
     * Kept so that onAttach can rebind the icon without a new onBind call.
     */
    private var teamUIModel: GroupItemUIModel? = null

    fun onBind(teamUIModel: GroupItemUIModel?) {
        // A null model leaves the row showing whatever the previous bind put there.
        if (teamUIModel == null) return
        this.teamUIModel = teamUIModel

        // When team information is null, the nine text columns get a dash. setupRowClickListener
        // then finds a null team name and removes the click. Visibility, widths, icons and
        // selections keep their earlier state on this path.
        val team = teamUIModel.team.getTeamInformation() ?: run {
            listOf(binding.tvRank, binding.tvTeamName, binding.tvMp, binding.tvWins, binding.tvDraws,
                binding.tvLosses, binding.tvGoalDifferences, binding.tvGoals, binding.tvPoints)
                .forEach { it.text = EMPTY_VALUE }
            setupRowClickListener(teamUIModel)
            return
        }
        // itemsWidth is a dimension resource. getDimension returns pixels as a float, so a value
        // of 28.6 becomes 29. The width is applied to the numeric columns but not to the rank or
        // name columns.
        val itemWidthInPixels = itemView.resources.getDimension(teamUIModel.itemsWidth).roundToInt()
        binding.tvRank.apply {
            text = team.getRank().toString()
            // A column is visible only when its key maps to true, so a key missing from
            // visibleColumnsMap hides that column.
            visibility = if (teamUIModel.visibleColumnsMap["rank"] == true) View.VISIBLE else View.GONE
        }
        binding.tvTeamName.apply {
            text = team.getTeamName()
            textSize = teamUIModel.getTeamNameSizeBasedOnDeviceWidth(itemView.context)
            visibility =  if (teamUIModel.visibleColumnsMap["name"] == true) View.VISIBLE else View.GONE
        }
        binding.tvMp.apply {
            text = team.getMatchesPlayed()?.toString() ?: EMPTY_VALUE
            visibility = if (teamUIModel.visibleColumnsMap["matchesPlayed"] == true) View.VISIBLE else View.GONE
            layoutParams.width = itemWidthInPixels
        }
        binding.tvWins.apply {
            text = team.getWins()?.toString() ?: EMPTY_VALUE
            visibility = if (teamUIModel.visibleColumnsMap["wins"] == true) View.VISIBLE else View.GONE
            layoutParams.width = itemWidthInPixels
        }
        binding.tvDraws.apply {
            text = team.getDraws()?.toString() ?: EMPTY_VALUE
            visibility = if (teamUIModel.visibleColumnsMap["draws"] == true) View.VISIBLE else View.GONE
            layoutParams.width = itemWidthInPixels
        }
        binding.tvLosses.apply {
            text = team.getLosses()?.toString() ?: EMPTY_VALUE
            visibility = if (teamUIModel.visibleColumnsMap["losses"] == true) View.VISIBLE else View.GONE
            layoutParams.width = itemWidthInPixels
        }
        binding.tvGoalDifferences.apply {
            text = team.getGoalDifferences()?.toString() ?: EMPTY_VALUE
            visibility = if (teamUIModel.visibleColumnsMap["goalDifferences"] == true) View.VISIBLE else View.GONE
            layoutParams.width = itemWidthInPixels
        }
        binding.tvGoals.apply {
            // Goals are shown as returned, with no dash fallback.
            text = team.getGoals()
            visibility = if (teamUIModel.visibleColumnsMap["goals"] == true) View.VISIBLE else View.GONE
            layoutParams.width = itemWidthInPixels
        }
        binding.tvPoints.apply {
            text = team.getPoints()?.toString() ?: EMPTY_VALUE
            visibility = if (teamUIModel.visibleColumnsMap["points"] == true) View.VISIBLE else View.GONE
            layoutParams.width = itemWidthInPixels
        }
        binding.ivLiveIcon.visibility = if (teamUIModel.team.getIsLive()) View.VISIBLE else View.GONE
        binding.vLastItem.visibility = if (teamUIModel.isLastItem) View.VISIBLE else View.GONE
        bindSelectionView(teamUIModel)
        bindTeamIcon(teamUIModel)
        setupRowClickListener(teamUIModel)
        bindLastResultsAdapter(teamUIModel.team.getLastResults())
        binding.lastResultsContainer.visibility = if (teamUIModel.isLastResultsVisible) View.VISIBLE else View.GONE
        // The strip is hidden whenever there is no fate legend model. The early return then skips
        // colouring.
        binding.vFateIndicator.viewFateIndicator.visibility = if (teamUIModel.fateLegendItemUIModel != null) View.VISIBLE else View.GONE
        if (teamUIModel.fateLegendItemUIModel == null) return
        bindFateIndicatorView(teamUIModel.fateLegendItemUIModel, teamUIModel.team.getFate())
    }

    private fun setupRowClickListener(teamUIModel: GroupItemUIModel) {
        // The row is clickable only when a listener exists and the team id, page url and team name
        // are all non-blank. Otherwise the listener is cleared, so a reused row cannot open the
        // team from its previous bind.
        if (onParticipantClickedListener == null ||
            teamUIModel.stringTeamId.isBlank() ||
            teamUIModel.team.getTeamPageUrl().isBlank() ||
            teamUIModel.team.getTeamInformation()?.getTeamName().isNullOrBlank()) {
            binding.root.setOnClickListener(null)
            return
        }

        binding.root.setSafeOnClickListener {
            // The page url and name are read again at click time from the model captured by this
            // lambda.
            onParticipantClickedListener.participantClicked(
                Enums.ParticipantType.TEAM,
                teamUIModel.stringTeamId,
                teamUIModel.team.getTeamPageUrl(),
                teamUIModel.team.getTeamInformation()?.getTeamName() ?: ""
            )
        }
    }

    private fun bindTeamIcon(teamUIModel: GroupItemUIModel) {
        // The returned Job replaces the stored one so that cancelFlagJobs targets the most recent
        // icon load.
        flagsCurrentJob = teamUIModel.setIconIfShouldShow(
            assetsImageUtils,
            binding.ivTeamIcon
        )
    }

    private fun bindSelectionView(teamUIModel: GroupItemUIModel) {
        // A selectedMarketId of -1 means there is no market to show, so the whole selections
        // container is hidden.
        if (teamUIModel.selectedMarketId == -1) {
            binding.llSelectionsContainer.visibility = View.GONE
            return
        }
        binding.llSelectionsContainer.visibility = View.VISIBLE
        selectionViewModel = teamUIModel.selectionViewModel
        selectionViewModel?.let {
            // This is wired only when the model carries a SelectionViewModel.
            SelectionHelper.setupDefaultSelectionHandling(
                binding.sflSelection,
                it,
                analyticsEngine,
                baseEventAdapter,
                viewFactory
            )
        }
        // The row shows the lock instead of odds when there is no selection or the price is the
        // dash placeholder.
        if (teamUIModel.selection == null || selectionViewModel?.price == EMPTY_VALUE) showUnavailableLockerIcon()
        else {
            binding.sflSelection.visibility = View.VISIBLE
            selectionViewModel?.price?.let { bindSelectionPrice(it) }
            // When there is no view model, suspension defaults to false.
            binding.sflSelection.setSuspended(selectionViewModel?.isSuspended ?: false)
        }
    }

    private fun bindSelectionPrice(price: String) {
        binding.llLock.visibility = View.GONE
        binding.tvSelectionOdds.text = price
    }

    private fun showUnavailableLockerIcon() {
        binding.llLock.visibility = View.VISIBLE
        binding.sflSelection.visibility = View.GONE
    }

    private fun bindFateIndicatorView(
        fateModel: FateLegendItemUIModel?,
        fate: Int
    ) {
        // The call in onBind already checks this model for null. This return guards any other
        // call.
        fateModel ?: return
        // The colour depends on the fate value, the legend model and the current dark-mode
        // preference.
        val fateColor = LeagueStandingsColorMapper.getFateColor(
            fateModel.fateLegendItemDto,
            fate,
            UserPreferences.isDarkModeSelected()
        )
        // This binds the included fate view and builds a fresh FateIndicatorViewHolder on every
        // call instead of keeping one.
        val viewBinding = FateIndicatorViewBinding.bind(binding.vFateIndicator.viewFateIndicator)

        FateIndicatorViewHolder(viewBinding).onBind(fateColor)
    }

    private fun bindLastResultsAdapter(lastResults: List<LastResultDto>) {
        // An empty list shows a dash. The visibility of rvLastResults is not changed on this
        // branch.
        if (lastResults.isEmpty()) {
            binding.tvEmptyLastResults.apply {
                text = EMPTY_VALUE
                visibility = View.VISIBLE
            }
        } else {
            binding.tvEmptyLastResults.visibility = View.GONE
            val items = lastResults.map { LastResultItemUIModel(it) }
            // This wraps the nested rvLastResults view in its own binding and delegates to
            // LastResultsRowViewHolder each time.
            val viewBinding = RowLastResultsIndicatorBinding.bind(binding.rvLastResults)
            LastResultsRowViewHolder(viewBinding).onBind(items)
        }
    }

    /**
     * Cancels only the latest icon Job. Any earlier Job that was replaced is no longer referenced
     * here.
     */
    fun cancelFlagJobs() {
        flagsCurrentJob?.cancel()
    }

    fun onAttach() {
        // This does nothing before the first onBind with a non-null model, because teamUIModel is
        // still null.
        teamUIModel?.apply { bindTeamIcon(this) }
    }
}
