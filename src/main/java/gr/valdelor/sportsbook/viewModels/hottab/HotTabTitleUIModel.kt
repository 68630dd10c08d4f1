/*
 * Describes a hot-tab section title and derives, from its constructor values, whether the title is
 * hidden and whether the redirect text shows.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.helpers.extensions.isNotEmptyOrBlank
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

private const val UNDEFINED = -1

data class HotTabTitleUIModel(
	@StringRes val titleResId: Int = UNDEFINED,
	@DrawableRes val iconResId: Int = UNDEFINED,
	val redirectTab: String? = "",
	val listHasItems: Boolean = false,
	val subtitle: String? = "",
) : DiffUtilModel {

	/**
	 * Hidden if either resource id stays at UNDEFINED or the list is empty; for example, iconResId
	 * -1 hides it.
	 */
	val shouldHideTitle: Boolean = iconResId == UNDEFINED || titleResId == UNDEFINED || !listHasItems
	val redirectTextVisibility: Int =
		if (redirectTab.isNotEmptyOrBlank() && listHasItems) View.VISIBLE else View.GONE

	override fun equalsContent(obj: DiffUtilModel): Boolean {
		return obj is HotTabTitleUIModel && obj == this
	}

	/**
	 * Any two title models count as the same item, so changes are found only by the full
	 * comparison in equalsContent.
	 */
	override fun equalsItem(obj: DiffUtilModel): Boolean {
		return obj is HotTabTitleUIModel
	}
}
