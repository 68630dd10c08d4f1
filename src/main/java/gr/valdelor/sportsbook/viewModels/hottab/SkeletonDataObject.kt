/*
 * A single placeholder row for diffing; its content always compares equal, so it never signals a
 * content change.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

object SkeletonDataObject : DiffUtilModel {
    override fun equalsItem(obj: DiffUtilModel) = obj is SkeletonDataObject
    override fun equalsContent(obj: DiffUtilModel) = true
}
