package common.operation.common

import java.util.concurrent.CopyOnWriteArraySet

/**
 * An operation that tells its registered listeners about its results. Each listener is held once,
 * and listeners may unregister while being notified.
 */
abstract class BaseObservable<L> {

    protected val listeners: MutableSet<L> = CopyOnWriteArraySet()

    fun registerListener(listener: L) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: L) {
        listeners.remove(listener)
    }
}
