/*
 * Creates a new MediaPlayerDelegate on each call, so callers never share player state.
 */
package gr.valdelor.sportsbook.homepage

private val MediaPlayerDelegateProvider: () -> MediaPlayerDelegate = { MediaPlayerDelegate() }
