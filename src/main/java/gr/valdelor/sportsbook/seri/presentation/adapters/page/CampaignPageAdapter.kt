/*
 * Drives the campaign page list. getItemViewType maps each item's class to a layout resource id.
 * onCreateViewHolder takes that same id as viewType and builds the matching holder, passing on the
 * helpers and callbacks from the constructor. onBindViewHolder then casts the item back to the
 * class that holder expects. Items of any other class get an empty layout.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import common.helpers.DateFormatHelper
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SeriCampaignPageHeaderBinding
import gr.valdelor.sportsbook.databinding.SeriEventBetItemBinding
import gr.valdelor.sportsbook.databinding.SeriEventHeaderItemBinding
import gr.valdelor.sportsbook.databinding.SeriEventPastPredictionsBinding
import gr.valdelor.sportsbook.databinding.SeriPastPredictionsSectionItemBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PastPredictionsSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.Question
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions.PastPredictionViewHolder
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.viewholders.events.EmptyViewHolder

class CampaignPageAdapter<T: DiffUtilModel>(
	private val imageUtils: ImageUtilsIf,
	private val dateFormatHelper: DateFormatHelper,
	private val expandCollapseClick: (Int, Int) -> Unit,
	private val submitAnswer: (Int, BetAnswerSelected) -> Unit,
	private val pastPredictionsClick: () -> Unit
) : ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {

	/**
	 * Read only when a SeriEventBetsViewHolder is created and passed to it as a plain Boolean, so
	 * holders already built keep the value they were given.
	 */
	var shouldAnimate: Boolean = true
		private set

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

		// viewType is the layout id chosen by getItemViewType, so each branch here must have a
		// matching branch there or that item falls into the empty fallback.
		return when(viewType) {
			R.layout.seri_event_header_item -> {
				val binding =  SeriEventHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				SeriEventHeaderViewHolder(binding, imageUtils, dateFormatHelper, expandCollapseClick)
			}
			R.layout.seri_event_bet_item -> {
				val binding =  SeriEventBetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				SeriEventBetsViewHolder(binding, dateFormatHelper, submitAnswer, shouldAnimate)
			}
			R.layout.seri_campaign_page_header -> {
				val binding =  SeriCampaignPageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				CampaignPageHeaderViewHolder(binding)
			}
			R.layout.seri_past_predictions_section_item -> {
				val binding =  SeriPastPredictionsSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				PastPredictionsSectionViewHolder(binding, pastPredictionsClick)
			}
			R.layout.seri_event_past_predictions -> {
				val binding =  SeriEventPastPredictionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
				PastPredictionViewHolder(binding)
			}
			else -> {
				// Inflates viewType itself as a layout; through getItemViewType's else branch this
				// is empty_holder_layout.
				val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
				EmptyViewHolder(view)
			}
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// True only for the last row: with 5 items, position 4 gives true and positions 0 to 3
		// give false; only the bet holder receives it.
		val shouldCornerBottomRounded = position == itemCount - 1
		when {
			// Each cast matches because the holder was created for the view type derived from this
			// same item's class.
			holder is SeriEventHeaderViewHolder -> holder.bind(getItem(position) as QuestionGroup)
			holder is SeriEventBetsViewHolder -> holder.bind(getItem(position) as Question, shouldCornerBottomRounded)
			holder is CampaignPageHeaderViewHolder -> holder.bind(getItem(position) as CampaignPageHeader)
			holder is PastPredictionsSectionViewHolder -> holder.bind(getItem(position) as PastPredictionsSection)
			holder is PastPredictionViewHolder -> holder.bind(getItem(position) as PastQuestion)
			else -> {}
		}
	}

	override fun getItemViewType(position: Int): Int = when(getItem(position)) {
		is QuestionGroup -> R.layout.seri_event_header_item
		is Question -> R.layout.seri_event_bet_item
		is CampaignPageHeader -> R.layout.seri_campaign_page_header
		is PastPredictionsSection -> R.layout.seri_past_predictions_section_item
		is PastQuestion -> R.layout.seri_event_past_predictions
		else -> R.layout.empty_holder_layout
	}


	/**
	 * Bet rows are asked to clear their animation when they leave the window; other holder types
	 * need nothing here.
	 */
	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		when {
			holder is SeriEventBetsViewHolder -> holder.clearAnimation()
		}
	}

	/**
	 * One-way switch: no code in this class sets shouldAnimate back to true, so every bet holder
	 * created after this call gets false.
	 */
	fun disableAnimation() {
		if(shouldAnimate) {
			shouldAnimate = false
		}
	}
}
