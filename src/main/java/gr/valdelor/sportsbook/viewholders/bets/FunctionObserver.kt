package gr.valdelor.sportsbook.viewholders.bets

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every change to the given function
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /**
     * Distinguishes whether or not [other] is equal to this [Observer]
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate


    /**
     * Returns the function delegate
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Returns the hash code of this function delegate
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    /**
     * Invokes the function delegate
     */
    override fun onChanged(value: Any?) = function(value)

}
