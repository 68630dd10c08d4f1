/*
 * A zero-argument no-op lambda; the chat preview passes it as loadMoreMessages.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal val OnRefreshEmpty = {}
