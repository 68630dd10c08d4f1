/*
 * consume takes a nullable String, ignores it and returns Unit.
 */
package ag.obraria.virtualstadium.datasdk.services

internal object NoOpStringConsumer {
    fun consume(s: String?) = Unit
}
