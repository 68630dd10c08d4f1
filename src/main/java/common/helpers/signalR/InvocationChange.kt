/*
 * Subscription changes: new join and leave names with the old leave name, old and new
 * include-virtuals flags, or none.
 */
package common.helpers.signalR

sealed class InvocationChange {
    data class ChangeSubscriptions(
        val newJoinSubscription: String,
        val oldLeaveSubscription: String,
        val newLeaveSubscription: String,
    ) : InvocationChange()

    data class ChangeSubscriptionParameters(
        val newIncludeVirtuals: Boolean,
        val oldIncludeVirtuals: Boolean,
    ) : InvocationChange()

    object NoChangesOnSubscriptions : InvocationChange()
}
