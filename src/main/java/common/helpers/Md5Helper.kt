/*
 * Produces an uppercase hexadecimal MD5 digest of a salt placed in front of a string.
 */
package common.helpers

import common.constants.OpenClassTesting
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

@OpenClassTesting
class Md5Helper {

    fun createSaltedMd5(string: String, salt: String): String {
        try {
            val saltedString = "$salt$string"
            val md5 = MessageDigest.getInstance("MD5")
            // The salted text is encoded as UTF-8, which is Kotlin's default for toByteArray.
            md5.update(saltedString.toByteArray())
            val mdbytes = md5.digest()
            val hexString = StringBuilder()
            for (mdbyte in mdbytes) {
                // %02X renders a negative byte as unsigned, so -1 becomes FF, and the 16 digest
                // bytes give 32 characters.
                val hex = String.format(Locale.getDefault(), "%02X", mdbyte)
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

}
