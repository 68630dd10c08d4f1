/*
 * Accepts a hot-content item list and leaves it unchanged, doing nothing.
 */
package gr.valdelor.sportsbook.homepage

import gr.valdelor.sportsbook.adapters.HotContentAdapter

private val NoOpHotContentListener: (MutableList<HotContentAdapter.ListItemExtended>) -> Unit = { }
