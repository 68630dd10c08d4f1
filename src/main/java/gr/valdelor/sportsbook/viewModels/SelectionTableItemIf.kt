/*
 * Common contract for table rows: each row reports its RowType so row kinds can be told apart.
 */
package gr.valdelor.sportsbook.viewModels

interface SelectionTableItemIf {
    val type: Enum<RowType>
}
