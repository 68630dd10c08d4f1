package casino.serializers

import casino.enums.LobbyItemType
import casino.interfaces.CasinoLobbyItemDto
import casino.models.UnhandledCasinoLobbyItemDto
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import common.helpers.H
import common.helpers.serializers.SerializerHelper
import java.lang.reflect.Type

/**
 * Tells the Serializer how to correctly deserialize CasinoLobbyItemDto Types.
 * This is needed because the BE sends a lobbyItemType value in each JSON object, and this value needs
 * to be matched with the right Object Class based on it.
 * The Object Classes each implement CasinoLobbyItemDto
 */
internal class CasinoLobbyItemSerializer : SerializerHelper.TypeAdapterDeserializerIf<CasinoLobbyItemDto> {

    companion object {
        const val LOBBY_ITEM_TYPE_KEY = "lobbyItemType"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CasinoLobbyItemDto? {

        // Without a context the item cannot be delegated to its concrete class, so null is
        // returned instead of a fallback item.
        if (context == null) return null

        return json?.asJsonObjectOrNull()?.let { jsonObject ->

            if (jsonObject.has(LOBBY_ITEM_TYPE_KEY)) {
                try {
                    // Deserializing as the concrete class from lobbyItemType lets that class's own
                    // mapping apply; asking for CasinoLobbyItemDto here would re-enter this
                    // deserializer.
                    context.deserialize<CasinoLobbyItemDto>(
                        jsonObject,
                        jsonObject.get(LOBBY_ITEM_TYPE_KEY).asInt.getCorrectTypeToDeserialize()
                    )
                } catch (ex: Exception) {
                    H.LogError("Failure to deserialize Casino Lobby Item: $ex")
                    H.handleEx(ex)
                    UnhandledCasinoLobbyItemDto()
                }
            } else {
                H.LogError("Failure to deserialize Casino Lobby Item. Item Type key was not set")
                UnhandledCasinoLobbyItemDto()
            }
        }
    }

    override fun getType(): Type {
        return object : TypeToken<CasinoLobbyItemDto>() {}.type
    }

    private fun Int.getCorrectTypeToDeserialize(): Type =
        LobbyItemType.fromInt(this).classType

    /**
     * Arrays, primitives and JsonNull make asJsonObject throw; they are logged and become null
     * rather than an unhandled item.
     */
    private fun JsonElement?.asJsonObjectOrNull(): JsonObject? = try {
        this?.asJsonObject
    } catch (ex: Exception) {
        H.LogError("Failure to deserialize Casino Lobby Item: $ex")
        H.handleEx(ex)
        null
    }
}
