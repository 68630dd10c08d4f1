package gr.valdelor.sportsbook.seri.base

/**
 * We can specify error schema when we throw a server exception
 * and know which schema to expect by checking [error] value.
 *
 * Sometimes we might throw generic exception with a proper [cause].
 */
data class ServerErrorException(override val message: String? = null, override val cause: Exception? = null) : Exception(message, cause) {

    /**
     * Stays null unless built through the schema constructor.
     */
    var error: ServerErrorSchema? = null

    /**
     * Message and cause are null here; callers check error for the schema.
     */
    constructor(errorSchema: ServerErrorSchema): this(null, null) {
        this.error = errorSchema
    }
}
