/*
 * Adds registration of two listener kinds, common and Sb-only, on top of the base view contract.
 */
package common.views.common

interface BaseObservableViewInterface<ListenerCommonType, ListenerSbOnlyType> : BaseViewInterface {
    fun registerCommonListener(listener: ListenerCommonType)
    fun unregisterCommonListener(listener: ListenerCommonType)
    fun registerSbListener(listener: ListenerSbOnlyType)
    fun unregisterSbListener(listener: ListenerSbOnlyType)
}
