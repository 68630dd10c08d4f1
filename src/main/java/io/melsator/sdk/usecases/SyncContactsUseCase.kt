package io.melsator.sdk.usecases

import android.content.Context
import android.provider.ContactsContract
import io.melsator.common.data.tinode.TinodeService
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.utils.json
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Sends the phone numbers of the device's contacts to the chat server's find topic, which matches
 * them with its users. The caller checks the contacts permission first.
 */
class SyncContactsUseCase(
    private val context: Context,
    private val tinode: TinodeService,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) {
    suspend fun syncContacts() {
        val phoneNumbers = withContext(dispatcherProvider.io) { readPhoneNumbers() }
        if (phoneNumbers.isEmpty()) return
        tinode.setFndContacts(json.encodeToString(ListSerializer(String.serializer()), phoneNumbers))
    }

    private fun readPhoneNumbers(): List<String> {
        val numbers = linkedSetOf<String>()
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            null,
            null,
            null
        )?.use { cursor ->
            val column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (column >= 0 && cursor.moveToNext()) {
                // Spaces, dashes and brackets are dropped so one number is sent in one form.
                cursor.getString(column)?.filter { it.isDigit() || it == '+' }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { numbers += it }
            }
        }
        return numbers.toList()
    }
}
