/*
 * Keeps two sets of listeners, common and Sb-only, for subclasses to notify; registering and
 * unregistering only add to or remove from these sets.
 */
package common.views.common

abstract class BaseObservableView<ListenerCommonType, ListenerSbOnlyType> : BaseView(), BaseObservableViewInterface<ListenerCommonType, ListenerSbOnlyType> {
    /**
     * A HashSet ignores a second registration of the same listener and gives no fixed notification
     * order.
     */
    val mCommonListeners = HashSet<ListenerCommonType>()
    val mSbListeners = HashSet<ListenerSbOnlyType>()

    override fun registerCommonListener(listener: ListenerCommonType) {
        mCommonListeners.add(listener)
    }

    override fun unregisterCommonListener(listener: ListenerCommonType) {
        mCommonListeners.remove(listener)
    }

    override fun registerSbListener(listener: ListenerSbOnlyType) {
        mSbListeners.add(listener)
    }

    override fun unregisterSbListener(listener: ListenerSbOnlyType) {
        mSbListeners.remove(listener)
    }
}
