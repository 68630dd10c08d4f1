package io.melsator.sdk.deeplink

/** Which flow of the host app a deep link is opened in: the watch party or a managed group. */
enum class DeepLinkRoute {
    MAIN,
    MANAGED,
}
