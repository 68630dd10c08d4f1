/*
 * Live-feed groups of an Invocation, where OTHER is the default.
 */
package common.helpers.signalR

enum class InvocationGroup {
    LIVE_OVERVIEW, LIVE_EVENT, OTHER
}
