/*
 * A zero-argument no-op lambda; the chat preview passes it as loadMoreAllBetShares.
 */
package ag.obraria.virtualstadium.uisdk.composables

internal val OnBackEmpty = {}
