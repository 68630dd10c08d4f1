/*
 * Holds dropdown options; the menu is shown only with two or more items.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

interface DropdownListUiModel<T : DropdownUiModel> {
  val items: List<T>
  val selectedItem: T
  fun shouldDisplayDropdown(): Boolean = items.size > 1
}
