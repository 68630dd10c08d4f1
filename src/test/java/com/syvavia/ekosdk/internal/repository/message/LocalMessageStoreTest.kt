package com.syvavia.ekosdk.internal.repository.message

import android.net.Uri
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.chat.message.AmityImageMessageCreator
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.chat.message.AmityMessageCreator
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import gr.valdelor.sportsbook.HostedBetApplication
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The social SDK's local message store as the app opens it (EkoSdkInitProvider): an image message is
 * stored as its creator does before uploading (insertLocalPreviewMessage), then read back through
 * MessageRepository.observeMessages, the query behind the chat's message list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LocalMessageStoreTest {

    // Room refuses the main thread; the SDK's callers run this work on the io scheduler.
    private fun <T : Any> onIo(work: () -> T): T = Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet()

    /** The message AmityImageMessageCreator.send() makes for a picture, signed in as "me". */
    private fun imageMessage(channelId: String, caption: String): EkoMessageEntity {
        onIo { EkoDatabase.get().accountDao().activateAccount("me") }
        val creator = AmityImageMessageCreator.Builder().channelId(channelId).uri(Uri.parse("file:///sdcard/$caption.jpg"))
            .caption(caption).tags(AmityTags(listOf("match"))).build()
        return AmityMessageCreator.createMessage(channelId, null, creator.getDataType(), creator.getData(), creator.tags)
    }

    /** What send() stores before the upload starts, with the picture's path as the preview. */
    private fun storePreview(vararg messages: EkoMessageEntity) = onIo {
        messages.forEach { AmityMessageCreator.insertLocalPreviewMessage(it, "/sdcard/${it.data!!["caption"].asString}.jpg") }
    }

    private fun messages(channelId: String, isDeleted: Boolean?): List<AmityMessage> =
        MessageRepository().observeMessages(channelId, null, false, isDeleted, AmityTags(), AmityTags()).blockingFirst()

    @Test
    fun messagesMadeOnThisDeviceAreListedOldestFirstWithWhatWasStored() {
        val older = imageMessage("room-1", "kick-off")
        val newer = imageMessage("room-1", "goal")
        older.createdAt = newer.createdAt!!.minusSeconds(30)
        // stored newest first, so the list's order must come from the query, not the insertion
        storePreview(newer, older, imageMessage("room-2", "elsewhere"))

        val listed = messages("room-1", null)
        assertEquals(listOf(older.messageId, newer.messageId), listed.map { it.messageId })
        assertEquals(listOf("kick-off", "goal"), listed.map { (it.data as AmityMessage.Data.IMAGE).caption })
        listed.forEach {
            assertEquals(AmityMessage.State.CREATED, it.state)
            assertEquals("me", it.userId)
            assertEquals(listOf("match"), it.tags)
            // no synced message yet, so each local one goes one past segment 0
            assertEquals(1, it.channelSegment)
        }
        assertTrue(listed[0].createdAt.isEqual(older.createdAt))
        // the preview's file row is keyed by the message id
        assertEquals("/sdcard/kick-off.jpg", onIo { UserDatabase.get().fileDao().getByIdNow(older.messageId)!!.filePath!! })
    }

    @Test
    fun aBanHidesTheBannedUsersMessagesFromTheUndeletedList() {
        val mine = imageMessage("room-3", "hello")
        storePreview(mine)

        ChannelMembershipRepository().handleMembershipBanned("room-3", "me").subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingAwait()

        assertEquals(emptyList<AmityMessage>(), messages("room-3", false))
        val deleted = messages("room-3", true).single()
        assertEquals(mine.messageId, deleted.messageId)
        assertTrue(deleted.isDeleted)
        // the soft delete clears the message's data
        assertEquals("", (deleted.data as AmityMessage.Data.IMAGE).caption)
    }
}
