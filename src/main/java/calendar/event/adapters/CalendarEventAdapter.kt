/*
 * Builds the RecyclerView rows for a calendar event screen: header, reward info, stages carousel
 * and terms link, each added only when its data is present. The setup methods store data in fields
 * and then pass their row type to populateSingleItemListAndNotifyChanges. updateItemList rebuilds
 * listItemList from those fields in a fixed order: header, info, stages, terms. onCreateViewHolder
 * builds a holder for each type and uses a tablet header when H.isTablet() is true.
 * onBindViewHolder gives each holder the current field values, so on tablet the rewards go into
 * the header and no info row appears.
 */
package calendar.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import calendar.common.models.CalendarOptInStatus
import calendar.common.models.CalendarReward
import calendar.event.models.CalendarCarouselStage
import calendar.event.models.CalendarHeader
import calendar.event.viewholders.CalendarCarouselViewHolder
import calendar.event.viewholders.CalendarEventHeaderTabletViewHolder
import calendar.event.viewholders.CalendarEventHeaderViewHolder
import calendar.event.viewholders.CalendarEventRewardInfoViewHolder
import calendar.event.viewholders.CalendarTermsAndConditionsViewHolder

import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank

import common.adapters.BaseAdapter
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.CalendarCarouselLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarEventHeaderBinding
import gr.valdelor.sportsbook.databinding.CalendarEventRewardInfoLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarRewardKeysInfoDialogLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarTermsAndConditionsLayoutBinding

/**
 * The callbacks are only passed on to holders: openStage to the carousel, optIn and howToPlay to
 * both header holders, and termsAndConditionsClick to the terms holder.
 */
class CalendarEventAdapter(
    private val imageUtils: ImageUtilsIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    private val openStage: (pos: Int) -> Unit,
    private val optIn: () -> Unit,
    private val howToPlay: () -> Unit,
    private val termsAndConditionsClick: (url: String) -> Unit
) : BaseAdapter<CalendarEventAdapter.ListItem>() {

    /**
     * These ids are returned by getItemViewType and switched on in onCreateViewHolder, which
     * throws for any other value.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_INFO = 1
        private const val TYPE_STAGES = 2
        private const val TYPE_TERMS_AND_CONDITIONS = 3
    }

    private var headerModel: CalendarHeader? = null
    private var optInStatus: CalendarOptInStatus? = null
    /**
     * keyRewards is nullable but starts empty and only receives non-null lists here; bind still
     * applies orEmpty.
     */
    private var keyRewards: List<String>? = emptyList()
    /**
     * eventRewards is nullable, but it starts as an empty list and is never reassigned in this
     * class. setupEventRewardInfo updates it through ?.apply, which would skip the copy if it were
     * ever null.
     */
    private var eventRewards: MutableList<CalendarReward>? = mutableListOf()
    private var calendarCarouselStages: MutableList<CalendarCarouselStage> = mutableListOf()
    /**
     * An empty string stands for no terms. A blank URL also hides the row, because
     * handleTermsAndConditions checks isNotEmptyOrBlank.
     */
    private var termsAndConditionsUrl: String = ""

    /**
     * Once this is called, headerModel is non-null, so handleHeader adds the header row from then
     * on.
     */
    fun setupHeader(header: CalendarHeader, optInStatus: CalendarOptInStatus) {
        headerModel = header
        this.optInStatus = optInStatus
        populateSingleItemListAndNotifyChanges(TYPE_HEADER)
    }

    /**
     * The rewards feed the phone info row and also the tablet header. With 3 rewards on tablet,
     * handleEventRewardInfo adds no row, and the rewards reach the user through the tablet
     * header's bind.
     */
    fun setupEventRewardInfo(rewards: List<CalendarReward>, keyRewards: List<String>) {
        eventRewards?.apply {
            clear()
            addAll(rewards)
        }
        this.keyRewards = keyRewards
        populateSingleItemListAndNotifyChanges(TYPE_INFO)
    }

    /**
     * Copies the elements into the adapter's own list, so later edits to the caller's list are not
     * seen. An empty list removes the stages row.
     */
    fun setupStages(carouselStages: List<CalendarCarouselStage>) {
        calendarCarouselStages.run {
            clear()
            addAll(carouselStages)
        }
        populateSingleItemListAndNotifyChanges(TYPE_STAGES)
    }

    /**
     * A null URL is stored as an empty string, which keeps the terms row out of the list.
     */
    fun setupTermsAndConditions(termsAndConditionsUrl: String?) {
        this.termsAndConditionsUrl = termsAndConditionsUrl ?: ""
        populateSingleItemListAndNotifyChanges(TYPE_TERMS_AND_CONDITIONS)
    }

    /**
     * Clearing first stops repeated calls from adding duplicate rows. The fixed order sets the
     * positions: if the header, stages and terms are set but there are no rewards, they sit at
     * positions 0, 1 and 2.
     */
    override fun updateItemList() {
        listItemList.clear()
        handleHeader()
        handleEventRewardInfo()
        handleStages()
        handleTermsAndConditions()
    }

    private fun handleTermsAndConditions() {
        if (termsAndConditionsUrl.isNotEmptyOrBlank()) {
            listItemList.add(ListItem(type = TYPE_TERMS_AND_CONDITIONS))
        }
    }

    private fun handleStages() {
        if (calendarCarouselStages.isNotEmpty()) {
            listItemList.add(ListItem(type = TYPE_STAGES))
        }
    }

    private fun handleEventRewardInfo() {
        // A null reward list and an empty one are both skipped. On tablet the row is left out
        // because the tablet header binds the same rewards.
        if (!eventRewards.isNullOrEmpty() && !H.isTablet())
            listItemList.add(ListItem(type = TYPE_INFO))
    }

    private fun handleHeader() {
        headerModel?.let {
            listItemList.add(ListItem(type = TYPE_HEADER))
        }
    }

    /**
     * The default type -1 is not handled by onCreateViewHolder, so a ListItem built without a type
     * would throw there.
     */
    inner class ListItem(type: Int = -1) : BaseAdapter.ListItem(type)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding =
                    CalendarEventHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // The tablet header also gets a reward-keys dialog binding and the reward helpers,
                // because its bind receives the reward lists.
                if (H.isTablet()) {
                    val dialogBinding =
                        CalendarRewardKeysInfoDialogLayoutBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    CalendarEventHeaderTabletViewHolder(
                        binding,
                        dialogBinding,
                        imageUtils,
                        sbCasinoUserHelper,
                        rewardsAndCommsHelper,
                        optIn,
                        howToPlay
                    )
                } else {
                    CalendarEventHeaderViewHolder(binding, imageUtils, optIn, howToPlay)
                }
            }

            TYPE_INFO -> {
                val binding =
                    CalendarEventRewardInfoLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // Each info holder inflates its own dialog binding against the parent without
                // attaching it.
                val dialogBinding =
                    CalendarRewardKeysInfoDialogLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                CalendarEventRewardInfoViewHolder(
                    binding,
                    dialogBinding,
                    sbCasinoUserHelper,
                    imageUtils,
                    rewardsAndCommsHelper
                )
            }

            TYPE_STAGES -> {
                val binding =
                    CalendarCarouselLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                CalendarCarouselViewHolder(
                    binding,
                    imageUtils,
                    sbCasinoUserHelper,
                    rewardsAndCommsHelper,
                    openStage
                )
            }

            TYPE_TERMS_AND_CONDITIONS -> {
                val binding = CalendarTermsAndConditionsLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CalendarTermsAndConditionsViewHolder(binding, termsAndConditionsClick)
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    /**
     * Dispatches on the holder class rather than the position, and reads the adapter's current
     * fields. headerModel and optInStatus can still be null when a header holder is bound, and a
     * holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CalendarEventHeaderViewHolder -> holder.bindData(headerModel, optInStatus)
            is CalendarEventHeaderTabletViewHolder -> holder.bindData(
                headerModel,
                optInStatus,
                eventRewards.orEmpty(),
                keyRewards.orEmpty()
            )

            is CalendarEventRewardInfoViewHolder -> holder.bindData(
                eventRewards.orEmpty(),
                keyRewards.orEmpty()
            )

            is CalendarCarouselViewHolder -> holder.bindData(calendarCarouselStages)
            is CalendarTermsAndConditionsViewHolder -> holder.bind(termsAndConditionsUrl)
        }
    }

    override fun getItemCount(): Int {
        return listItemList.size
    }

    /**
     * Indexes listItemList directly, so it must stay in step with getItemCount, which reads the
     * same list.
     */
    override fun getItemViewType(position: Int): Int {
        return listItemList[position].type
    }
}
