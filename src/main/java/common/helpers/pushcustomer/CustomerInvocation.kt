/*
 * Models push-customer hub calls as objects, each carrying a method name, a group and a subscribe
 * or unsubscribe kind. doInvoke first registers any listed targets on the given SignalRConnection,
 * then sends the call and passes the instance itself along with the name and options. Three
 * subclasses fix the names and groups. Joining the casino unauthorized group also registers the
 * top-winners target, leaving it registers none, and joining the customer authorized group takes
 * its targets from the caller.
 */
package common.helpers.pushcustomer

import common.helpers.signalR.SignalRConnection
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

abstract class CustomerInvocation(
    private var invocationName: String,
    val invocationGroup: InvocationGroup,
    val invocationType: InvocationType,
    private val extraOptions: Any? = null,
    private val targets: List<String>? = null,
) {
    companion object {
        private const val CUSTOMER_JOIN_AUTHORIZED_GROUP_INVOCATION_NAME = "subscribe"
        private const val CUSTOMER_JOIN_CASINO_UNAUTHORIZED_GROUP_INVOCATION_NAME = "JoinCasinoUnauthorizedGroup"
        private const val CUSTOMER_UN_JOIN_CASINO_UNAUTHORIZED_GROUP_INVOCATION_NAME = "UnjoinCasinoUnauthorizedGroup"
        private const val UPDATE_TOP_WINNERS_TARGET = "UpdateTopWinners"
        private const val LOGGING_TAG = "CustomerInvocation"
    }

    enum class InvocationGroup {
        CUSTOMER_AUTHORIZED_GROUP, CASINO_UNAUTHORIZED_GROUP
    }

    enum class InvocationType {
        SUBSCRIBE, UNSUBSCRIBE
    }

    /**
     * Every target is registered before the call is sent, and a null list skips registration. The
     * result is whatever the connection's doInvoke returns, which may be null.
     */
    fun doInvoke(connection: SignalRConnection): Disposable? {
        targets?.forEach { target ->
            Timber.tag(LOGGING_TAG).d("About to register target: $target")
            connection.subscribeTargets(target)
        }
        return connection.doInvoke(invocationName, extraOptions, this)
    }

    // CASINO_UNAUTHORIZED_GROUP

    class JoinCasinoUnauthorizedGroup(
        invocationName: String = CUSTOMER_JOIN_CASINO_UNAUTHORIZED_GROUP_INVOCATION_NAME,
    ) : CustomerInvocation(
        invocationName = invocationName,
        invocationGroup = InvocationGroup.CASINO_UNAUTHORIZED_GROUP,
        invocationType = InvocationType.SUBSCRIBE,
        targets = listOf(UPDATE_TOP_WINNERS_TARGET),
    )

    /**
     * No targets are passed here, so doInvoke only sends the leave call.
     */
    class UnJoinCasinoUnauthorizedGroup(
        invocationName: String = CUSTOMER_UN_JOIN_CASINO_UNAUTHORIZED_GROUP_INVOCATION_NAME,
    ) : CustomerInvocation(
        invocationName = invocationName,
        invocationGroup = InvocationGroup.CASINO_UNAUTHORIZED_GROUP,
        invocationType = InvocationType.UNSUBSCRIBE,
    )

    // CUSTOMER_AUTHORIZED_GROUP

    class JoinCustomerAuthorizedGroup(
        var invocationName: String = CUSTOMER_JOIN_AUTHORIZED_GROUP_INVOCATION_NAME,
        targets: List<String>,
    ) : CustomerInvocation(
        invocationName = invocationName,
        invocationGroup = InvocationGroup.CUSTOMER_AUTHORIZED_GROUP,
        invocationType = InvocationType.SUBSCRIBE,
        targets = targets,
    )
}
