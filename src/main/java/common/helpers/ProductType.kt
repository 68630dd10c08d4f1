/*
 * Separates the two product kinds: casino and sports book.
 */
package common.helpers

enum class ProductType {
    CASINO, SPORTS_BOOK
}
