/*
 * An option shown in a dropdown; its title may be null.
 */
package gr.valdelor.sportsbook.ui.composables.dropdownmenu

interface DropdownUiModel {
  val title: String?
}
