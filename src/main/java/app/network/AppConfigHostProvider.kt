/*
 * Exposes a function that returns ServerConfig.CHAT_HOST each time it is invoked.
 */
package app.network

import app.endpoints.ServerConfig

object AppConfigHostProvider {

    val instance: () -> String = {
        ServerConfig.CHAT_HOST
    }
}
