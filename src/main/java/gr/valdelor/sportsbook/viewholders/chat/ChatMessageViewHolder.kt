/*
 * Binds one text chat message into a card row and, when flagging is enabled, offers a popup menu
 * to report or unreport it. setMessage fills the text and sender name, then splits by the
 * isReceiver flag given at construction: sent rows show a delivery or report status, and received
 * rows tint the card when the current user has flagged it. setMessage stores the bound message,
 * and onClick reads it to build the menu and start the flag or unflag request on that message.
 */
package gr.valdelor.sportsbook.viewholders.chat

import android.content.Context
import android.graphics.PorterDuff
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.uikit.chat.messages.viewHolder.AmityChatMessageBaseViewHolder
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityChatMessageBaseViewModel
import common.helpers.H
import common.helpers.extensions.disappear
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * flaggingEnabled decides once, at construction, whether the options button is wired to onClick;
 * analyticsMethod gets true when a flag request is subscribed and false for an unflag.
 */
class ChatMessageViewHolder(
    itemView: View,
    private val isReceiver: Boolean,
    itemBaseViewModel: AmityChatMessageBaseViewModel,
    val flaggingEnabled: Boolean = false,
    val analyticsMethod: (Boolean) -> Unit
) : AmityChatMessageBaseViewHolder(itemView, itemBaseViewModel), View.OnClickListener {

    /**
     * Null until the first setMessage call, so a click before binding does nothing.
     */
    private var amityMessage: AmityMessage? = null
    private val messageContainer: CardView = itemView.findViewById(R.id.cv_container)
    val optionsButton: ImageButton? = itemView.findViewById(R.id.btn_options)
    private val messageStatusImage: ImageView? = itemView.findViewById(R.id.img_message_state)
    private val reportFlagImage: ImageView? = itemView.findViewById(R.id.iv_report_flag)
    private val messageTextView: TextView = itemView.findViewById(R.id.tv_message)
    private val messageSenderName: TextView? = itemView.findViewById(R.id.tv_sender_name)
    private val messageStatus: TextView? = itemView.findViewById(R.id.tv_message_status)
    private val reportCount: TextView? = itemView.findViewById(R.id.tv_number_of_reports)

    /**
     * With flaggingEnabled false the listener is cleared, so onClick can only be reached through
     * the options button when flagging is on.
     */
    init {
        if (flaggingEnabled) {
            optionsButton?.let { it.show() }
            optionsButton?.setOnClickListener(this)
        } else {
            optionsButton?.let { it.disappear() }
            optionsButton?.setOnClickListener(null)
        }
    }

    override fun setMessage(message: AmityMessage) {
        // Only text messages are valid here: any other data type makes this cast throw.
        messageTextView.text = (message.data as AmityMessage.Data.TEXT).text.trim()
        if (message.user?.getDisplayName().isNullOrBlank()) {
            messageSenderName?.visibility = View.GONE
        } else {
            messageSenderName?.visibility = View.VISIBLE
            // Reaching here means the display name was not null or blank, so user was
            // non-null.
            messageSenderName?.text = message.user!!.getDisplayName()
        }

        // Sent and received rows are styled by separate methods, and the message is stored only
        // after that styling succeeds.
        if (!isReceiver) {
            setMessageOfSender(message)
        } else {
            setMessageOfReceiver(message)
        }
        this.amityMessage = message
    }

    private fun setMessageOfSender(message: AmityMessage) {
        // A report count above zero takes priority over the delivery state, so a flagged message
        // that failed to send still shows the flag status.
        if (message.flagCount > 0) {
            reportCount?.visibility = View.VISIBLE
            reportCount?.text = message.flagCount.toString()
            messageStatusImage?.setImageResource(R.drawable.ic_report_flag)
            messageStatusImage?.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.danger),
                PorterDuff.Mode.SRC_IN
            )
            messageStatus?.visibility = View.VISIBLE
            messageStatus?.text = H.getString(R.string.amity_chat___message_flagged);
        } else {
            reportCount?.visibility = View.GONE
            // SYNCED shows the sent icon with no text, FAILED shows both an error icon and the
            // failure text in the danger color, and every other state falls back to the sending
            // icon.
            when (message.state) {
                AmityMessage.State.SYNCED -> {
                    messageStatus?.visibility = View.GONE
                    messageStatusImage?.visibility = View.VISIBLE
                    messageStatusImage?.setImageResource(R.drawable.ic_chat_message_status_sent)
                    messageStatusImage?.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.g300),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                AmityMessage.State.FAILED -> {
                    messageStatus?.visibility = View.VISIBLE
                    messageStatusImage?.visibility = View.VISIBLE
                    messageStatus?.text =
                        H.getString(R.string.amity_chat___message_status_failed)
                    messageStatusImage?.setImageResource(R.drawable.ic_chat_message_status_error)
                    messageStatusImage?.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.danger),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                else -> {
                    messageStatus?.visibility = View.GONE
                    messageStatusImage?.visibility = View.VISIBLE
                    messageStatusImage?.setImageResource(R.drawable.ic_chat_message_status_sending)
                    messageStatusImage?.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.g300),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    private fun setMessageOfReceiver(message: AmityMessage) {
        // Received rows never show the delivery status icon; a flag by the current user turns the
        // card the danger color, otherwise white.
        messageStatusImage?.visibility = View.GONE
        if (message.isFlaggedByMe()) {
            reportFlagImage?.visibility = View.VISIBLE
            messageContainer.setCardBackgroundColor(H.getColor(R.color.danger))
        } else {
            reportFlagImage?.visibility = View.GONE
            messageContainer.setCardBackgroundColor(H.getColor(R.color.white))
        }
    }

    /**
     * Layouts without a sender name view return here, so those rows never open the report menu.
     */
    override fun onClick(view: View?) {
        if (messageSenderName == null || amityMessage == null || view == null || view.context == null) {
            return
        }

        // Closes the soft keyboard first so it does not cover the popup.
        hideKeyboard(view)

        val message = amityMessage!!
        val contextThemeWrapper = ContextThemeWrapper(itemView.context, R.style.ChatReportMenuItemStyle)

        val popupMenu = PopupMenu(contextThemeWrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_chat_options, popupMenu.menu)
        val popupMenuItems = popupMenu.menu

        // Item 0 of the inflated menu is the report entry; its title and icon reflect whether the
        // message is currently flagged by this user.
        if (message.isFlaggedByMe()) {
            popupMenuItems.getItem(0).title = H.getString(R.string.amity_chat___unreport)
            popupMenuItems.getItem(0).icon = H.getDrawable(R.drawable.ic_unreport_flag)
        } else {
            popupMenuItems.getItem(0).title = H.getString(R.string.amity_chat___report)
            popupMenuItems.getItem(0).icon = H.getDrawable(R.drawable.ic_report_flag)
        }

        // Tinting comes after the icon is set, because the tint applies to the drawable in place
        // at that moment.
        tintMenuIcon(itemView.context, popupMenuItems.getItem(0), R.color.danger)

        // isFlaggedByMe is read again when an item is picked, so the action toggles from the flag
        // state at that time. The options button is disabled while the request runs and re-enabled
        // when it completes, fails or is disposed, so repeated taps cannot start overlapping
        // requests.
        popupMenu.setOnMenuItemClickListener {
            if (message.isFlaggedByMe()) {
                message.report().unflag()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent { optionsButton?.isEnabled = true }
                    .doOnDispose { optionsButton?.isEnabled = true }
                    .doOnSubscribe { analyticsMethod(false); optionsButton?.isEnabled = false }
                    .subscribe()
            } else {
                message.report().flag()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent { optionsButton?.isEnabled = true }
                    .doOnDispose { optionsButton?.isEnabled = true }
                    .doOnSubscribe { analyticsMethod(true); optionsButton?.isEnabled = false }
                    .subscribe()
            }
            // Returning true marks the menu click as handled.
            true
        }

        // Icons must be forced on before show, or the popup displays titles only.
        showIconInPopupMenuViaReflection(popupMenu)
        popupMenu.show()
    }

    /**
     * Flags of 0 hide the keyboard with no extra conditions, using the token of the window that
     * holds the clicked view.
     */
    fun hideKeyboard(view: View) {
        val im = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // PopupMenu hides item icons by default; force them on through its internal popup helper.
    private fun showIconInPopupMenuViaReflection(popup: PopupMenu) {
        try {
            // Scans PopupMenu's declared fields for the internal popup helper and calls its
            // setForceShowIcon(true) through reflection; it stops at the first match.
            val fields = popup.javaClass.getDeclaredFields()
            for (field in fields) {
                if ("mPopup" == field.getName()) {
                    field.setAccessible(true);
                    val menuPopupHelper = field.get(popup);
                    val classPopupHelper =
                        Class.forName(menuPopupHelper.javaClass.name);
                    val setForceIcons = classPopupHelper.getMethod(
                        "setForceShowIcon",
                        Boolean::class.javaPrimitiveType
                    );
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (e: java.lang.Exception) {
            H.handleEx(e)
        }
    }

    private fun tintMenuIcon(
        context: Context,
        item: MenuItem,
        @ColorRes color: Int
    ) {
        // An item with no icon is left untouched.
        val drawable = item.icon ?: return
        // The icon is wrapped before setTint so tinting works through DrawableCompat, and the
        // wrapped drawable is put back on the item so the tint is shown.
        val wrapped = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapped, ContextCompat.getColor(context, color))
        item.icon = wrapped
    }
}
