package gr.valdelor.sportsbook.chat

import android.widget.TextView
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A customer banned from the event's channel: joining is refused and the chat shows the ban that the backend reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ChatBanTest {

    @After
    fun matchChatBack() = ChatRun.matchChatBack()

    @Test
    fun aBannedCustomerSeesTheirTemporaryBan() {
        val dialog = ChatRun("sofia@example.gr", "Kerkyra2024").openChat()
        var title: TextView? = null
        ChatRun.await("ban view") { title = dialog.view?.findViewById(R.id.tv_banned_title); title != null }
        assertEquals("You are banned from the chat for now", title!!.text)
        // one channel ban so far: two more remain before a permanent one, shown counting this one
        val description = dialog.requireView().findViewById<TextView>(R.id.tv_banned_description)!!.text.toString()
        assertTrue(description, description.startsWith("You can write again on") && description.endsWith(" 3"))
    }
}
