package gr.valdelor.sportsbook.interfaces

/**
 * A list row that a DiffUtil callback can compare: equalsItem tells whether two rows stand for the
 * same item, equalsContent whether that item looks the same.
 */
interface DiffUtilModel {
    fun equalsItem(obj: DiffUtilModel): Boolean
    fun equalsContent(obj: DiffUtilModel): Boolean
}
