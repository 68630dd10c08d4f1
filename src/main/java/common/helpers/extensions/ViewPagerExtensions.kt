/*
 * Auto-advances a ViewPager2 one page at a time, wrapping from the last item back to the first;
 * the loop ends only when its coroutine is cancelled during delay.
 */
package common.helpers.extensions

import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.delay

suspend fun ViewPager2.scrollIndefinitely(interval: Long) {
    while (true) {
        delay(interval)
        val numItems = adapter?.itemCount ?: 0
        val lastIndex = if (numItems > 0) numItems - 1 else 0
        val firstIndex = 0
        // With 3 items, current 2 goes to 0; with no adapter or no items both indices are 0, so it
        // stays on 0.
        val nextItem = if (currentItem == lastIndex) firstIndex else currentItem + 1
        setCurrentItem(nextItem, true)
    }
}
