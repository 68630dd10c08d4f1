/*
 * Contract for saving and reading a limits string for each customer id.
 */
package common.views.limits.interfaces

interface LimitsDataInterface {
    fun setLimits(customerId: Int, limits: String)
    fun getLimits(customerId: Int): String
}
