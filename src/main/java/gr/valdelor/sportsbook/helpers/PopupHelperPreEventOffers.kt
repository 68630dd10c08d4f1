/*
 * Shows a material alert dialog that lists the pre-event offers of an event. show inflates the
 * dialog layout, fills its recycler view with the offers, and sets the single-offer description
 * text and visibility from the same UI model. It then builds and shows the dialog. The read-more
 * button first runs the optional callback and then opens the offers article in a bottom web view
 * through the sportsbook flow.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.PreEventDialogOffersAdapter
import gr.valdelor.sportsbook.databinding.DialogEventMarketOfferBinding
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel

object PopupHelperPreEventOffers {

    fun show(
        context: Context?,
        layoutInflater: LayoutInflater?,
        preEventOffersUIModel: PreEventOffersUIModel,
        fragmentManager: FragmentManager,
        sportsBookFlow: SportsbookFlowInterface,
        readMoreCallback: (() -> Unit)? = null
    ) {
        // A dialog cannot be built without a context or an inflater, so the call quietly does
        // nothing.
        if (context == null || layoutInflater == null)
            return

        // The layout is inflated with a null parent because the dialog takes the view through
        // setView.
        val dialogView = layoutInflater.inflate(R.layout.dialog_event_market_offer, null)
        val binding = DialogEventMarketOfferBinding.bind(dialogView)

        setupRecyclerView(binding.rvOffers, preEventOffersUIModel)
        setupSingleOfferDescription(binding.tvSingleOfferDescription, preEventOffersUIModel)

        val marketDialog = MaterialAlertDialogBuilder(context).
                setView(dialogView).
                setPositiveButton(R.string.dialog_offer_read_more) { _, _ ->
                    readMoreCallback?.invoke()
                    // This runs after the callback, so the callback sees the click before the web
                    // view opens.
                    sportsBookFlow.showBottomWebView(
                        fragmentManager,
                        preEventOffersUIModel.offersArticleId,
                        preEventOffersUIModel.offersArticleTitle
                    )
                }
        marketDialog.create()

        marketDialog.show()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, preEventOffersUIModel: PreEventOffersUIModel) {
        val preEventDialogOffersAdapter: ListAdapter<EventIdOfferUIModel, RecyclerView.ViewHolder> = PreEventDialogOffersAdapter()
        // Item animations are turned off, so the submitted list appears without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = preEventDialogOffersAdapter
        preEventDialogOffersAdapter.submitList(preEventOffersUIModel.offers)
    }

    private fun setupSingleOfferDescription(singleOfferDescriptionTextView: TextView, preEventOffersUIModel: PreEventOffersUIModel) {
        singleOfferDescriptionTextView.text = preEventOffersUIModel.singleOfferDescription
        // The visibility is copied straight from the model as a View visibility constant.
        singleOfferDescriptionTextView.visibility = preEventOffersUIModel.singleOfferDescriptionVisibility
    }

}
