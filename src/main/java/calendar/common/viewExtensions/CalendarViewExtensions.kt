/*
 * Binds the opt-in button and status label layout. setup fills the status icon, tint, title and
 * text colour from a model and wires the button to the optIn callback. The two handle functions
 * then choose whether the button or the status label is visible, based on either a calendar opt-in
 * state or an offer status.
 */
package calendar.common.viewExtensions

import android.content.res.ColorStateList
import calendar.common.models.CalendarOptInStatus
import calendar.common.models.OptInButtonAndStatusLabelModel
import calendar.offers.enums.TimelineOfferStatus
import common.helpers.getColor
import common.helpers.getString
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import gr.valdelor.sportsbook.databinding.StatusOptinButtonLayoutBinding

/**
 * setup changes no visibility. A handle function must decide whether the button or the status
 * label is shown. When no model is passed, a default OptInButtonAndStatusLabelModel is used.
 */
fun StatusOptinButtonLayoutBinding.setup(
    model: OptInButtonAndStatusLabelModel = OptInButtonAndStatusLabelModel(),
    optIn: () -> Unit
) {
    participateButton.setSafeOnClickListener {
        optIn()
    }

    statusIcon.setImageResource(model.icon)
    // The model's colour resource is resolved and applied as a single tint over the status view's
    // background.
    statusView.backgroundTintList = ColorStateList.valueOf(
        model.backgroundColor.getColor()
    )
    statusText.apply {
        text = model.title.getString()
        setTextColor(model.textColor.getColor())
    }
}

fun StatusOptinButtonLayoutBinding.handleOptInStatus(optInStatus: CalendarOptInStatus) {
    if(optInStatus.isOptedIn) {
        participateButton.hide()
        statusView.show()
    } else {
        participateButton.show()
        statusView.hide()
    }
    // Unlike handleOfferOptInStatus, this also shows the root, so the whole layout becomes visible
    // whichever branch ran.
    root.show()
}

fun StatusOptinButtonLayoutBinding.handleOfferOptInStatus(offerStatus: TimelineOfferStatus) {
    // UNDEFINED and NONE count as no status, so the button is offered. Any other status shows the
    // label instead. The root's visibility is left unchanged.
    if(offerStatus == TimelineOfferStatus.UNDEFINED ||
        offerStatus == TimelineOfferStatus.NONE) {
        participateButton.show()
        statusView.hide()
    } else {
        participateButton.hide()
        statusView.show()
    }
}
