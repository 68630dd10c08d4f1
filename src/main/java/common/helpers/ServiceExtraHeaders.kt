/*
 * Keeps extra request headers in a map keyed by header name, seeded with one header at
 * construction. add, remove and clear mutate that map, while list and toMap return fresh copies
 * for building requests. The companion supplies prebuilt X-ResourceVersion headers. Because they
 * all share one name, an instance carries at most one resource version.
 */
package common.helpers

/**
 * Responsible for collecting and storing the extra HTTP headers to be sent
 * in the header of requests to the services.
 *
 * Headers are keyed by name, so adding one with an existing name replaces it.
 */
class ServiceExtraHeaders(extraHeader: ExtraHeader) {
    /**
     * Naming the companion lets callers write ServiceExtraHeaders.version3; customResourceVersion
     * covers any version string not prebuilt here.
     */
    companion object ResourceVersion {
        val version0 = ExtraHeader("X-ResourceVersion", "0")
        val version1 = ExtraHeader("X-ResourceVersion", "1")
        val version2 = ExtraHeader("X-ResourceVersion", "2")
        val version3 = ExtraHeader("X-ResourceVersion", "3")
        val version4 = ExtraHeader("X-ResourceVersion", "4")
        val version5 = ExtraHeader("X-ResourceVersion", "5")
        val version6 = ExtraHeader("X-ResourceVersion", "6")
        val version7 = ExtraHeader("X-ResourceVersion", "7")
        val version8 = ExtraHeader("X-ResourceVersion", "8")
        val version9 = ExtraHeader("X-ResourceVersion", "9")
        val version10 = ExtraHeader("X-ResourceVersion", "10")
        val version1_1_0 = ExtraHeader("X-ResourceVersion", "1.1.0")
        val version11 = ExtraHeader("X-ResourceVersion", "11")
        val version12 = ExtraHeader("X-ResourceVersion", "12")
        val version13 = ExtraHeader("X-ResourceVersion", "13")
        val version14 = ExtraHeader("X-ResourceVersion", "14")
        val version3_1_0 = ExtraHeader("X-ResourceVersion", "3.1.0")
        val version3_2_0 = ExtraHeader("X-ResourceVersion", "3.2.0")
        val version3_3_0 = ExtraHeader("X-ResourceVersion", "3.3.0")
        val version3_4_0 = ExtraHeader("X-ResourceVersion", "3.4.0")
        val version3_5_0 = ExtraHeader("X-ResourceVersion", "3.5.0")
        val version3_6_0 = ExtraHeader("X-ResourceVersion", "3.6.0")
        val version3_0_5 = ExtraHeader("X-ResourceVersion", "3.0.5")
        val version3_0_6 = ExtraHeader("X-ResourceVersion", "3.0.6")
        val version3_0_7 = ExtraHeader("X-ResourceVersion", "3.0.7")
        val version4_0_0 = ExtraHeader("X-ResourceVersion", "4.0.0")

        fun customResourceVersion(version: String) = ExtraHeader("X-ResourceVersion", version)
    }

    private val extraHeadersMap: MutableMap<String, ExtraHeader> = mutableMapOf()

    /**
     * This block must stay below the map declaration: initializers run in order, so placing it
     * above would call add on a map that is still null.
     */
    init {
        add(extraHeader)
    }

    fun add(extraHeader: ExtraHeader) {
        extraHeadersMap[extraHeader.name] = extraHeader
    }

    /**
     * Matching is by name only, so remove(version1) also drops a stored version3 header.
     */
    fun remove(extraHeader: ExtraHeader) {
        extraHeadersMap.remove(extraHeader.name)
    }

    fun clear() {
        extraHeadersMap.clear()
    }

    /**
     * Copies the values, so later add or remove calls do not change a list that was already
     * returned.
     */
    fun list(): List<ExtraHeader> = extraHeadersMap.values.toList()

    /**
     * Flattens the map to name to value strings, e.g. {"X-ResourceVersion" to "3"}, as a new map.
     */
    fun toMap(): Map<String, String> = extraHeadersMap.mapValues { it.value.value }
}
