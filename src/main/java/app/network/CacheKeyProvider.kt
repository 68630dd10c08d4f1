/*
 * Returns the configured user host string each time it is invoked as a function.
 */
package app.network

import app.endpoints.ServerConfig

object CacheKeyProvider : () -> String {
    override fun invoke(): String = ServerConfig.USER_HOST
}
