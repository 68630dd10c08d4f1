/*
 * Generic response wrapper: r holds the payload, s is read-only outside.
 */
package gr.valdelor.sportsbook.models

class SignalRBaseResponse<T> {
    var r: T? = null

    var s = 0
        private set
}
