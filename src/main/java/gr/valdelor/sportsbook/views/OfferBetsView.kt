/*
 * Renders a collapsible section of mission bets. bindBets sets the title, chevron angle and list
 * visibility from a BetsUiModel, and wires the chevron to animate the list open or shut. The
 * RecyclerView is set up on the first bind only, so later binds just submit new lists.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.missions.SbMissionBetsAdapter
import gr.valdelor.sportsbook.databinding.SbMissionsBetsBinding
import gr.valdelor.sportsbook.decorators.BetsItemDecoration
import gr.valdelor.sportsbook.models.missions.ui.BetsUiModel
import gr.valdelor.sportsbook.ui.extensions.missions.collapse
import gr.valdelor.sportsbook.ui.extensions.missions.expand
import gr.valdelor.sportsbook.ui.extensions.missions.setBackgroundRounded

class OfferBetsView(
        context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = SbMissionsBetsBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundRounded(
                H.getColor(R.color.g700),
                H.getDimension(R.dimen.generic_margin_medium),
                H.getDimension(R.dimen.generic_margin_xlarge))
    }

    /**
     * Only initRecyclerViewIfNeeded assigns this, and reading it before then throws, so bindBets
     * initialises it before submitList.
     */
    private lateinit var betsAdapter: SbMissionBetsAdapter

    fun bindBets(uiModel: BetsUiModel) {
        binding.betsTitle.text = uiModel.title?.let { H.getString(it) }

        // 180 degrees marks the expanded state and 0 the collapsed one, and the animation
        // callbacks below move between these.
        binding.betsChevron.rotation = if (uiModel.isExpanded) 180f else 0f

        val betsRecyclerView = binding.betsRecyclerView
        betsRecyclerView.isVisible = uiModel.isExpanded

        binding.betsChevron.setSafeOnClickListener {
            // The branch reads the flag of the model captured at this bind, and the view never
            // changes it, so the next click's direction depends on a new bindBets call. Halfway
            // through a collapse, fraction 0.5 gives 180 - 90 = 90 degrees.
            if (uiModel.isExpanded) {
                betsRecyclerView.collapse(300L) { fraction ->
                    binding.betsChevron.rotation = 180f - 180f * fraction
                }
            } else {
                betsRecyclerView.expand(300L) { fraction ->
                    binding.betsChevron.rotation = 180f * fraction
                }
            }
            uiModel.onSectionChevronClicked.invoke()
        }

        initRecyclerViewIfNeeded(uiModel)
        betsAdapter.submitList(uiModel.bets)
    }

    private fun initRecyclerViewIfNeeded(uiModel: BetsUiModel) {
        if (!this::betsAdapter.isInitialized) {
            // The adapter keeps the first model's onBetChevronClicked, so callbacks in later
            // models are not passed on.
            betsAdapter = SbMissionBetsAdapter(uiModel.onBetChevronClicked)

            with(binding.betsRecyclerView) {
                // With no item animator, list updates apply without change animations.
                itemAnimator = null
                adapter = betsAdapter
                layoutManager = LinearLayoutManager(context)

                val horizontalPaddingPx = H.getDimension(R.dimen.generic_margin_xlarge).toInt()
                addItemDecoration(BetsItemDecoration(horizontalPaddingPx))
            }
        }
    }
}
