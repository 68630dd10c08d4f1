/*
 * Wraps a list of event ids in one value-compared options object.
 */
package common.models.options

data class LiveInfoOptions(

    val eventIds: List<String>

)
