/*
 * Error thrown by table-layout building; the builder catches it and lists markets raw.
 */
package gr.valdelor.sportsbook.live.danae

data class DanaeLayoutException(
    val errorType: DanaeLayoutExceptionType = DanaeLayoutExceptionType.GENERIC,
    val errorDescription: String = "",
    val tableLayoutError: String = ""
) : Exception()
