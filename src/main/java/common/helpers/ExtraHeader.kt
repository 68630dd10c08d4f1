package common.helpers

/**
 * An HTTP header that a request adds to the defaults: its name and value.
 */
data class ExtraHeader(val name: String, val value: String)
