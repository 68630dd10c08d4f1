/*
 * Closed set of unknown-link actions: two carry a URL, and two are singletons with no data.
 */
package gr.valdelor.sportsbook.actions

sealed class UnknownLinksActions {
    data class CreateCookiesAction(val url: String): UnknownLinksActions()
    data class WebViewAction(val url: String): UnknownLinksActions()
    object Close: UnknownLinksActions()
    object ClearLoadersAction: UnknownLinksActions()
}
