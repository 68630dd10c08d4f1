/*
 * Binds one match cell of a knockout bracket in a RecyclerView. bind() applies the current market
 * filter to both participants, keeps the resulting event model and selections, then fills the
 * header, separator, names, scores, odds buttons, flags, notes and bracket connector lines, and
 * schedules a height animation. The click listeners set in init read eventId, url, selectionOne
 * and selectionTwo only when clicked, so they always act on the last bound event. onAttach
 * re-applies the flags from the stored model and needs bind to have run first.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import brackets.animation.SlideAnimation

import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.databinding.LayoutCellKnockoutsBinding
import gr.valdelor.sportsbook.databinding.SelectionOddsWithLockerBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.SelectionHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutEventUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutParticipantUIModel

import kotlinx.coroutines.Job

/**
 * Theme handling is delegated to SportsbookThemeHelper built from the theme argument, which is
 * where applySelectionTheme and getWinnerTextColorId come from.
 */
class KnockoutCellViewHolder(
    val binding: LayoutCellKnockoutsBinding,
    private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>?,
    val analyticsEngine: AnalyticsEngine,
    theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    cardClickedCallback: ((eventId: String, url: String) -> Unit)? = null,
    selectionClickedCallback: ((View, SelectionViewModel?) -> Unit)? = null,
    private val viewFactory: ViewFactory,
    private val assetsImageUtils: AssetsImageUtils,
): RecyclerView.ViewHolder(binding.root), SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Stay empty strings until the first bind; a card click before then passes "" for both.
     */
    private var eventId = ""
    private var url = ""
    private var flagParticipantOneCurrentJob: Job? = null
    private var flagParticipantTwoCurrentJob: Job? = null

    /**
     * Held in fields rather than captured in init so that a selection click reports the selection
     * of the event bound at click time, not at creation.
     */
    private var selectionOne: SelectionViewModel? = null
    private var selectionTwo: SelectionViewModel? = null

    /**
     * Set only in bind; calling onAttach before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventUIModel: KnockoutEventUIModel

    init {
        // Listeners are installed only when a callback is given, so a holder built without
        // callbacks has non-clickable card and selections.
        cardClickedCallback?.let { binding.contentLayout.setOnClickListener { cardClickedCallback(eventId, url) } }
        selectionClickedCallback?.let {
            binding.incParticipantOne.incSelection.sflSelection.setOnClickListener { selectionClickedCallback(it, selectionOne) }
            binding.incParticipantTwo.incSelection.sflSelection.setOnClickListener { selectionClickedCallback(it, selectionTwo) }
        }
        applySelectionTheme(binding.incParticipantOne.incSelection.cvMarketSelection)
        applySelectionTheme(binding.incParticipantTwo.incSelection.cvMarketSelection)

    }

    /**
     * A null market filter becomes id 0 with name "", and both participants get the same filter.
     */
    fun bind(newEventUIModel: KnockoutEventUIModel, marketFilterKnockouts: Int?, marketFilterName: String?) {
        eventId = newEventUIModel.eventId ?: ""
        url = newEventUIModel.url ?: ""

        // start the view's slide animation after a delay of 100 ms
        Handler(Looper.getMainLooper()).postDelayed({
            setAnimation(H.getDimension(newEventUIModel.getHeight()).toInt())
        }, 100)

        val newParticipantOne = newEventUIModel.participantOne.updateSelectedMarket(
            newSelectedMarketId = marketFilterKnockouts ?: 0,
            newSelectedMarketName = marketFilterName ?: ""
        )

        val newParticipantTwo = newEventUIModel.participantTwo.updateSelectedMarket(
            newSelectedMarketId = marketFilterKnockouts ?: 0,
            newSelectedMarketName = marketFilterName ?: ""
        )

        // Later steps that read eventUIModel see the model returned by updateParticipants, while
        // names, scores and markets use the updated participants directly.
        eventUIModel = newEventUIModel.updateParticipants(newParticipantOne, newParticipantTwo)
        selectionOne = newParticipantOne.selectionViewModel
        selectionTwo = newParticipantTwo.selectionViewModel

        initEventData(eventUIModel)
        initSeparatorState(eventUIModel)
        initParticipantNames(newParticipantOne, newParticipantTwo)
        initParticipantScores(newParticipantOne, newParticipantTwo)
        initParticipantMarketsKnockouts(newParticipantOne, newParticipantTwo, eventUIModel.hideSelectionViews)
        // Flags come from the stored model's participants, the same source onAttach uses.
        initFlags(eventUIModel.participantOne, eventUIModel.participantTwo)
        initNotesView(eventUIModel.notes)
        initConnectorState(eventUIModel)
    }

    private fun initNotesView(notes: String?) {
        // Both null and "" hide the whole notes container, so stale notes from a recycled cell are
        // not shown.
        if (notes.isNullOrEmpty())
            binding.notesContainer.hide()
        else {
            binding.notesContainer.show()
            binding.tvNotes.text = notes
        }
    }

    private fun initFlags(participantOne: KnockoutParticipantUIModel, participantTwo: KnockoutParticipantUIModel) {
        participantOne.setIconIfShouldShow(assetsImageUtils, binding.incParticipantOne.ivParticipant)
        participantTwo.setIconIfShouldShow(assetsImageUtils, binding.incParticipantTwo.ivParticipant)
    }

    private fun initEventData(eventUIModel: KnockoutEventUIModel) {
        binding.liveIndicatorView.root.visibility = eventUIModel.liveIndicatorVisibility

        binding.tvBracketTitle.apply {
            visibility = eventUIModel.tvBracketTitleVisibility
            text = eventUIModel.getHeaderText()
        }

        bindTrophyIcon(eventUIModel)
    }

    private fun bindTrophyIcon(eventUIModel: KnockoutEventUIModel) {
        eventUIModel.setTrophyIconAndVisibility(assetsImageUtils, binding.ivCompetitionTrophyImage)
    }

    private fun initSeparatorState(eventUIModel: KnockoutEventUIModel) {
        val params = binding.viewSeparator.layoutParams as ViewGroup.MarginLayoutParams
        // Only marginEnd changes; assigning layoutParams back makes the view take the new margin.
        params.marginEnd = H.getDimension(eventUIModel.marginEndSeparator).toInt()
        binding.viewSeparator.layoutParams = params
    }

    private fun initConnectorState(eventUIModel: KnockoutEventUIModel) {
        // isDraw is nullable and only true counts. Final or draw hides all four connector views
        // and returns early, so none of the constraint changes below run.
        if (eventUIModel.isFinal || eventUIModel.isDraw == true) {
            binding.apply {
                viewVerticalConnectorHalf.hide()
                viewHorizontalConnectorEndTop.hide()
                viewHorizontalConnectorEndBottom.hide()
                viewHorizontalConnector.hide()
            }
            return
        }

        // Re-shown here because a previous bind of this recycled view may have hidden it for a
        // final or draw.
        binding.viewVerticalConnectorHalf.show()

        // The model's hasEvenCount picks the half of the bracket pair this cell is in, which
        // decides the direction of the vertical line.
        if (!eventUIModel.hasEvenCount) {
            // odd: the vertical line runs from the top of the cell down to the horizontal connector
            handleOddIndexViewConnectors()
        } else {
            // even: the vertical line runs from the horizontal connector down to the bottom of the cell
            handleEvenIndexViewConnectors()
        }
    }

    /**
     * Clones the root's current constraints, pins the vertical half line top to the horizontal
     * connector's top and bottom to the cell bottom, then applies it. Only the bottom end cap is
     * shown.
     */
    private fun handleEvenIndexViewConnectors() {
        val constraintLayout = binding.root
        val constraintSet = ConstraintSet()

        constraintSet.clone(constraintLayout)
        constraintSet.connect(
            binding.viewVerticalConnectorHalf.id,
            ConstraintSet.TOP,
            binding.viewHorizontalConnector.id,
            ConstraintSet.TOP,
            0
        )
        constraintSet.connect(
            binding.viewVerticalConnectorHalf.id,
            ConstraintSet.BOTTOM,
            binding.root.id,
            ConstraintSet.BOTTOM,
            0
        )

        constraintSet.applyTo(constraintLayout)
        binding.viewHorizontalConnectorEndTop.hide()
        binding.viewHorizontalConnectorEndBottom.show()
    }

    /**
     * Mirror of the even case: the vertical half line runs from the cell top down to the
     * horizontal connector's bottom, and only the top end cap is shown.
     */
    private fun handleOddIndexViewConnectors() {
        val constraintLayout = binding.root
        val constraintSet = ConstraintSet()

        constraintSet.clone(constraintLayout)
        constraintSet.connect(
            binding.viewVerticalConnectorHalf.id,
            ConstraintSet.BOTTOM,
            binding.viewHorizontalConnector.id,
            ConstraintSet.BOTTOM,
            0
        )
        constraintSet.connect(
            binding.viewVerticalConnectorHalf.id,
            ConstraintSet.TOP,
            binding.root.id,
            ConstraintSet.TOP,
            0
        )

        constraintSet.applyTo(constraintLayout)
        binding.viewHorizontalConnectorEndTop.show()
        binding.viewHorizontalConnectorEndBottom.hide()
    }

    private fun initParticipantScores(participantOne: KnockoutParticipantUIModel, participantTwo: KnockoutParticipantUIModel){
        // Scores show only when both sides have one; if either is null or empty, both scores hide
        // so a one-sided result is never drawn.
        if (!participantOne.score.isNullOrEmpty() && !participantTwo.score.isNullOrEmpty()) {
            binding.incParticipantOne.tvParticipantScore.show()
            binding.incParticipantTwo.tvParticipantScore.show()
            binding.incParticipantOne.tvParticipantScore.text = participantOne.score
            binding.incParticipantTwo.tvParticipantScore.text = participantTwo.score

            // hasQualified is nullable; null is treated as not qualified and gets the slate
            // colour, while true gets the theme's winner colour.
            binding.incParticipantOne.tvParticipantName.setTextColor(getParticipantNameColor(participantOne.hasQualified == true))
            binding.incParticipantTwo.tvParticipantName.setTextColor(getParticipantNameColor(participantTwo.hasQualified == true))
            binding.incParticipantOne.tvParticipantScore.setTextColor(getParticipantNameColor(participantOne.hasQualified == true))
            binding.incParticipantTwo.tvParticipantScore.setTextColor(getParticipantNameColor(participantTwo.hasQualified == true))
        }
        else {
            binding.incParticipantOne.tvParticipantScore.hide()
            binding.incParticipantTwo.tvParticipantScore.hide()

            // Only name colours are reset here; score colours are left as they were since the
            // score views are hidden.
            binding.incParticipantOne.tvParticipantName.setTextColor(H.getColor(R.color.cloud_burst))
            binding.incParticipantTwo.tvParticipantName.setTextColor(H.getColor(R.color.cloud_burst))
        }

    }

    private fun getParticipantNameColor(hasQualified: Boolean): Int {
        return H.getColor(
            if (hasQualified) getWinnerTextColorId() else R.color.slate
        )
    }


    private fun initParticipantMarketsKnockouts(
        participantOne: KnockoutParticipantUIModel,
        participantTwo: KnockoutParticipantUIModel,
        hideSelectionViews: Boolean
    ) {
        bindParticipantSelectionViewKnockouts(
            binding.incParticipantOne.incSelection,
            participantOne,
            hideSelectionViews
        )

        bindParticipantSelectionViewKnockouts(
            binding.incParticipantTwo.incSelection,
            participantTwo,
            hideSelectionViews
        )
    }

    /**
     * The width is set from the participant before any visibility check, so it applies even when
     * the selection view is hidden.
     */
    private fun bindParticipantSelectionViewKnockouts(selectionView: SelectionOddsWithLockerBinding, participant: KnockoutParticipantUIModel, hideSelectionViews: Boolean) {
        selectionView.apply {
            root.layoutParams.width = H.getDimension(participant.getSelectionWidth()).toInt()

            // When hiding, nothing else is touched, so odds text and lock state keep whatever a
            // previous bind left.
            if (hideSelectionViews) root.hide()
            else {
                root.show()

                // With a selection the lock is hidden and the odds view wired for default handling
                // and price; without one the locker replaces it.
                if (participant.hasSelection) {
                    llLock.hide()
                    sflSelection.show()
                    val selection = participant.selectionViewModel
                    SelectionHelper.setupDefaultSelectionHandling(
                        sflSelection,
                        selection,
                        analyticsEngine,
                        baseEventAdapter,
                        viewFactory
                    )

                    selectionView.tvSelectionOdds.text = participant.selectionViewModel.price
                }
                else showUnavailableLockerIcon(selectionView)

                // Suspension is applied in both branches, including when the locker is showing and
                // the odds view is hidden.
                sflSelection.setSuspended(participant.selectionViewModel.isSuspended)
            }
        }

    }

    /**
     * Shows the lock container and hides the odds view, the reverse of the has-selection branch.
     */
    private fun showUnavailableLockerIcon(participantView: SelectionOddsWithLockerBinding) {
        participantView.apply {
            llLock.visibility = View.VISIBLE
            sflSelection.hide()
        }
    }

    private fun initParticipantNames(participantOne: KnockoutParticipantUIModel, participantTwo: KnockoutParticipantUIModel) {
        binding.incParticipantOne.tvParticipantName.text = participantOne.name
        binding.incParticipantTwo.tvParticipantName.text = participantTwo.name
    }

    /**
     * Animates layoutRoot from its current measured height to the target height in pixels,
     * linearly, after ANIMATION_OFFSET ms and over ANIMATION_DURATION ms.
     */
    private fun setAnimation(height: Int) {
        val slideAnimation = SlideAnimation(binding.layoutRoot, binding.layoutRoot.height, height).apply {
            interpolator = LinearInterpolator()
            duration = ANIMATION_DURATION
            startOffset = ANIMATION_OFFSET.toLong()
        }
        binding.layoutRoot.apply {
            // The animation is both assigned and started on layoutRoot.
            animation = slideAnimation
            startAnimation(slideAnimation)
        }

    }

    companion object {

        /**
         * In milliseconds, as used for duration and startOffset of the slide.
         */
        private const val ANIMATION_DURATION = 200L
        private const val ANIMATION_OFFSET = 100

    }



    fun cancelFlagJobs() {
        flagParticipantOneCurrentJob?.cancel()
        flagParticipantTwoCurrentJob?.cancel()
    }

    /**
     * Re-applies both participant icons when the view is attached again, using the model stored by
     * the last bind.
     */
    fun onAttach() {
        initFlags(eventUIModel.participantOne, eventUIModel.participantTwo)
    }
}
