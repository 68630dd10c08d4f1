/*
 * Contract for a view that lists chat options. It is set up, filled with options and told a live
 * chat badge count, and it reports picks to ChatOptionsViewInterfaceListener.
 */
package common.views.chatoptions.interfaces

import common.views.ContactOptionViewModel
import common.views.common.BaseObservableViewInterface

interface ChatOptionsViewInterface : BaseObservableViewInterface<ChatOptionsViewInterfaceListener, Void> {
    fun onCreate()
    fun setChatOptions(channels: MutableList<ContactOptionViewModel>)
    fun notifyLiveChatBadgeChanged(number: Int)

}
