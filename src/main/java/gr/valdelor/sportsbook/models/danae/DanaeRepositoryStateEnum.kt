/*
 * Names repository states, and RESET is the only one defined.
 */
package gr.valdelor.sportsbook.models.danae

enum class DanaeRepositoryStateEnum {
    RESET
}
