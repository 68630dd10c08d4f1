// Part of the backend stand-in (see BackendStandIn): its data set, read from stubs/backend/data.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

/** The data files by name (without .json); the folder is `standin.backend.data`, or stubs/backend/data. */
class BackendData(private val files: Map<String, JsonElement>) {

    val names: Set<String> get() = files.keys

    operator fun get(name: String): JsonElement = files[name]?.deepCopy() ?: error("no data file $name.json")

    companion object {
        fun load(): BackendData {
            val folder = File(System.getProperty("standin.backend.data") ?: "stubs/backend/data")
            val files = folder.listFiles { f -> f.name.endsWith(".json") }.orEmpty()
                .associate { it.name.removeSuffix(".json") to JsonParser.parseString(it.readText()) }
            return BackendData(files)
        }
    }
}
