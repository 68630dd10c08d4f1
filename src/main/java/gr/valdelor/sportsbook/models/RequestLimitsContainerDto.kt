/*
 * Request body that pairs a customer id with optional limit settings.
 */
package gr.valdelor.sportsbook.models

data class RequestLimitsContainerDto(var customerId: Int, var limitTypes: LimitsDto?)
