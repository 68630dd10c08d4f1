/*
 * Mutable filter entry, and name must be assigned first because reading an unset lateinit throws.
 */
package gr.valdelor.sportsbook.models

class FilterModel {
    lateinit var name: String
    var type: String = ""
    var position: Int = 0
    var id: String = ""
    var isChecked = false
    var showNewBadge = false
    var tutorials: List<Tutorial> = emptyList()
}
