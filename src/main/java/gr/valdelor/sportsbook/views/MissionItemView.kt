/*
 * Binds a MissionModel into the inflated mission row and keeps its sections in step with that
 * model. loadData is the single entry point. It rewires the click to the registered listeners and
 * sets the title and lock icon. It then picks one of two layouts: a countdown to the start date
 * when the rewards list is present but empty, or otherwise the full row with description, type
 * section, next-step line and progress. The type sections and the lock and next-step rows are
 * reset before being shown, so the same views can be refilled with another mission. The sport,
 * virtuals and VIP icons are set last in either layout.
 */
package gr.valdelor.sportsbook.views

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.MissionsProgressBarUiHandler
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.ui.widgets.FlowLayout
import java.util.Date
import java.util.concurrent.TimeUnit

class MissionItemView(val inflater: LayoutInflater, val parent: ViewGroup) :
    MissionItemViewInterface() {
    /**
     * Inflated without attaching to parent, which only supplies layout params, so rootView has to
     * be added to a container elsewhere.
     */
    override val rootView: View = inflater.inflate(R.layout.row_mission, parent, false)
    private val missionNameTv: TextView = rootView.findViewById(R.id.tv_mission_name)
    private val sportsIcon: AppCompatImageView = rootView.findViewById(R.id.iv_sports_icon)
    private val vipIcon: AppCompatImageView = rootView.findViewById(R.id.iv_vip_icon)
    private val nextStepLayout: LinearLayout =
        rootView.findViewById(R.id.mission_item_next_step_layout)
    private val nextStepName: TextView =
        rootView.findViewById(R.id.mission_item_next_step_name)
    private val rewardsFlowLayout: FlowLayout =
        rootView.findViewById(R.id.mission_item_rewards_flow_layout)
    private val vsLayout: LinearLayout =
        rootView.findViewById(R.id.mission_item_vs_layout)
    private val multipleLayout: LinearLayout =
        rootView.findViewById(R.id.mission_item_multiple_missions_layout)
    private val vsText1: TextView = rootView.findViewById(R.id.mission_item_vs_tv_1)
    private val vsText2: TextView = rootView.findViewById(R.id.mission_item_vs_tv_2)
    private val missionDescriptionTextView: TextView = rootView.findViewById(R.id.tv_mission_description)
    private val missionItemTimeRemaining: LinearLayout = rootView.findViewById(R.id.mission_item_time_remaining)
    /**
     * Built on this row's rootView and fed only in the non-countdown branch of loadData.
     */
    private val progressBarUiHandler = MissionsProgressBarUiHandler(rootView)

    /**
     * mission may be null and every read falls back. A null mission takes the full-row branch with
     * an empty title, an empty sport id and both flags false.
     */
    override fun loadData(mission: MissionModel?, shouldKeepChainRowInvisible: Boolean, lockable: Boolean) {
        // Replaced on every call and capturing this mission, so a click reports the most recently
        // loaded model to every listener in mCommonListeners.
        rootView.setOnClickListener {
            mCommonListeners.forEach { listener ->
                listener.onMoreClicked(mission)
            }
        }

        missionNameTv.text = mission?.title
        handleLock(mission, lockable)

        // Only a non-null, empty rewards list selects the countdown; a null list and a non-empty
        // list both go to the full row. For example, rewards = [] shows days, hours and minutes,
        // while rewards = null shows the description.
        if (mission?.rewards?.isEmpty() == true) {
            handleTimeRemaining(mission)
        } else {
            // These two are set here because the countdown branch sets them the other way on the
            // same views.
            missionDescriptionTextView.visibility = View.VISIBLE
            missionItemTimeRemaining.visibility = View.GONE
            handleMissionType(mission)
            handleNextMissionIndication(mission, shouldKeepChainRowInvisible)
            progressBarUiHandler.handleProgress(mission?.progress)
        }

        handleVipAndVirtualsOrSportIcon(
            sportId = mission?.sportId ?: "",
            isVirtuals = mission?.isVirtuals ?: false,
            isVip = mission?.isVip ?: false
        )
    }

    /**
     * The icon shows only when lockable is true and nextStepAwarded is non-null. true shows the
     * unlocked drawable and false the locked one; null, or lockable = false, hides it.
     */
    private fun handleLock(mission: MissionModel?, lockable: Boolean) {
        val lockImageView = rootView.findViewById<AppCompatImageView>(R.id.img_lock)
        val isNotAwarded = mission?.nextStepAwarded

        if (lockable && isNotAwarded != null) {
            lockImageView.visibility = View.VISIBLE

            if (isNotAwarded)
                lockImageView.setImageDrawable(H.getDrawable(R.drawable.ic_missions_unlocked))
            else
                lockImageView.setImageDrawable(H.getDrawable(R.drawable.ic_missions_locked))
        } else {
            lockImageView.visibility = View.GONE
        }
    }

    override fun setLoading(loading: Boolean) {
        // Dims the whole row to half opacity; alpha does not block clicks, so the row stays
        // clickable while loading.
        rootView.alpha = if (loading) .5f else 1f
    }

    override fun setWidthToMatchParent() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height from content, with the
        // same large margin on all four sides. The cast below requires row_mission's root to be a
        // CardView.
        val params = ViewGroup.MarginLayoutParams(-1, -2)
        params.setMargins(rootView.context.resources.getDimension(R.dimen.generic_margin_large).toInt(),
                          rootView.context.resources.getDimension(R.dimen.generic_margin_large).toInt(),
                          rootView.context.resources.getDimension(R.dimen.generic_margin_large).toInt(),
                          rootView.context.resources.getDimension(R.dimen.generic_margin_large).toInt())

        (rootView as CardView).layoutParams = params
    }

    /**
     * diff is the number of milliseconds from now until startingDate, split into whole days plus
     * the leftover hours and minutes by subtracting the larger unit. For 98,400,000 ms: days = 1,
     * hours = 27 − 24 = 3, minutes = 1640 − 27·60 = 20. A null startingDate uses the current time,
     * so diff is zero or a few ms below and every field reads 0.
     */
    private fun handleTimeRemaining(mission: MissionModel?) {
        hideLayoutsForUpcoming()

        missionItemTimeRemaining.visibility = View.VISIBLE
        val divider = mission?.startingDate ?: Date()
        val diff = divider.time - Date().time
        rootView.findViewById<TextView>(R.id.mission_item_days_tv).text =
            TimeUnit.MILLISECONDS.toDays(diff).toString()
        rootView.findViewById<TextView>(R.id.mission_item_hours_tv).text =
            (TimeUnit.MILLISECONDS.toHours(diff) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(diff))).toString()
        rootView.findViewById<TextView>(R.id.mission_item_minutes_tv).text =
            (TimeUnit.MILLISECONDS.toMinutes(diff) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(diff))).toString()
    }

    /**
     * Leaves only the title, icons, lock and countdown visible. The progress container is looked
     * up by id because no field holds it.
     */
    private fun hideLayoutsForUpcoming() {
        multipleLayout.visibility = View.GONE
        vsLayout.visibility = View.GONE
        rewardsFlowLayout.visibility = View.GONE
        missionDescriptionTextView.visibility = View.GONE
        nextStepLayout.visibility = View.GONE
        rootView.findViewById<View>(R.id.mission_item_current_progress_layout).visibility = View.GONE
    }

    /**
     * All three type sections are hidden first, then at most one is shown, in priority order:
     * rewards, then a vs pair, then a multiple-missions list. Each !! follows a null-or-empty
     * check that has already proven mission non-null.
     */
    private fun handleMissionType(mission: MissionModel?) {
        vsLayout.visibility = View.GONE
        rewardsFlowLayout.visibility = View.GONE
        multipleLayout.visibility = View.GONE

        if (mission?.rewards.isNullOrEmpty().not()) {
            handleRewards(mission!!)
        } else if (mission?.vs != null) {
            handleVs(mission)
        } else if (mission?.multipleMissions.isNullOrEmpty().not()) {
            handleMultipleMissions(mission!!)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleVs(mission: MissionModel) {
        vsLayout.visibility = View.VISIBLE
        vsText1.text = mission.vs?.first
        vsText2.text = mission.vs?.second
    }

    private fun handleMultipleMissions(mission: MissionModel) {
        multipleLayout.visibility = View.VISIBLE
        // Cleared first so that reloading the same row does not append a second copy of the list.
        multipleLayout.removeAllViews()

        mission.multipleMissions.forEachIndexed { index, s ->
            val itemView = inflater.inflate(R.layout.mission_multiple_item, multipleLayout, false)
            itemView.findViewById<TextView>(R.id.mission_name_tv).text = s
            itemView.findViewById<TextView>(R.id.mission_multiple_item_numbering).text =
                (index + 1).toString()
            multipleLayout.addView(itemView)
        }
    }

    private fun handleRewards(mission: MissionModel) {
        rewardsFlowLayout.visibility = View.VISIBLE
        // Cleared as in handleMultipleMissions, so each loadData rebuilds the reward items from
        // scratch.
        rewardsFlowLayout.removeAllViews()
        mission.rewards.forEach {
            val itemView =
                inflater.inflate(R.layout.mission_rewards_item, rewardsFlowLayout, false)
            Glide.with(itemView.context).load(it.iconDrawable).into(itemView.findViewById<ImageView>(R.id.reward_icon))
            itemView.findViewById<TextView>(R.id.rewards_suffix).text = it.suffix
            rewardsFlowLayout.addView(itemView)
        }
    }

    private fun handleNextMissionIndication(
            mission: MissionModel?,
            shouldKeepChainInvisible: Boolean
    ) {
        //Without a next step the row is either hidden keeping its space (INVISIBLE) or removed (GONE).
        if (!mission?.nextStepName.isNullOrEmpty()) {
            nextStepLayout.visibility = View.VISIBLE
            nextStepName.text = mission?.nextStepName
        } else {
            nextStepLayout.visibility =
                    if (shouldKeepChainInvisible)
                        View.INVISIBLE
                    else
                        View.GONE
        }
    }

    /**
     * Virtual missions get a fixed frame drawable. Any other mission gets SportsHelper's light
     * drawable for sportId, which is an empty string when loadData had no mission.
     */
    private fun handleVipAndVirtualsOrSportIcon(sportId: String, isVirtuals: Boolean, isVip: Boolean) {
        if(isVirtuals) {
            sportsIcon.setImageDrawable(H.getDrawable(R.drawable.ic_missions_virtuals_indication_frame))
        } else {
            sportsIcon.setImageResource(SportsHelper.getInstance().sportDrawableLight(sportId))
        }

        // Reset on every bind, so the icon never keeps a selected state from an earlier bind.
        sportsIcon.isSelected = false
        vipIcon.visibility = if(!isVip) View.GONE else View.VISIBLE
    }
}
