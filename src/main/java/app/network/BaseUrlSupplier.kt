/*
 * Supplies the user host from ServerConfig as a lazy initializer.
 */
package app.network

import app.endpoints.ServerConfig

object BaseUrlSupplier : () -> String {
    override fun invoke(): String {
        return ServerConfig.USER_HOST
    }
}
