/*
 * Builds and shows a one-off marketing dialog for a MarketingAction, picking the bottom button's
 * label and click behaviour from the action's numeric type. For add-to-betslip actions it fetches
 * the event, fills the market, selection and score rows, and then keeps them current through a
 * SignalR live-event subscription. That subscription and its listener are released either by the
 * bottom button or when the dialog's views detach from the window, and a shared `released` flag
 * keeps this to a single release. Other action types hide both rows and navigate only when the
 * button is clicked.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton

import com.bumptech.glide.Glide

import common.helpers.AlertBuilderFactoryIf
import common.helpers.H
import common.helpers.PopUpCommonHelper
import common.interfaces.UserHelperIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.constants.SignalREnums.SubscriptionEnum
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction
import gr.valdelor.sportsbook.models.actions.MarketingAction
import gr.valdelor.sportsbook.models.actions.OpenArticleAction
import gr.valdelor.sportsbook.models.actions.PresentEventAction
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.signalR.SignalRController
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import java.util.Locale

/**
 * alertBuilderFactory and userHelperIf are handed to PopUpCommonHelper, and buildAlertDialog reads
 * alertBuilderFactory back through the base class; the other four dependencies are kept as private
 * fields.
 */
class PopUpHelper(alertBuilderFactory: AlertBuilderFactoryIf,
                  userHelperIf: UserHelperIf,
                  private val networkServiceControllerIf: NetworkServiceControllerIf,
                  private val actionHelper: ActionHelper,
                  private val sportsHelper: SportsHelper,
                  private val signalRController: SignalRController): PopUpCommonHelper(alertBuilderFactory, userHelperIf) {
	
	/**
	 * An empty server-supplied label falls back to the given string resource, while any non-empty
	 * label, even one that is only blanks, is kept as it is.
	 */
	private fun getUpdatedBottomButtonText(text: String, newTextResourceString: Int): String {
		if (text.isEmpty()) {
			return H.getString(newTextResourceString)
		}
		return text
	}
	
	private fun hideHoldersViews(marketHolder: LinearLayout, scoreHolder: LinearLayout) {
		marketHolder.visibility = View.GONE
		scoreHolder.visibility = View.GONE
	}
	
	private fun showView(view: View) {
		view.visibility = View.VISIBLE
	}
	
	private fun hideView(view: View) {
		view.visibility = View.GONE
	}
	
	/**
	 * A null or empty period description shows only the view model's fakeTime; otherwise the
	 * description and the clock's seconds are joined by one space, each time formatted by
	 * sportsHelper.eventTime.
	 */
	private fun updateTimeTextAndVisibility(text: String?,
	                                        fakeTime: Int,
	                                        seconds: Int,
	                                        timeTextView: TextView) {
		// `text?.isEmpty() != false` is true both for null (the safe call yields null) and for an
		// empty string.
		if (text?.isEmpty() != false) {
			timeTextView.text = sportsHelper.eventTime(fakeTime)
		} else {
			val periodDescriptionAndTimeText = String.format(Locale.getDefault(), "%s %s", text,
		    sportsHelper.eventTime(seconds))
			
			timeTextView.text = periodDescriptionAndTimeText
		}
	}
	
	/**
	 * Null parts become empty strings so String.format never prints "null"; for example, home "2"
	 * and away null gives "2 - ", and a null score object clears the text.
	 */
	private fun updateScoreText(scoreObject: HomeAwayDto?, scoreTextView: TextView) {
		if (scoreObject != null) {
			val home = if (scoreObject.home.isNullOrEmpty()) "" else scoreObject.home
			val away = if (scoreObject.away.isNullOrEmpty()) "" else scoreObject.away
			val text = String.format("%s - %s", home, away)
			scoreTextView.text = text
		} else {
			scoreTextView.text = ""
		}
	}
	
	/**
	 * Sports with a clock show the period and time only when a clock object is present; set-based
	 * sports show just the period description; every other sport hides the time view.
	 */
	private fun updateTimeTextAndVisibility(liveEvent: LiveEventDto,
	                                                model: LiveEventViewModel,
	                                                timeTv: TextView) {
		when {
			sportsHelper.hasClock(liveEvent.sportId) && liveEvent.clock != null -> {
				showView(timeTv)
				// The `!!` relies on the null check in the branch condition above.
				val seconds = liveEvent.clock!!.seconds
				updateTimeTextAndVisibility(liveEvent.periodDescription,
						model.fakeTime,
						seconds,
						timeTv)
			}
			sportsHelper.hasSets(liveEvent.sportId) -> {
				showView(timeTv)
				timeTv.text = liveEvent.periodDescription
			}
			else -> hideView(timeTv)
		}
	}
	
	private fun formatSelectionTitle(selectionDto: SelectionDto, price: String): String {
		val selectionName = if (selectionDto.getFullName().isNullOrEmpty())
				if (selectionDto.getName().isNullOrEmpty()) "" else selectionDto.getName()
			else selectionDto.getFullName()

		return String.format("%s @%s", selectionName, price)
	}

	/**
	 * `break` leaves only the selection loop, so the scan goes on through later markets, and if
	 * more than one market holds a matching selection, the last match decides the title. Null
	 * means no match.
	 */
	private fun findSelectionTitle(eventVM: EventViewModel, presentEventAction: AddToBetslipAction, isVirtual : Boolean): String? {
		var title: String? = null
		for(marketModel: MarketViewModel in eventVM.marketViewModels) {
			if (H.hasObjects(marketModel.model.selections)) {
				for (s in marketModel.model.selections) {
					if (s.getSelectionId() == presentEventAction.selectionsIds) {
						val price = SelectionViewModel(s, isVirtual).price
						title = formatSelectionTitle(s, price)
						break
					}
				}
			}
		}
		return title
	}

	/**
	 * Uses the same matching as findSelectionTitle, so both return titles from the same market,
	 * the last one holding the selection, and both are null together.
	 */
	private fun findMarketTitle(eventVM: EventViewModel,
								presentEventAction: AddToBetslipAction): String? {
		var title: String? = null
		for(marketModel: MarketViewModel in eventVM.marketViewModels) {
			if (H.hasObjects(marketModel.model.selections)) {
				for (s in marketModel.model.selections) {
					if (s.getSelectionId() == presentEventAction.selectionsIds) {
						title = marketModel.model.name
						break
					}
				}
			}
		}
		return title
	}

	/**
	 * A null event hides both rows. The score row is shown only for live updates, and the market
	 * and selection texts are replaced only when a non-empty selection title is found, so an event
	 * without a match leaves the earlier text in place.
	 */
	private fun refreshMarketingDialogSelection(event: EventDto?,
	                                        marketHolder: LinearLayout,
	                                        scoreHolder: LinearLayout,
	                                        presentEventAction: AddToBetslipAction,
	                                        isLive: Boolean) {
		if (event == null) {
			hideHoldersViews(marketHolder, scoreHolder)
			return
		}
		
		showView(marketHolder)
		
		if (isLive) {
			val result = scoreHolder.findViewById<TextView>(R.id.tv_live_event_score)
			val time = scoreHolder.findViewById<TextView>(R.id.tv_live_event_time)
			// This cast requires callers passing isLive as true to supply a LiveEventDto; the
			// SignalR listener is the only such caller.
			val liveEvent = event as LiveEventDto
			// A new view model is built on every update, so fakeTime is derived from this event
			// alone.
			val eventVM = LiveEventViewModel(liveEvent, null , null)
			
			showView(scoreHolder)
			updateScoreText(liveEvent.score, result)
			updateTimeTextAndVisibility(liveEvent, eventVM, time)
		} else {
			hideView(scoreHolder)
		}

		val marketTitle: TextView = marketHolder.findViewById(R.id.tv_market_title)
		val selectionName = marketHolder.findViewById<TextView>(R.id.tv_selection_name)

		val eventVM = EventViewModel(event)
		if (H.hasObjects(eventVM.marketViewModels)) {
			val newSelectionName = findSelectionTitle(eventVM, presentEventAction, event.isVirtual)
			val market = findMarketTitle(eventVM, presentEventAction)
			if (newSelectionName?.isNotEmpty() == true) {
				selectionName.text = newSelectionName
				marketTitle.text = market
			}
		}
	}
	
	/**
	 * The callback runs before dismiss, so the add-to-betslip Runnable sets `released` before the
	 * dialog's views detach, and the detach listener then skips its own release.
	 */
	private fun updateButton(newButtonText: String,
	                                 button: Button,
	                                 callback: Runnable,
	                                 dialog: AlertDialog) {
		button.text = newButtonText
		button.setOnClickListener {
			callback.run()
			dialog.dismiss()
		}
	}
	
	/**
	 * Visibility is only ever set to GONE here, which holds because each dialog inflates a fresh
	 * layout.
	 */
	private fun updateMessageTextView(newMessage: String, messageTv: TextView) {
		if (newMessage.isNotEmpty()) {
			messageTv.text = newMessage
		} else {
			messageTv.visibility = View.GONE
		}
	}
	
	/**
	 * Same rule as updateMessageTextView: an empty title hides the view and is never shown again.
	 */
	private fun updateTitleTextView(newTitle: String, titleTv: TextView) {
		if (newTitle.isNotEmpty()) {
			titleTv.text = newTitle
		} else {
			titleTv.visibility = View.GONE
		}
	}
	
	private fun getDialogView(activity: SbActivity): View {
		return activity.layoutInflater.inflate(R.layout.dialog_marketing_dialog, null)
	}
	
	/**
	 * Touches outside the dialog do not dismiss it; the close button and the bottom button both
	 * call dismiss.
	 */
	private fun buildAlertDialog(dialogLayout: View, activity: SbActivity): AlertDialog {
		return alertBuilderFactory.getAlertBuilder(activity).apply {
			setView(dialogLayout)
		}.create().apply {
			setCanceledOnTouchOutside(false)
		}
	}

	/**
	 * The listener ignores its second argument and always refreshes with isLive true.
	 */
	private fun getLiveEventListener(presentEventAction: AddToBetslipAction,
									 marketHolder: LinearLayout,
									 scoreHolder: LinearLayout) : LiveDataHelper.OnLiveEventListener {
		// One listener object, so that the one registered is the one unregistered.
		return LiveDataHelper.OnLiveEventListener { eventDto, _ ->
			refreshMarketingDialogSelection(eventDto, marketHolder, scoreHolder,
				presentEventAction, true)
		}
	}

	/**
	 * Subscribes to the event's live feed first, then registers the listener under the same event
	 * id that both release paths use.
	 */
	private fun setupSignalRListener(presentEventAction: AddToBetslipAction,
									 listener: LiveDataHelper.OnLiveEventListener) {
		signalRController.addLiveEventSubscription(presentEventAction.eventId).subscribe()
		signalRController.liveDataHelper.registerOnLiveEventListener(presentEventAction.eventId, listener)
	}

	/**
	 * The local `released` flag is captured by the detach listener, the fetch callbacks and the
	 * returned Runnable, so they share one state; once any release path has set it, live updates
	 * are neither registered again nor released twice.
	 */
	private fun onActionMARKETINGADDTOBETSLIP(action: MarketingAction,
	                                          marketHolder: LinearLayout,
	                                          scoreHolder: LinearLayout): Runnable {
		val presentEventAction = action as AddToBetslipAction


		val liveEventListener =
			getLiveEventListener(presentEventAction, marketHolder, scoreHolder)

		// Closing the dialog any other way than the bottom button drops the live subscription and
		// listener when the dialog's views leave the window.
		var released = false
		marketHolder.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
			override fun onViewAttachedToWindow(v: View) {}
			override fun onViewDetachedFromWindow(v: View) {
				if (!released) {
					released = true
					signalRController.unsubscribe(SubscriptionEnum.LIVE_EVENT, presentEventAction.eventId, null, false)
					signalRController.liveDataHelper.unregisterOnLiveEventListener(
						presentEventAction.eventId, liveEventListener)
				}
			}
		})

		// The first callback fills the rows from the fetched event as non-live, which hides the
		// score row; the second one starts live updates only if the dialog has not already
		// released them.
		networkServiceControllerIf.fetchEventWithoutTab(presentEventAction.eventId, false, "",
			true,
			{
				refreshMarketingDialogSelection(it.getEvent(), marketHolder, scoreHolder,
						presentEventAction , false)

			},
			{
				// A dialog closed before the event came back has nothing left to update.
				if (!released) setupSignalRListener(presentEventAction, liveEventListener)
			})

		// Order on click: unsubscribe, mark released, unregister the listener, and only then add
		// the selections to the betslip; updateButton dismisses the dialog afterwards.
		return Runnable {
			signalRController.unsubscribe(
				0,
				presentEventAction.eventId,
				null,
				false).also {
				released = true
				signalRController.liveDataHelper.unregisterOnLiveEventListener(
					presentEventAction.eventId, liveEventListener)
			}.run {
				actionHelper.addSelectionsToBetslip(presentEventAction.selectionsIds)
			}
		}
	}
	
	/**
	 * Both rows are hidden at once; the cast to PresentEventAction and the navigation run only
	 * when the bottom button is clicked.
	 */
	private fun onActionMARKETINGPRESENTEVENT(activity: SbActivity,
	                                          action: MarketingAction,
	                                          marketHolder: LinearLayout,
	                                          scoreHolder: LinearLayout): Runnable {
		marketHolder.visibility = View.GONE
		scoreHolder.visibility = View.GONE
		
		return Runnable {
			actionHelper.handlePresentEventAction(
					activity,
					action.type,
					(action as PresentEventAction).eventId,
					"",
					false,
					DELAY)
		}
	}
	
	/**
	 * Hides both rows; on click the article id from the OpenArticleAction cast is opened in the
	 * activity's web view.
	 */
	private fun onActionMARKETINGOPENARTICLE(activity: SbActivity,
	                                         action: MarketingAction,
	                                         marketHolder: LinearLayout,
	                                         scoreHolder: LinearLayout): Runnable {
		marketHolder.visibility = View.GONE
		scoreHolder.visibility = View.GONE
		
		return Runnable { activity.navigateToWebView(
				null, (action as OpenArticleAction).articleId,
				true) }
	}

    /**
     * A null action shows nothing. Each call inflates its own layout and dialog, and any exception
     * thrown while wiring the views is passed to H.handleEx, in which case the dialog is not
     * shown.
     */
    fun showMarketingActionDialog(activity: SbActivity, action: MarketingAction?) {
        if (action == null) {
            return
        }

        val alertDialogView = getDialogView(activity)
        val alertDialog = buildAlertDialog(alertDialogView, activity)

        try {
            val actionIv = alertDialogView.findViewById<View>(R.id.img_action) as ImageView
            val titleTv = alertDialogView.findViewById<View>(R.id.tv_title) as TextView
            val messageTv = alertDialogView.findViewById<View>(R.id.tv_message) as TextView
            val marketHolder = alertDialogView.findViewById<View>(R.id.ll_add_to_betslip_holder) as LinearLayout
            val scoreHolder = alertDialogView.findViewById<View>(R.id.ll_add_to_betslip_score_holder) as LinearLayout
            val bottomBtn = alertDialogView.findViewById<View>(R.id.btn_bottom) as AppCompatButton

            (alertDialogView.findViewById<View>(R.id.ib_close_dialog) as ImageButton).setOnClickListener {
                alertDialog.dismiss()
            }

            val newButtonText: String
            val runnable: Runnable

            // A null button title is treated as empty, so the type's default label is used.
            val originButtonText = action.buttonTitle ?: ""
            // Marketing action types: 13 add to betslip, 14 open article, 15 and 16 present event
            when (action.type) {
                // An action type outside 13 to 16 returns through the else branch, so the dialog
                // is built but never shown; for type 13 the event fetch has already started by the
                // time the dialog appears.
                15, 16 -> {
                    newButtonText = getUpdatedBottomButtonText(originButtonText, R.string.marketing_popup___play_now)
                    runnable = onActionMARKETINGPRESENTEVENT(activity, action, marketHolder,
                            scoreHolder)
                }
                14 -> {
                    newButtonText = getUpdatedBottomButtonText(originButtonText, R.string.marketing_popup___learn_more)
                    runnable = onActionMARKETINGOPENARTICLE(activity, action, marketHolder,
                            scoreHolder)
                }
                13 -> {
                    newButtonText = getUpdatedBottomButtonText(originButtonText, R.string.marketing_popup___add_to_betslip)
                    runnable = onActionMARKETINGADDTOBETSLIP(action, marketHolder, scoreHolder)
                }
                else -> return
            }

            // Glide loads the artwork asynchronously into the image view, so the dialog may appear
            // before the image does.
            Glide.with(activity).load(action.artworkUrl).into(actionIv)
            updateButton(newButtonText, bottomBtn, runnable, alertDialog)
            updateTitleTextView(action.title, titleTv)
            updateMessageTextView(action.message, messageTv)

            // The dialog is shown only after the button, title and message are all set, so its
            // first frame already has the final texts.
            alertDialog.show()
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

	/**
	 * DELAY is read only by onActionMARKETINGPRESENTEVENT, as the last argument passed to
	 * handlePresentEventAction.
	 */
	private companion object {
        @Deprecated("")
        const val DELAY = 100
    }
}
