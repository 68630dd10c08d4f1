/*
 * Categories of layout failure; the builder throws column, group and row kinds.
 */
package gr.valdelor.sportsbook.live.danae

enum class DanaeLayoutExceptionType {
    GENERIC,
    TABLE_LAYOUT_COLUMN,
    TABLE_LAYOUT_GROUP,
    TABLE_LAYOUT_ROW,
    TABLE_LAYOUT_NAME
}
