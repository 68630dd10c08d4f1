package gr.valdelor.sportsbook.models

/**
 * Implementers supply the short nullable fields, and these getters turn null into 0.0 or an empty
 * string.
 */
interface BaseSelectionDto {
    fun getPrice(): Double = r ?: 0.0
    fun getOriginalOdd(): Double = or ?: 0.0
    fun getName(): String = d ?: ""
    fun getBetRef(): String = rf ?: ""
    fun getSelectionId(): String = i ?: ""
    fun getShortDescription(): String = sd ?: ""
    fun getFullName(): String = fd ?: ""

    val r: Double?; // Price
    val d: String?; // Description
    val rf: String?; // Bet Ref
    val i: String?; // Selection id
    val sd: String?; // Short Description
    val fd: String?; // Full Description
    val or: Double?; // Original odd
}
