/*
 * Holds a market's state and the ids of its selections. Most fields are var and can be changed in
 * place, but id, playerId, teamId, instanceRef and handicap stay fixed once built. The optional
 * trailing fields default to null or false.
 */
package gr.valdelor.sportsbook.models.danae

data class Market(

    var displayOrder: Int,

    val id: Long,

    var marketCloseTimeMillis: Long,

    var name: String,

    var renderingLayout: Int,

    var selectionIdList: List<Long>,

    var type: String,

    var typeId: Int,

    var isSuspended: Boolean,

    var extra: String? = null,

    var matchComboExclude: Boolean = false,

    var notes: List<String>? = null,

    val playerId: Int? = null,

    val teamId: Int? = null,

    val instanceRef: Int? = null,

    val handicap: Float? = null,

    var hasZeroRake: Boolean? = false,

    var marketGroupName: String? = null
)
