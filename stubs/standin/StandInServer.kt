// Shared start of the stand-in servers in stubs/ (plain stand-ins of servers that can't be had):
// each listens on the loopback address that stubs/hosts gives its first name, HTTPS on 443 with
// the certificate that build/prepare.py makes, and HTTP on 80.
package standin

import io.ktor.server.application.Application
import io.ktor.server.engine.connector
import io.ktor.server.engine.embeddedServer
import io.ktor.server.engine.sslConnector
import io.ktor.server.netty.Netty
import java.io.File
import java.net.InetAddress
import java.security.KeyStore

object StandInServer {

    /** A new array each time: Ktor clears the password arrays that it is handed, so a second stand-in would read zeros. */
    private val PASSWORD get() = "changeit".toCharArray()

    /**
     * Starts [module] for [hostName] once per JVM (the test runner loads these classes once per
     * sandbox, so the mark is a system property).
     */
    fun start(hostName: String, module: Application.() -> Unit) {
        val mark = "standin.started.$hostName"
        synchronized(System.getProperties()) {
            if (System.getProperty(mark) != null) return
            System.setProperty(mark, "true")
        }
        val address = InetAddress.getByName(hostName).hostAddress
        val keyStore = KeyStore.getInstance("PKCS12").apply {
            File(System.getProperty("standin.keystore") ?: "target/standin/standin.p12").inputStream().use { load(it, PASSWORD) }
        }
        embeddedServer(Netty, configure = {
            sslConnector(keyStore, "standin", { PASSWORD }, { PASSWORD }) {
                host = address
                port = 443
            }
            connector {
                host = address
                port = 80
            }
        }, module = module).start(wait = false)
    }
}
