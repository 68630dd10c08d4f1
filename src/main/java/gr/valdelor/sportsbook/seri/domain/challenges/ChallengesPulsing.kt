/*
 * Placeholder list model whose instances count as the same item with the same content as any other
 * DiffUtilModel.
 */
package gr.valdelor.sportsbook.seri.domain.challenges

import androidx.compose.runtime.Stable
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

@Stable
class ChallengesPulsing : DiffUtilModel {

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true
    }

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return true
    }
}
