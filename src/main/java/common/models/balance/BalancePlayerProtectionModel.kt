/*
 * Wraps one flag that picks which string resource describes player protection.
 */
package common.models.balance

import androidx.annotation.StringRes
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

data class BalancePlayerProtectionModel(
    val shouldShowPlayerProtection: Boolean
) : DiffUtilModel {

    /**
     * Returns a resource ID: the player-protection string when the flag is true, otherwise the
     * generic error string.
     */
    @StringRes
    fun getPlayerProtectionDescription() =
        if (shouldShowPlayerProtection) R.string.unified_header___player_protection
        else R.string.generic___error

    override fun equalsItem(obj: DiffUtilModel) = obj is BalancePlayerProtectionModel

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        if (obj !is BalancePlayerProtectionModel) return false
        return obj == this
    }
}
