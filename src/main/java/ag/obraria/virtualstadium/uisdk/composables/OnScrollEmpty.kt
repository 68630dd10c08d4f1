/*
 * A zero-argument no-op lambda; the chat preview passes it as loadMoreMyBetShares.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal val OnScrollEmpty = {}
