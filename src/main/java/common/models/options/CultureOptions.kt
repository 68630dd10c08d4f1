package common.models.options

/**
 * Body of the request that sets the user's culture (language).
 */
class CultureOptions {
    var culture: String? = null
}
