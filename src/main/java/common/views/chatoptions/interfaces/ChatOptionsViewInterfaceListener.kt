/*
 * Callback through which a chat options view reports the chosen option as an Int.
 */
package common.views.chatoptions.interfaces

interface ChatOptionsViewInterfaceListener {
    fun launchChatOption(option: Int)
}
