/*
 * Read-only access to a tab builder's enum, tag and sport index.
 */
package gr.valdelor.sportsbook.ui.widgets

interface BadgeTabLayoutBuilderInterface {
    val tabEnum: BadgeTabLayoutEnum?
    val tag: Any?
    val sportIndex: Int
}
