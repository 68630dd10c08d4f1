/*
 * Turns a ViewPager2 into a wrap-around carousel. updateList pads the list with copies of two
 * items from each end, hands it to the adapter, and once the adapter finishes it jumps to index 2,
 * the first real item. The page-change callback registered in init records the selected position.
 * When scrolling goes idle or a drag starts on a padded copy, the pager jumps without animation to
 * the matching real page at the other end. createCarousel attaches the adapter, keeps two pages
 * offscreen and sets the slide transformer.
 */
package common.views.carousel

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import common.interfaces.CarouselAdapterIf

class CarouselView<T>(private val viewPager2: ViewPager2, private val carouselAdapter: CarouselAdapterIf<T>): ViewPager2.OnPageChangeCallback() {
	private companion object {
		private const val NO_POSITION = -1
	}

	private var currentList = emptyList<T>()
	/**
	 * Stays NO_POSITION until the first list update or page selection.
	 */
	private var currentItem: Int = NO_POSITION

	init {
		viewPager2.registerOnPageChangeCallback(this)
	}

	fun createCarousel() {
		viewPager2.adapter = carouselAdapter as RecyclerView.Adapter<*>
		viewPager2.offscreenPageLimit = 2
		viewPager2.setPageTransformer(SliderTransformer())
	}

	fun updateList(carouselList: List<T>) {
		viewPager2.isUserInputEnabled = false

		val createdCarouselList = createCarouselList(carouselList)
		currentList = createdCarouselList
		// Index 2 is the first real item after the two front copies; for a,b,c,d,e the padded list
		// is d,e,a,b,c,d,e,a,b.
		currentItem = 2
		carouselAdapter.updateList(createdCarouselList) {
			if (viewPager2.currentItem == currentItem) {
				viewPager2.setCurrentItem(currentItem - 1, false)
				viewPager2.setCurrentItem(currentItem + 1, false)
			} else {
				// User input, turned off at the start of updateList, is turned back on only in
				// this adapter completion callback.
				viewPager2.setCurrentItem(currentItem, false)
			}
			viewPager2.isUserInputEnabled = true
		}
	}

	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		currentItem = position
	}

	override fun onPageScrollStateChanged(state: Int) {
		// Wrapping runs both when the pager settles and when a new drag begins, so a drag does not
		// continue from a padded copy.
		if (state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING) {
			handleIdleCarouselState()
		}
	}

	private fun handleIdleCarouselState() {
		// Lists with fewer than 3 items are unpadded, so there is nothing to wrap.
		if (currentList.size < 3) return
		// Indexes 0 and 1 hold copies of the last two items, and the last two indexes hold copies
		// of the first two; in the 9-item example, index 1 jumps to 6 and index 7 jumps to 2.
		val shouldGoToLastItem: Boolean = currentItem == 0 || currentItem == 1
		val shouldGoToFirstItem: Boolean = currentItem == currentList.size - 1 || currentItem == currentList.size - 2

		if (shouldGoToLastItem) {
			goToLastItem()
		} else if (shouldGoToFirstItem) {
			goToFirstItem()
		}
	}

	private fun goToLastItem() {
		currentItem = currentList.size - 3
		goToPosition(currentItem)
	}

	private fun goToFirstItem() {
		currentItem = 2
		goToPosition(currentItem)
	}

	private fun endFakeDragging() {
		if (viewPager2.isFakeDragging) {
			viewPager2.endFakeDrag()
		}
	}

	/**
	 * Ends any fake drag, then jumps without animation while user input is off, and turns input
	 * back on right after.
	 */
	private fun goToPosition(position: Int) {
		endFakeDragging()
		viewPager2.isUserInputEnabled = false
		viewPager2.setCurrentItem(position, false)
		viewPager2.isUserInputEnabled = true
	}

	// Pads both ends with the two items from the opposite end so the carousel can wrap around
	private fun createCarouselList(startingList: List<T>): List<T> {
		if (startingList.size < 3) return startingList

		val lastButOneItem: T? = startingList.getOrNull(startingList.size - 1 - 1)
		val lastItem: T? = startingList.lastOrNull()
		val firstItem: T? = startingList.firstOrNull()
		val secondItem: T? = startingList.getOrNull(1)

		// The list is left unpadded only when one of the four picked items is itself null, which
		// can happen when T is nullable.
		return if (lastButOneItem == null || lastItem == null || firstItem == null || secondItem == null) startingList
		else buildList {
			add(lastButOneItem)
			add(lastItem)

			addAll(startingList)

			add(firstItem)
			add(secondItem)
		}
	}
}
