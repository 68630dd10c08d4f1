/*
 * Sets the quick deposit status, then refreshes the toolbar divider, in that order.
 */
package common.fragments

internal suspend fun GenericGamesContainerFragment.updateQuickDepositStatus(quickDepositStatus: Boolean) {
    setQuickDepositStatus(quickDepositStatus)
    setToolBarDividerVisibility()
}
