/*
 * Callable singleton whose invocation does nothing and returns Unit.
 */
package common.viewmodels

internal object LogRegistrationsAnalyticsSecond : () -> Unit {
    override fun invoke() = Unit
}
