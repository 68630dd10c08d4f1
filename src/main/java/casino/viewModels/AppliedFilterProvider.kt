/*
 * Applied filter that carries a provider id, falling back to -1 when null.
 */
package casino.viewModels

class AppliedFilterProvider(title: String? = "", private val _providerId: Int? = -1) : AppliedFilter(title ?: "") {
    val providerId get() = _providerId ?: -1
}
