/*
 * Persists the selected avatar as a plain string and reads it back.
 */
package copilot.data.services

interface AvatarStorage {
    suspend fun getAvatar(): String?
    suspend fun setAvatar(avatar: String)
}
