/*
 * Base for live-feed hub calls. doInvoke runs the optional callback, registers each target, then
 * sends the current name and options to the connection. The name can be replaced, and overview
 * options can be edited in place before a later call.
 */
package common.helpers.signalR

import gr.valdelor.sportsbook.models.danae.LiveOverviewInvocationOptions
import io.reactivex.rxjava3.disposables.Disposable

abstract class Invocation(
    private var invocationName: String,
    val invocationGroup: InvocationGroup = InvocationGroup.OTHER,
    val invocationType: InvocationType = InvocationType.OTHER,
    private val extraOptions: Any? = null,
    private val targets: List<String>? = null
) {

    companion object {
        private const val DEBUG_SUFFIX = "_debug"

        /**
         * For example, "x" with useCompression false becomes "x_debug", while with true it stays
         * "x".
         */
        fun getInvocationName(invocationName: String, useCompression: Boolean): String {
            return if (!useCompression) invocationName + DEBUG_SUFFIX else invocationName
        }
    }

    fun doInvoke(connection: SignalRConnection, callback: (() -> Unit)? = null): Disposable? {
        callback?.invoke()
        targets?.forEach {
            connection.subscribeTargets(it)
        }
        return connection.doInvoke(invocationName, extraOptions)
    }

    open fun changeInvocationName(invocationName: String) {
        this.invocationName = invocationName
    }

    /**
     * The options change only when they are LiveOverviewInvocationOptions, and otherwise nothing
     * happens.
     */
    open fun changeIncludeVirtualsParameter(includeVirtuals: Boolean) {
        if (extraOptions is LiveOverviewInvocationOptions) {
            extraOptions.includeVirtuals = includeVirtuals
        }
    }
}
