/*
 * Drives the mission details list from one mixed list, data, whose entries are model objects shown
 * in list order. getItemViewType maps each entry's runtime class to one of six type ids.
 * onCreateViewHolder inflates the layout and builds the holder for an id, and onBindViewHolder
 * casts the holder and the entry back and calls that holder's bind. Any entry that is not one of
 * the five model classes becomes the footer, which the view factory builds and which is bound
 * without using the entry. Callers fill data directly; the adapter sends no change notifications
 * itself.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import common.dependencyinjection.ViewFactory
import common.helpers.DateFormatHelper
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.viewholders.FooterLegalViewHolder

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.MissionDetailsBetsModel
import gr.valdelor.sportsbook.models.MissionDetailsNotesModel
import gr.valdelor.sportsbook.models.MissionDetailsRewardsModel
import gr.valdelor.sportsbook.models.MissionDetailsRulesModel
import gr.valdelor.sportsbook.models.missions.ProgressBarModel

class MissionDetailsRecyclerAdapter(
    private val imageUtils: ImageUtilsIf,
    private val fetchFooterDataOperation: FetchFooterDataOperation,
    private val viewFactory: ViewFactory,
    private val betIdClicked: (bet: BetDto) -> Unit,
    private val articleClicked: (article: String) -> Unit,
    private val rulesClicked: (rules: String) -> Unit,
    private val dateFormatHelper: DateFormatHelper,
    private val betsHelper: BetsHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Type ids are compared with == in all three methods, so they must stay distinct; REWARDS can
     * be changed only inside this class, the others are fixed.
     */
    var REWARDS = 0
        private set
    private var eeepData: FooterDto? = null
    val PROGRESS = 1
    val RULES = 2
    val NOTES = 3
    val BETS = 4
    val FOOTER = 5
    /**
     * Entry order is display order, e.g. [rewards, progress, bets, footer marker] yields types 0,
     * 1, 4, 5.
     */
    val data = mutableListOf<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView passes the id that getItemViewType returned, so each branch builds the
        // holder class that onBindViewHolder later casts to; the final else covers FOOTER and any
        // other id.
        val memViewHolder =
            if (viewType == REWARDS) {
                val inflater = LayoutInflater.from(parent.context)
                val rewardsView = inflater.inflate(R.layout.mission_details_rewards_item, parent, false)
                // The rewards holder gets both the inflated row layout and a separate mission card
                // view from the view factory.
                val rewardsCard = viewFactory.getMissionItemView(parent)
                MissionDetailsRewardsViewHolder(rewardsView, rewardsCard)
            } else if (viewType == RULES) {
                val inflater = LayoutInflater.from(parent.context)
                val rulesView = inflater.inflate(R.layout.mission_details_rules_item, parent, false)
                // Rules and notes link taps are forwarded through lambdas to their callbacks; bet
                // taps go straight to betIdClicked.
                MissionDetailsRulesViewHolder(rulesView) { url -> rulesClicked(url) }
            } else if (viewType == NOTES) {
                val inflater = LayoutInflater.from(parent.context)
                val notesView = inflater.inflate(R.layout.mission_details_notes_item, parent, false)
                MissionDetailsNotesViewHolder(notesView) { url -> articleClicked(url) }
            } else if (viewType == BETS) {
                val inflater = LayoutInflater.from(parent.context)
                val betsView = inflater.inflate(R.layout.mission_details_bets_section_layout, parent, false)
                MissionDetailsBetsViewHolder(betsView, betIdClicked, dateFormatHelper, betsHelper)
            } else if (viewType == PROGRESS) {
                val inflater = LayoutInflater.from(parent.context)
                val progressView = inflater.inflate(R.layout.mission_details_progress_item, parent, false)
                MissionDetailsProgressViewHolder(progressView)
            } else {
                FooterLegalViewHolder(
                    viewFactory.getLegalView(parent, imageUtils),
                    eeepData,
                    fetchFooterDataOperation,
                    null
                )
            }
        return memViewHolder
    }

    override fun getItemCount(): Int = data.size

    /**
     * Each cast holds because the holder at this position was created for the same id that
     * getItemViewType returns for its entry.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == REWARDS) {
            val missionRewardsVH = holder as MissionDetailsRewardsViewHolder
            missionRewardsVH.bind(data[position] as MissionDetailsRewardsModel)
        } else if (getItemViewType(position) == RULES) {
            val missionRulesVH = holder as MissionDetailsRulesViewHolder
            missionRulesVH.bind(data[position] as MissionDetailsRulesModel)
        } else if (getItemViewType(position) == PROGRESS) {
            val missionProgressVH = holder as MissionDetailsProgressViewHolder
            missionProgressVH.bind(data[position] as ProgressBarModel)
        } else if (getItemViewType(position) == NOTES) {
            val missionNotesVH = holder as MissionDetailsNotesViewHolder
            missionNotesVH.bind(data[position] as MissionDetailsNotesModel)
        } else if (getItemViewType(position) == BETS) {
            val missionBetsVH = holder as MissionDetailsBetsViewHolder
            missionBetsVH.bind(data[position] as MissionDetailsBetsModel)
        } else if (getItemViewType(position) == FOOTER) {
            val footerVH = holder as FooterLegalViewHolder
            // The footer binds from the data and operation given at creation, not from the list
            // entry.
            footerVH.bindLegalViewAndData()
        }
    }

    /**
     * Checks run top to bottom and the first matching class wins.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            data[position] is MissionDetailsRewardsModel -> REWARDS
            data[position] is ProgressBarModel -> PROGRESS
            data[position] is MissionDetailsBetsModel -> BETS
            data[position] is MissionDetailsRulesModel -> RULES
            data[position] is MissionDetailsNotesModel -> NOTES
            else -> FOOTER
        }
    }
}
