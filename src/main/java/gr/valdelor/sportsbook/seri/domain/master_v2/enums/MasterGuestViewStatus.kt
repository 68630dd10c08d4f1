/*
 * Three guest view states, with no fields or behaviour attached.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2.enums

enum class MasterGuestViewStatus {
    NONE, NORMAL_LOGIN, AUTO_SUBMIT_LOGIN
}
