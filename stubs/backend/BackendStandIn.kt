// Stand-in of the operator's backend (plain stand-in: the real one can't be had and would outgrow
// its callers). It answers the paths that the app calls on this machine, computed from the data
// set in stubs/backend/data and from state kept in memory; stubs/hosts points the backend's names
// here. Start it alone with `main`, or in-process with BackendStandIn.start().
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.websocket.WebSockets
import io.ktor.server.request.host
import io.ktor.server.request.httpMethod
import io.ktor.server.request.receiveText
import io.ktor.server.request.uri
import io.ktor.server.response.respondText
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import standin.StandInServer

object BackendStandIn {

    /** The backend's first name in stubs/hosts: its address is where it listens. */
    const val HOST = "api.sportsapp.example"

    fun start() = StandInServer.start(HOST) { module() }

    private fun Application.module() {
        val backend = Backend(BackendData.load())
        if (System.getProperty("standin.log") != null) {
            intercept(ApplicationCallPipeline.Monitoring) {
                System.err.println("[backend] ${call.request.httpMethod.value} ${call.request.host()}${call.request.uri}")
            }
        }
        install(WebSockets)
        routing {
            backend.routes(this)
            route("{...}") {
                handle {
                    val body = call.receiveText()
                    System.err.println("[backend] unanswered ${call.request.httpMethod.value} ${call.request.uri} ${body.take(300)}")
                    call.respondText("{}", ContentType.Application.Json, HttpStatusCode.NotFound)
                }
            }
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start()
        Thread.currentThread().join()
    }
}
