/*
 * A single placeholder for list diffing that matches itself both as item and as content.
 */
package stories.data

import gr.valdelor.sportsbook.interfaces.DiffUtilModel

object StorySkeleton : DiffUtilModel {
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is StorySkeleton
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is StorySkeleton
    }
}
