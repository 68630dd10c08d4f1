/*
 * Inflates the ban screen and fills in its title and description for a permanent or temporary ban.
 * If the close button is in the layout, it calls the closeListener passed to the constructor.
 * setData chooses the message from isPermanent. For a temporary ban, banUntil is formatted through
 * dateFormatHelper, and the number shown depends on tempBanCount.
 */
package common.views.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import common.helpers.DateFormatHelper
import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.R

class BannedView(
    inflater: LayoutInflater,
    parent: ViewGroup,
    closeListener: (View) -> Unit,
    val dateFormatHelper: DateFormatHelper
) : BaseObservableView<BannedViewInterface.OnBannedViewListener, Void?>(), BannedViewInterface {

    override val rootView: View =
        inflater.inflate(R.layout.banned_view, parent, false)
    /**
     * Nullable because the layout may lack the button; the click listener is attached only when it
     * is found.
     */
    private val closeButton: MaterialButton? = rootView.findViewById(R.id.mb_close_button)
    private val bannedTitle = rootView.findViewById<TextView>(R.id.tv_banned_title)
    private val bannedDesc = rootView.findViewById<TextView>(R.id.tv_banned_description)

    init {
        closeButton?.setOnClickListener(closeListener)
    }

    override fun setData(isPermanent: Boolean, banUntil: Long, tempBanCount: Int) {
        if (isPermanent) {
            showPermanentBan()
        } else if (!isPermanent) {
            showTemporaryBan(banUntil, tempBanCount)
        }
    }

    private fun showPermanentBan() {
        bannedTitle.text = context?.getString(R.string.amity_chat___permanent_ban_title)
        bannedDesc.text = context?.getString(R.string.amity_chat___permanent_ban_message)
    }

    private fun showTemporaryBan(banUntil: Long, tempBanCount: Int) {
        // A negative count returns early, so the title and description keep whatever text they
        // had.
        if (tempBanCount < 0) return

        bannedTitle.text = context?.getString(R.string.amity_chat___temporary_ban_title)
        // Zero selects the one-remains message; any larger count shows count plus one, so 2 is
        // shown as 3.
        if (tempBanCount == 0) {
            bannedDesc.text =
                context?.getString(
                    R.string.amity_chat___temporary_ban_message_one_remains,
                    dateFormatHelper.getShortDateShortTime(banUntil)
                )
        } else {
            bannedDesc.text =
                context?.getString(
                    R.string.amity_chat___temporary_ban_message_multiple_remains,
                    dateFormatHelper.getShortDateShortTime(banUntil),
                    tempBanCountForTextView(tempBanCount).toString()
                )
        }
    }

    private fun tempBanCountForTextView(tempBanCount: Int): Int {
        return tempBanCount + 1
    }
}
