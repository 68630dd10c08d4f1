/*
 * Binds one market header row of a table-style market list: the title, expand/collapse state, an
 * optional favourite pin, a zero-rake icon, a note button, an outright close time and a nested
 * list of offers. The constructor sets up click handling and theme colours once, and bindView must
 * run for each row before any container click, since the click reads and flips the header stored
 * there. Theme resource ids come from SportsbookThemeHelper through interface delegation, so the
 * getTableLayout calls resolve against the theme given here.
 */
package gr.valdelor.sportsbook.viewholders

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.helpers.CommonUtils
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.PreEventMarketOffersAdapter
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.listeners.ExpandCollapseMarketListener
import gr.valdelor.sportsbook.listeners.GestureDetectorClickListener
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

class TableMarketMainTitleViewHolder(
    view: View,
    val listener: ExpandCollapseMarketListener?,
    val onPinClickLister: (Int) -> Unit,
    val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    val useNewDesign: Boolean,
    private val offersClickCallback: ((PreEventOffersUIModel?) -> Unit)?
) : RecyclerView.ViewHolder(view),
    View.OnClickListener, SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Mirrors the bound header's expanded flag; set in bindView and flipped in onContainerClick.
     */
    private var expanded: Boolean = false
    private val titleTextView: TextView = view.findViewById(R.id.market_title)
    private val expandCollapseButton: ImageView = view.findViewById(R.id.expand_collapse_button)
    /**
     * These lookups are nullable because some row layouts may not contain these views.
     */
    private val favourite: ClickableFrameLayout? = itemView.findViewById(R.id.cfl_favourite)
    private val zeroRake: ImageView? = itemView.findViewById(R.id.iv_zero_rake)
    private var note: AppCompatImageButton? = view.findViewById(R.id.ib_market_note)
    private var outrightClosesAt: TextView = view.findViewById(R.id.tv_outright_market_desc)
    private var cardView: ViewGroup = view.findViewById(R.id.mcv_market)
    private val offersRecyclerView: RecyclerView? = view.findViewById(R.id.rv_offers)
    /**
     * Used in bindView's touch listener: when onTouchEvent returns true, the offers callback fires
     * and the touch is consumed.
     */
    private val offersRecyclerViewClickDetector: GestureDetector =
        GestureDetector(view.context, GestureDetectorClickListener())
    private var headerData: AdapterViewPart.MarketHeader? = null

    /**
     * Created on first use, which is in init when the offers list exists, and otherwise at the
     * first submitList in bindView.
     */
    private val offerAdapter: PreEventMarketOffersAdapter by lazy {
        PreEventMarketOffersAdapter()
    }

    init {

        // Expand and collapse are only wired when a listener is supplied; without one, container
        // clicks do nothing.
        if (listener != null) {
            expandCollapseButton.show()
            cardView.setOnClickListener {
                // Skips clicks while the row has no adapter position, for example during removal
                // or layout.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    onContainerClick(
                        it
                    )
                }
            }
        }
        offersRecyclerView?.let {
            it.adapter = offerAdapter
            // Turns off item animations, so offer updates are shown without animation.
            it.itemAnimator = null
        }

        titleTextView.setTextColor(CommonUtils.getColor(getTableLayoutTitleTextColorId()))
        expandCollapseButton.setColorFilter(
            CommonUtils.getColor(
                getTableLayoutExpandCollapseColorId(
                    useNewDesign
                )
            )
        )

        // Only the LIVE theme shows the favourite pin and routes its click to onClick.
        when (theme) {
            EnumsCommon.Theme.LIVE -> {
                favourite?.show()
                favourite?.setOnClickListener(this)
            }
            else -> {
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindView(marketHeader: AdapterViewPart.MarketHeader, isFavourite: Boolean, marketClosesAt : String) {
        headerData = marketHeader

        titleTextView.text = marketHeader.marketHyperTitle
        expanded = marketHeader.expanded
        expandCollapseButton.isSelected = marketHeader.expanded
        transformContainer(expanded, useNewDesign)
        favourite?.isSelected = isFavourite

        val hasMarketClosesAt =  CommonUtils.hasString(marketClosesAt)
        if (hasMarketClosesAt) {
            outrightClosesAt.show()

            // The label and the value are joined with no separator, so any spacing has to come
            // from the string resource.
            outrightClosesAt.text = String.format("%s%s", CommonUtils.getString(R.string.outright_closes_at),marketClosesAt)
        }
        else {
            outrightClosesAt.hide()
        }


        bindNote(marketHeader)

        offerAdapter.submitList(marketHeader.offers)
        // Replaced on each bind, so the lambda captures the market header currently bound.
        offersRecyclerView?.setOnTouchListener { _, event ->
            if (offersRecyclerViewClickDetector.onTouchEvent(event)) {
                offersClickCallback?.invoke(marketHeader.model?.offersViewModel)
                true
            } else
                false
        }

        // A null model counts as having no zero rake.
        hasZeroRake(marketHeader.model?.hasZeroRake() ?: false)
    }

    private fun hasZeroRake(hasZeroRake: Boolean) {
        zeroRake?.visibility = if (hasZeroRake) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        onPinClickLister(bindingAdapterPosition)
    }

    /**
     * The new design picks a drawable by expanded state, while the old design uses one card colour
     * whatever the state.
     */
    private fun transformContainer(isExpanded: Boolean, useNewDesign: Boolean) {
        if (useNewDesign) {
            cardView.setBackgroundResource(getTableLayoutMainTitleBackgroundDrawableId(isExpanded))
        } else {

            cardView.setBackgroundColor(
                CommonUtils.getColor(
                    getTableLayoutCardBackgroundColor()
                )
            )
        }

    }

    private fun onContainerClick(adapterPos: Int) {
        // Inside run, expanded refers to the header's own flag, and a missing header counts as
        // collapsed.
        val marketHeaderExpanded = headerData?.run { expanded } ?: run { false }

        // The listener gets the state from before the toggle. For example, an expanded header
        // sends (pos, true), and then both flags become false.
        listener?.expandCollapseTableMarket(adapterPos, marketHeaderExpanded)
        expanded = !marketHeaderExpanded
        expandCollapseButton.isSelected = expanded
        // Writing the new state back into the header keeps it when the row is rebound.
        headerData?.run { expanded = !marketHeaderExpanded }
        transformContainer(expanded, useNewDesign)
    }

    private fun bindNote(marketHeader: AdapterViewPart.MarketHeader) {
        // Layouts without a note button skip the note setup.
        val noteBtn = note ?: return
        noteBtn.visibility = marketHeader.noteVisibility
        noteBtn.setOnClickListener {
            CommonUtils.showDialog(
                noteBtn.context,
                "",
                marketHeader.note
            )
        }
    }

}
