/*
 * Lists two kinds of customer push service, cashout and bonus.
 */
package common.enums

enum class CustomerPushService {
    PUSH_CASHOUT,
    BONUS
}
