package common.helpers

import common.constants.Services
import javax.inject.Inject

@Suppress("KDocMissingDocumentation")
class ServiceUrlHelper @Inject constructor() {

    companion object {
        private const val CASINO_SUFFIX = "casino/"

        /**
         * Only the exact text "casino" maps to CASINO. Any other value, including "Casino" or an
         * empty string, gives SPORTS_BOOK.
         */
        fun getProductType(product: String): ProductType {
            return if (product == "casino") ProductType.CASINO else ProductType.SPORTS_BOOK
        }

        /**
         * Only the exact text "sportsbook" leaves the suffix unchanged. Any other product gets the
         * casino prefix, so ("casino", "games") gives "casino/games". Unknown products count as
         * casino here but as sportsbook in getProductType.
         */
        fun getSuffixFromProduct(product: String, suffix: String): String {
            return if (product == "sportsbook") suffix else CASINO_SUFFIX + suffix
        }
    }

    fun generateUrl(productType: ProductType, subDomain: String, host: String, suffix: String): String {
        // The suffix is appended without any slash handling, so a suffix starting with "/"
        // produces a double slash after the host or after "casino/".
        return "https://$subDomain.$host/${if (productType == ProductType.CASINO) CASINO_SUFFIX else ""}$suffix"
    }

    fun generateUrl(baseUrl: String, pathSuffixes: List<String>): String {
        // No product segment is added and there is no query string. An empty baseUrl is not
        // short-circuited here, so the result can be a bare path.
        return buildUrl(baseUrl, generatePathSuffixes(pathSuffixes), "")
    }

    /**
     * Generate the URL using the handy ProductType.SPORTS_BOOK that will be most used
     * Needs a base URL
     */
    fun generateUrl(baseUrl: String, pathSuffix: String, queryParameter: QueryParameter): String {
        // SPORTS_BOOK adds no product segment, so baseUrl is used exactly as given.
        return generateUrl(ProductType.SPORTS_BOOK, baseUrl, listOf(pathSuffix), listOf(queryParameter))
    }

    /**
     * Generate the URL using the handy ProductType.SPORTS_BOOK that will be most used
     * Needs a base URL
     */
    fun generateUrl(baseUrl: String, pathSuffix: String, queryParameters: List<QueryParameter>): String {
        return generateUrl(ProductType.SPORTS_BOOK, baseUrl, listOf(pathSuffix), queryParameters)
    }

    /**
     * Uses the base URL provided by Services
     */
    fun generateUrl(productType: ProductType, pathSuffixes: List<String> = emptyList(), vararg queryParameters: QueryParameter): String {
        return generateUrl(productType, getBaseUrl(), pathSuffixes, queryParameters.toList())
    }

    /**
     * Uses the base URL provided by Services
     */
    fun generateUrl(productType: ProductType, pathSuffixes: List<String> = emptyList(), queryParameters: List<QueryParameter>): String {
        return generateUrl(productType, getBaseUrl(), pathSuffixes, queryParameters.toList())
    }

    /**
     * Uses the base URL provided by Services
     */
    fun generateUrl(productType: ProductType, pathSuffix: String, queryParameters: List<QueryParameter>): String {
        return generateUrl(productType, getBaseUrl(), listOf(pathSuffix), queryParameters)
    }

    /**
     * Uses the base URL provided by Services
     */
    fun generateUrl(productType: ProductType, pathSuffix: String, vararg queryParameters: QueryParameter): String {
        return generateUrl(productType, getBaseUrl(), listOf(pathSuffix), queryParameters.toList())
    }

    /**
     * Uses the base URL provided by Services
     */
    fun generateUrl(productType: ProductType, pathSuffix: String): String {
        return generateUrl(productType, getBaseUrl(), listOf(pathSuffix), emptyList())
    }

    /**
     * Generate the URL using the handy ProductType.SPORTS_BOOK that will be most used
     */
    fun generateUrl(pathSuffix: String): String {
        return generateUrl(ProductType.SPORTS_BOOK, getBaseUrl(), listOf(pathSuffix), emptyList())
    }

    /**
     * Generate the URL using the handy ProductType.SPORTS_BOOK that will be most used
     * e.g.: /sports/balance
     */
    fun generateUrl(pathSuffix: String, vararg queryParameters: QueryParameter): String {
        return generateUrl(ProductType.SPORTS_BOOK, getBaseUrl(), listOf(pathSuffix), queryParameters.toList())
    }

    /**
     * Generates parts and then pieces them together  e.g.: /com/users -> /com/users?currency=USD
     * @param productType If request for Casino or Sportsbook
     * @param baseUrl request needs to put that base URL as the start
     * @param pathSuffixes can be a list of suffixes e.g.: /users -> /com/users
     * @param queryParameters optional query paramters that will be added at the end, if a query param is not needed then just leave empty
     */
    private fun generateUrl(productType: ProductType, baseUrl: String, pathSuffixes: List<String>, queryParameters: List<QueryParameter>): String {
        // An empty base returns "" rather than a relative path built from the suffixes and query.
        if (baseUrl.isEmpty()) {
            return ""
        }

        // The product segment is attached to the base before the paths, so "casino/" always comes
        // directly after the base URL.
        return buildUrl(generateBaseUrlWithProductSuffix(productType, baseUrl), generatePathSuffixes(pathSuffixes),
                generateQueryParameters(queryParameters.toList()))
    }

    /**
     * Generates the final url just from the parts that need to be added
     */
    private fun buildUrl(baseUrlWithProductSuffixPart: String, pathSuffixesPart: String, queryParametersPart: String): String {
        return with(StringBuilder(baseUrlWithProductSuffixPart)) {
            // If we have a base URL that doesn't end with '/', then we need to add a '/'.
            // No slash is added when there are no path suffixes
            if (pathSuffixesPart.isNotEmpty() && needsSlash(baseUrlWithProductSuffixPart, pathSuffixesPart)) {
                append("/")
            }
            // This runs after the optional append. A slash is appended only when the path does not
            // start with "/", so the two steps never both apply.
            if (needsToRemoveSlash(baseUrlWithProductSuffixPart, pathSuffixesPart)) {
                deleteCharAt(length - 1)
            }

            append(pathSuffixesPart)

            append(queryParametersPart)
            return toString()
        }
    }

    /**
     * Returns true if the two parts that get passed in need a slash, and false otherwise
     */
    private fun needsSlash(firstPart: String, secondPart: String): Boolean {
        // An empty first part never needs a slash, so a lone relative suffix is not given a
        // leading "/".
        return firstPart.isNotEmpty() && !firstPart.endsWith("/") && !secondPart.startsWith("/")
    }

    /**
     * Returns true if the two parts that get passed in need to remove a slash, and false otherwise
     */
    private fun needsToRemoveSlash(firstPart: String, secondPart: String): Boolean {
        return firstPart.endsWith("/") && secondPart.startsWith("/")
    }

    /**
     * Generate the full base url with the productType considered i.e. Sportsbook or Casino
     */
    private fun generateBaseUrlWithProductSuffix(productType: ProductType, baseUrl: String): String {
        return if (productType == ProductType.CASINO) {
            baseUrl + CASINO_SUFFIX
        } else {
            baseUrl
        }
    }

    /**
     * Generates the full query parameters string that will be added on the URL
     * @param queryParameter Can be just one or a list or even no query parameter e.g.: /com/users
     */
    private fun generateQueryParameters(queryParameter: List<QueryParameter>): String {
        // Names and values are inserted verbatim. Example: [(a,1),(b,2)] gives "?a=1&b=2". An
        // empty list adds no "?".
        return if (queryParameter.isNotEmpty()) "?" + queryParameter.joinToString(separator = "&") { queryParameter ->
            "${queryParameter.name}=${queryParameter.value}"
        } else ""
    }

    /**
     * Joins the non-empty path components into a single path suffix
     * @param pathComponents Can be one or more e.g.: /com/users
     */
    private fun generatePathSuffixes(pathComponents: List<String>): String {
        // Empty components are dropped so they cannot add stray separators.
        val pathsComponentsWithoutEmptyStrings = pathComponents.map { it.toString() }.filter { it.isNotEmpty() }
        return when {
            // No path components
            pathsComponentsWithoutEmptyStrings.isEmpty() -> ""
            // A single path component is returned as it is
            pathsComponentsWithoutEmptyStrings.size == 1 -> pathsComponentsWithoutEmptyStrings.first()
            // Join all path components to a single string
            else -> joinPathComponents(pathsComponentsWithoutEmptyStrings)
        }
    }

    /**
     * Joins the given path components, adding a slash between two components
     * only when neither of them provides one
     * @param pathComponents the path components to add on the final URL
     * @return the joined path suffix
     */
    private fun joinPathComponents(pathComponents: List<String>): String {
        // Example: ["/com", "users"] gives "/com/users", while ["/com/", "users"] keeps the
        // existing slash and also gives "/com/users".
        return pathComponents.reduce { acc, part -> acc + if (needsSlash(acc, part)) "/$part" else part }
    }

    /**
     * Access the base URL from Services and return that
     */
    private fun getBaseUrl(): String {
        // A null from Services becomes the literal text "null", which is not empty.
        return Services.getBaseUrl() ?: "null"
    }
}
