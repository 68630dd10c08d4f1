/*
 * Search response versions; any versionNumber other than V1's is handled as V2.
 */
package gr.valdelor.sportsbook.search

enum class SearchVersion(val versionNumber: Int) {
    V1(1),
    V2(2)
}
