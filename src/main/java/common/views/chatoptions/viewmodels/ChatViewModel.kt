/*
 * Turns fetched chat options into the ordered list of contact entries the chat options view shows,
 * and answers later lookups against the same options. onCreate asks the view to set itself up,
 * then starts the fetch. The success callback stores the options and pushes the built list. The
 * failure callback pushes an empty list and keeps whatever options were held before. Each entry
 * carries a pos value, and getChannel uses the same numbers 1 to 4 to map an entry back to its
 * link.
 */
package common.views.chatoptions.viewmodels

import com.android.volley.VolleyError
import common.helpers.H
import common.helpers.LocalConfiguration
import common.models.ChatOptionsDto
import common.models.LiveChatDto
import common.unifiedchat.UnifiedChatHelperIf
import common.views.ContactOptionViewModel
import common.views.chatoptions.interfaces.ChatOptionsViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf

class ChatViewModel(private val chatOptionsViewInterface: ChatOptionsViewInterface, private val networkController: NetworkServiceControllerIf, private val mChatHelper: UnifiedChatHelperIf) {
    private var mChatOptionsDto: ChatOptionsDto? = ChatOptionsDto()

    fun onCreate() {
        chatOptionsViewInterface.onCreate()
        networkController.fetchChatOptions(this::onChatOptionsFetchedSuccess, this::onChatOptionsFetchedFailed)
    }

    /**
     * Positions match the pos values given in getChatChannels; for example 3 gives the live chat
     * URL, while 0 (FAQ or help center), 5 (contact), any other number or a missing value gives an
     * empty string.
     */
    fun getChannel(pos: Int): String {
        return when (pos) {
            1 -> mChatOptionsDto?.whatsApp ?: ""
            2 -> mChatOptionsDto?.viberChannel ?: ""
            3 -> mChatOptionsDto?.liveChat?.liveChatUrl ?: ""
            4 -> mChatOptionsDto?.telegram ?: ""
            else -> ""
        }
    }

    fun isZendeskEnabled(): Boolean {
        return mChatOptionsDto?.liveChat?.isZendesk ?: false
    }

    private fun isFaqEnabled(): Boolean {
        return !mChatOptionsDto?.frequentlyAskedQuestions.isNullOrEmpty()
    }

    private fun getFaq(): String {
        return mChatOptionsDto?.frequentlyAskedQuestions ?: ""
    }

    /**
     * FAQ takes precedence over the help center, so the callback fires at most once.
     */
    fun openFaqHelpCenterWebView(openWebViewCallback: (String) -> Unit) {
        // FAQ counts as enabled by a non-empty string, but the help center only by its flag,
        // whereas getChatChannels lists the help center entry whenever its URL is non-empty.
        if (isFaqEnabled()) {
            openWebViewCallback(getFaq())
        } else if (isHelpCenterEnabled()) {
            openWebViewCallback(getHelpCenter())
        }
    }

    private fun isHelpCenterEnabled(): Boolean {
        return mChatOptionsDto?.isHelpCenterEnabled ?: false
    }

    private fun getHelpCenter(): String {
        return mChatOptionsDto?.helpCenter ?: ""
    }

    internal fun onChatOptionsFetchedSuccess(chatOptionsDto: ChatOptionsDto?) {
        // Stored before the list is built because getChatChannel and getMyAccountChannel read
        // mChatOptionsDto rather than the argument.
        mChatOptionsDto = chatOptionsDto
        chatOptionsViewInterface.setChatOptions(getChatChannels(chatOptionsDto))
    }

    internal fun onChatOptionsFetchedFailed(error: VolleyError) {
        chatOptionsViewInterface.setChatOptions(ArrayList())
    }

    private fun getChatChannels(chatOptionsDto: ChatOptionsDto?): ArrayList<ContactOptionViewModel> {
        val chatOptions = ArrayList<ContactOptionViewModel>()
        if (chatOptionsDto == null) return chatOptions
        if (!chatOptionsDto.frequentlyAskedQuestions.isNullOrEmpty()) {
            chatOptions.add(getFaqChannel())
        }
        if (chatOptionsDto.helpCenter.isNotEmpty()) {
            chatOptions.add(getHelpCenterChannel())
        }
        // When maintenanceChat is non-empty the app entries keep their icons but get empty labels.
        getExternalAppChannel(chatOptionsDto.whatsApp, R.drawable.ic_support_whatsapp, if (chatOptionsDto.maintenanceChat.isNullOrEmpty()) H.getString(R.string.drawer___whatsapp) else "", 1)?.apply { chatOptions.add(this) }
        getExternalAppChannel(chatOptionsDto.viberChannel, R.drawable.ic_support_viber, if (chatOptionsDto.maintenanceChat.isNullOrEmpty()) H.getString(R.string.drawer___viber) else "", 2)?.apply { chatOptions.add(this) }
        // Index right after the FAQ, help center, WhatsApp and Viber entries; it moves past the
        // live chat entry if one is added.
        var unifiedList = chatOptions.size
        if (mChatHelper.isEnabledAndInitialized) {
            chatOptions.add(getUnifiedChatChannel())
        }
        getChatChannel(chatOptionsDto.liveChat)?.apply {
            chatOptions.add(this)
            unifiedList = chatOptions.size
        }
        getMyAccountChannel()?.apply {
            chatOptions.add(this)
        }
        if (!chatOptionsDto.maintenanceChat.isNullOrEmpty()) {
            chatOptions.add(getMaintenanceChannel())
        }
        // Telegram is inserted at that index, but the sort by pos that follows decides its final
        // place.
        getExternalAppChannel(chatOptionsDto.telegram, R.drawable.ic_telegram, if (chatOptionsDto.maintenanceChat.isNullOrEmpty()) H.getString(R.string.drawer___telegram) else "", 4)?.apply { chatOptions.add(unifiedList, this) }
        // sortBy is stable, so entries with equal pos keep their insertion order: FAQ before help
        // center at 0, then unified chat, live chat and maintenance at 3; with every entry present
        // the pos order is 0,0,1,2,3,3,3,4,5.
        chatOptions.sortBy { it.pos }
        return chatOptions
    }

    private fun getExternalAppChannel(textChannel: String?, imgResource: Int, text: String, pos: Int): ContactOptionViewModel? {
        // A null or empty channel string means the app is not offered, so no entry is built.
        if (textChannel.isNullOrEmpty()) return null
        val whatsApp = ContactOptionViewModel()
        whatsApp.imgResource = imgResource
        whatsApp.pos = pos
        whatsApp.text = text
        return whatsApp
    }

    /**
     * isZendeskEnabled reads the stored options, not the chat argument, so this relies on
     * mChatOptionsDto already holding the same options.
     */
    private fun getChatChannel(chat: LiveChatDto?): ContactOptionViewModel? {
        // live chat (zendesk chat) is available if is enabled that front end and if is supported
        if (chat != null && LocalConfiguration.getInstance().getServerConfiguration().isChatAvailable && isZendeskEnabled()) {
            val chatDto = ContactOptionViewModel()
            chatDto.imgResource = R.drawable.ic_support_chat
            chatDto.text = H.getString(R.string.drawer___chat)
            chatDto.pos = 3
            return chatDto
        }
        return null
    }

    private fun getMyAccountChannel(): ContactOptionViewModel? {
        // the contact option is left out only when the options say it is not visible
        if (mChatOptionsDto == null || mChatOptionsDto?.isContactOptionVisible == true) {
            val mailDto = ContactOptionViewModel()
            mailDto.imgResource = R.drawable.ic_support_mail
            mailDto.text = H.getString(R.string.drawer___contact)
            mailDto.pos = 5
            return mailDto
        }
        return null
    }

    private fun getFaqChannel(): ContactOptionViewModel {
        val faq = ContactOptionViewModel()
        faq.imgResource = R.drawable.ic_faq_svg
        faq.text = H.getString(R.string.chat_options___faq)
        faq.pos = 0
        return faq
    }

    private fun getHelpCenterChannel(): ContactOptionViewModel {
        // Reuses the FAQ entry's icon and pos 0, changing only the label.
        val helpCenter = getFaqChannel()
        helpCenter.text = H.getString(R.string.chat_options___hc)
        return helpCenter
    }

    private fun getMaintenanceChannel(): ContactOptionViewModel {
        val chatDto = ContactOptionViewModel()
        chatDto.imgResource = R.drawable.ic_support_chat
        chatDto.text = ""
        chatDto.pos = 3
        return chatDto
    }

    private fun getUnifiedChatChannel(): ContactOptionViewModel {
        val chatDto = ContactOptionViewModel()
        chatDto.imgResource = R.drawable.ic_livechatx45
        chatDto.text = "LIVE Chat"
        chatDto.pos = 3
        // The badge is the unread count at the moment the list is built; later changes reach the
        // view through notifyLiveChatBadgeChanged.
        chatDto.badgeNumber = mChatHelper.unreadCount
        return chatDto
    }

    fun notifyLiveChatBadgeChanged(number: Int) {
        // Forwards the count to the view without changing the stored options or rebuilding the
        // list.
        chatOptionsViewInterface.notifyLiveChatBadgeChanged(number)
    }
}
