/*
 * Payload with no fields, relying only on PayLoad's inherited behavior.
 */
package gr.valdelor.sportsbook.models.danae.payloads

object UnknownDto : PayLoad()
