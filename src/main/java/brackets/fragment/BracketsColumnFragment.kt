/*
 * Shows one knockout round as a column of match cells, driven by the BracketsViewModel owned by
 * the parent fragment. onViewCreated reads the round index and previous round size from the
 * arguments, then launches three collectors on that shared ViewModel. The bracket collector stores
 * this round's data and title, the market-tab collector creates the cell adapter on first emission
 * and afterwards only changes its market filter, and the pager-scroll collector recolours the
 * title once paging stops. resize pushes expanded or collapsed copies of the matches into the
 * adapter, and cell taps either open an event or toggle a bet slip selection.
 */
package brackets.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arch.states.UiState
import brackets.viewmodels.BracketsViewModel
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.extensions.repeatWithLifecycle
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.sportsstats.knockouts.KnockoutsCellAdapter
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BracketsColumnFragment : BaseFragment() {

    private var bracketsRV: RecyclerView? = null
    private var titleTextView: TextView? = null
    /**
     * Index of this round in both tournamentRounds and the bracket's rounds list; it is set from
     * ROUND_INDEX in onViewCreated and defaults to 0.
     */
    var sectionNumber = 0
    var previousBracketSize = 0
    /**
     * Starts empty and is replaced on every successful bracket emission. The adapter copies its
     * matches only when it is built, so later replacements reach the cells only through resize.
     */
    var columnData: KnockoutRoundUIModel = KnockoutRoundUIModel()
    /**
     * Scoped to the parent fragment, so every column built by that parent shares one ViewModel
     * instance; requireParentFragment throws if this fragment has no parent.
     */
    private val parentViewModel: BracketsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    private var adapter: KnockoutsCellAdapter? = null

    companion object {
        const val ROUND_INDEX = "round_index"
        const val PREVIOUS_ROUND_SIZE = "previous_section_size"

        @JvmStatic
        fun newInstance(pageIndex: Int, previousRoundSize: Int): BracketsColumnFragment {
            val fragment = BracketsColumnFragment()
            val bundle = Bundle()
            bundle.putInt(ROUND_INDEX, pageIndex)
            bundle.putInt(PREVIOUS_ROUND_SIZE, previousRoundSize)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_brackets_column, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Clears any adapter left from an earlier view, so a recreated view builds a fresh adapter
        // and binds it to its new RecyclerView.
        adapter = null
        arguments?.let {
            sectionNumber = it.getInt(ROUND_INDEX, 0)
            previousBracketSize = it.getInt(PREVIOUS_ROUND_SIZE, 0)
        }

        // Each collector runs in its own coroutine because collect suspends indefinitely, and one
        // collector would otherwise block the others.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch { startObservingStates() }
            launch { startObservingBracketsRounds() }
            launch { startObservingMarketTypeChanges() }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before any view callback, so the lateinit fields are set by the time
        // initAdapter uses them. If the activity is not a DiActivityComponent, injection is
        // skipped and those fields stay unset.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    private fun initViews(parentView: View) {
        // Both casts throw if the inflated layout lacks these ids.
        bracketsRV = parentView.findViewById<View>(R.id.rv_score_board) as RecyclerView
        titleTextView = parentView.findViewById<View>(R.id.tv_title) as TextView
    }

    private suspend fun startObservingStates() {
        parentViewModel.isPagerScrolling.collect { (isScrolling, _) ->
            val isMyPageVisible = !isScrolling
            // The title is recoloured only when the pager is idle. sectionNumber must be a valid
            // index into tournamentRounds.
            if (isMyPageVisible) {
                titleTextView?.setTextColor(
                    H.getColor(
                        parentViewModel.tournamentRounds[sectionNumber].getTitleColor(
                            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR
                        ).colorId
                    )
                )
            }
        }
    }

    private suspend fun startObservingBracketsRounds() {
        parentViewModel.bracketsSf.collect { state ->
            when (state) {
                is UiState.Success -> {
                    // If the data or its rounds are null, the column falls back to an empty model.
                    // A rounds list that has no entry at sectionNumber makes get throw.
                    columnData = state.data?.rounds?.get(sectionNumber) ?: KnockoutRoundUIModel()
                    titleTextView?.text = columnData.title
                }

                is UiState.Error -> {
                }

                is UiState.Loading -> {
                }
            }
        }
    }

    private suspend fun startObservingMarketTypeChanges() {
        parentViewModel.marketTabsSf.collect { marketTabs ->
            val selectedMarketType = marketTabs.firstOrNull { it.isSelected }?.marketType ?: ""
            initAdapter(selectedMarketType)
        }
    }

    private fun initAdapter(selectedMarketType: String = "") {
        // The adapter is built once per view, from the matches held at the first market-tab emission. Later
        // tab changes only swap its market filter, and new match lists reach it through resize.
        if (adapter == null) {
            adapter = KnockoutsCellAdapter(
                null,
                columnData.matches.toMutableList(),
                analyticsEngine,
                selectedMarketType,
                0,
                viewFactory,
                { eventId, _ ->
                    if (eventId.isNotEmpty()) {
                        showEventFragment(
                            eventId,
                            "",
                            null,
                            false,
                            sportsbookFlow
                        )
                    }
                },
                { v: View, selection: SelectionViewModel? ->
                    toggleSelection(
                        v,
                        selection
                    )
                },
                null,
                assetsImageUtils
            )
            bracketsRV?.apply {
                isNestedScrollingEnabled = false
                adapter = this@BracketsColumnFragment.adapter
                smoothScrollToPosition(0)
                layoutManager = LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                itemAnimator = DefaultItemAnimator()
            }
        } else {
            adapter?.let { it.setMarketFilter(selectedMarketType) }
        }
    }


    /**
     * isExpanded is written onto the shared match objects, so the flags persist even when no
     * adapter exists yet. A later first adapter build picks them up from columnData.
     */
    fun resize(shouldExpand: Boolean) {
        columnData.matches.forEach {
            it.isExpanded = shouldExpand
        }
        // Hands the adapter a new list that holds the same match objects.
        adapter?.setList(
            columnData.matches.toMutableList()
        )
    }

    private fun toggleSelection(v: View?, selectionViewModel: SelectionViewModel?) {
        if (selectionViewModel == null) return

        // This is the new state, shown only on the view. The model's own isSelected is left
        // unchanged here.
        val isSelected = !selectionViewModel.isSelected

        v?.isSelected = isSelected

        // The branch reads the state from before the tap. For example, an unselected selection
        // (false) is added to the bet slip and its view turns selected, while a selected one is
        // removed.
        if (!selectionViewModel.isSelected) {
            //adds selection to bet slip
            BetSlip.getInstance().addSelection(selectionViewModel)
        } else {
            //removes selection from bet slip
            BetSlip.getInstance().removeSelection(selectionViewModel)
        }
    }


}
