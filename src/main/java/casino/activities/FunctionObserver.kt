/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it.
 */
package casino.activities

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal function
     * delegate, so two wrappers around the same function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
