/*
 * Describes a page header's optional icons, labels and title for a list that compares items by
 * diffing.
 */
package common.models.header

import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class HeaderModel(
    @DrawableRes val leadingIcon: Int = 0,
    val leadingLabel: String = "",
    val pageTitle: String = "",
    val trailingLabel: String = "",
    @DrawableRes val trailingIcon: Int = 0,
) : DiffUtilModel {

    /**
     * Data-class equality compares all five fields.
     */
    override fun equalsContent(obj: DiffUtilModel) =
        obj is HeaderModel &&
            this == obj

    /**
     * Every HeaderModel matches any other as the same item.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean = obj is HeaderModel
}
