/*
 * Reports the action code a reality-check popup closed with to the activity's
 * casinoRealityCheckHelper.
 */
package casino.activities

internal class ShowRealityCheckPopupCallback(private val activity: CasinoActivity): (Int) -> Unit {
    override fun invoke(action: Int) {
        activity.casinoRealityCheckHelper.notifyRCPopupClosedWithAction(action)
    }
}
