package common.widgets

/**
 * The web view client that the app's screens extend: it reports a lost render process through
 * the [KaizenWebViewClient] callbacks and keeps the app alive.
 */
open class BaseWebViewClient : KaizenWebViewClient()
