/*
 * Pairs a view that loads a URL into a web view and can close itself with a presenter that reacts
 * to close, JavaScript, deep-link and analytics events.
 */
package common.interfaces

interface ThunderbiteFragmentContract {
    interface View {
        fun initWebView(url: String)
        fun unregisterCommonListener()
        fun closeThunderbite()
        fun setToolbarVisible(visible : Boolean)
    }

    interface Presenter {

        fun setupUrl()

        fun onCloseButton()

        fun onUnregisterCommonListener()

        fun handleJsEventPherminaAction(url : String?)

        fun handleDeepLinkAction(url : String)

        fun handleAnalyticsEvent(jsonString : String?)

    }
}
