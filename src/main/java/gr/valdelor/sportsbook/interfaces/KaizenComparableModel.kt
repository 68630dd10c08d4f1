/*
 * Deprecated contract for comparing the content of two models of this type.
 */
package gr.valdelor.sportsbook.interfaces

@Deprecated("Use DiffUtilModel")
interface KaizenComparableModel {
    fun equalsContent(obj: KaizenComparableModel): Boolean
}
