/*
 * Drives the campaigns list: each item's concrete class picks a layout in getItemViewType,
 * onCreateViewHolder inflates that layout into a matching holder, and onBindViewHolder casts the
 * item back to that class before binding it. Layout resource ids double as the view-type ints, so
 * these three methods must agree on every mapping. Constructor helpers and callbacks are only
 * passed down to the holders that use them.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.helpers.RewardsAndCommsHelper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.DiffUtilClass
import gr.valdelor.sportsbook.databinding.SeriCampaignHeaderSkeletonBinding
import gr.valdelor.sportsbook.databinding.SeriCampaignItemBinding
import gr.valdelor.sportsbook.databinding.SeriCampaignItemSkeletonBinding
import gr.valdelor.sportsbook.databinding.SeriCampaignsEmptyBinding
import gr.valdelor.sportsbook.databinding.SeriCampaignsHeaderBinding
import gr.valdelor.sportsbook.databinding.SeriNoPastCampaignsSreenBinding
import gr.valdelor.sportsbook.databinding.SeriTitleSeparatorBinding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.seri.domain.EmptyCampaigns
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetailsSkeleton
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignSeperator
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignTitle
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignTitleSkeleton
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.domain.past_campaigns.PastCampaignsEmpty
import gr.valdelor.sportsbook.viewholders.events.EmptyViewHolder

/**
 * Only the participate and reward callbacks are required; the other callbacks and
 * pushNotificationHelper default to null and reach holders as null. CampaignViewHolder and
 * EmptyCampaignsViewHolder take them as they are, and positionListener is only invoked when set.
 */
class CampaignsAdapter<T: KaizenComparableModel>(
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    private val imageUtils: ImageUtilsIf,
    private val participateOnClick: (CampaignDetails, View) -> Unit,
    private val rewardOnClick: (ToolTipInfo) -> Unit,
    private val navigatePastCampaigns: (()->Unit)? = null,
    private val positionListener:((Int)->Unit)?=null,
    private val notificationsOnClick:((CampaignDetails)->Unit)? = null,
    private val pushNotificationHelper:PushNotificationHelper?=null
) : ListAdapter<T, RecyclerView.ViewHolder>(DiffUtilClass<T>()) {

    /**
     * The viewType is the layout id from getItemViewType. For example, a CampaignTitle item yields
     * R.layout.seri_campaigns_header, so this branch builds a HeaderViewHolder, and
     * onBindViewHolder later casts that same item to CampaignTitle.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.seri_campaign_item -> {
                val binding = SeriCampaignItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                CampaignViewHolder(
                    binding = binding,
                    rewardsAndCommsHelper = rewardsAndCommsHelper,
                    imageUtils = imageUtils,
                    participateOnClick = participateOnClick,
                    rewardOnClick = rewardOnClick,
                    notificationsOnClick = notificationsOnClick,
                    pushNotificationHelper = pushNotificationHelper
                )
            }
            R.layout.seri_title_separator -> {
                val binding = SeriTitleSeparatorBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                TitleSeparatorViewHolder(binding = binding)
            }
            R.layout.seri_campaigns_header -> {
                val binding = SeriCampaignsHeaderBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                HeaderViewHolder(binding = binding, imageUtils = imageUtils)
            }
            R.layout.seri_campaigns_empty -> {
                val binding = SeriCampaignsEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                EmptyCampaignsViewHolder(binding = binding, navigatePastCampaigns = navigatePastCampaigns, imageUtils = imageUtils)
            }
            // Both skeleton layouts share SeriSkeletonViewHolders, but they keep separate view
            // types, so RecyclerView pools and reuses their holders apart.
            R.layout.seri_campaign_header_skeleton -> {
                val binding = SeriCampaignHeaderSkeletonBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                SeriSkeletonViewHolders(binding = binding)
            }
            // This holder gets no callbacks, and its bind does nothing, so the inflated layout is
            // shown exactly as it is.
            R.layout.seri_no_past_campaigns_sreen -> {
                val binding = SeriNoPastCampaignsSreenBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                SeriPastCampaignsEmptyViewHolder(binding = binding)
            }
            R.layout.seri_campaign_item_skeleton -> {
                val binding = SeriCampaignItemSkeletonBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                SeriSkeletonViewHolders(binding = binding)
            }
            else -> {
                // The fallback inflates viewType directly as a layout id; getItemViewType only
                // sends R.layout.empty_holder_layout here. Any other unmatched id would be
                // inflated the same way.
                val view = inflater.inflate(viewType, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fires on every bind, including rebinding of recycled rows while scrolling, and before
        // the holder is filled in.
        positionListener?.invoke(position)
        // An EmptyViewHolder matches no branch and stays exactly as it was inflated.
        when (holder) {
            is CampaignViewHolder -> {
                // The cast holds only while getItemViewType maps CampaignDetails to
                // seri_campaign_item; a mismatch throws ClassCastException at bind time.
                holder.bind(getItem(position) as CampaignDetails)
            }
            is TitleSeparatorViewHolder -> {
                holder.bind(getItem(position) as CampaignSeperator)
            }
            is HeaderViewHolder -> {
                holder.bind(getItem(position) as CampaignTitle)
            }
            is EmptyCampaignsViewHolder -> {
                holder.bind(getItem(position) as EmptyCampaigns)
            }
            is SeriPastCampaignsEmptyViewHolder -> {
                // No item is read for this holder or for the skeletons, so their rows carry no
                // per-item data.
                holder.bind()
            }
            is SeriSkeletonViewHolders -> {
                holder.bind()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run top to bottom, and the first matching class decides the layout. Any other
        // item type falls through to the empty holder layout.
        when (val item = getItem(position)) {
            is CampaignDetails -> {
                return R.layout.seri_campaign_item
            }
            is CampaignSeperator -> {
                return R.layout.seri_title_separator
            }
            is CampaignTitle -> {
                return R.layout.seri_campaigns_header
            }
            is EmptyCampaigns -> {
                return R.layout.seri_campaigns_empty
            }
            is PastCampaignsEmpty -> {
                return R.layout.seri_no_past_campaigns_sreen
            }
            is CampaignTitleSkeleton -> {
                return R.layout.seri_campaign_header_skeleton
            }
            is CampaignDetailsSkeleton -> {
                return R.layout.seri_campaign_item_skeleton
            }
            else -> {
                return R.layout.empty_holder_layout
            }
        }
    }
}
