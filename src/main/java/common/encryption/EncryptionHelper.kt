/*
 * Encrypts and decrypts strings with AES in CBC mode, producing and accepting Base64 text without
 * line breaks. The string overloads get a key from generateKey, pair it with the companion's
 * shared IV, and pass bytes to the byte-array overloads, which build a new Cipher on each call.
 * The WithCipher pair skips key derivation and uses a Cipher the caller has already initialized.
 * Text decrypts only under the same key source and IV that encrypted it.
 */
package common.encryption

import android.content.Context
import android.util.Base64
import common.helpers.H
import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionHelper(private val mContext: Context?) {
    private companion object {
        const val ALGORITHM_AES = "AES"
        const val AES_MODE = "AES/CBC/PKCS7Padding"
        const val HASH_ALGORITHM = "SHA-256"
        /**
         * Both string overloads use these bytes, so decryption always gets the same IV that
         * encryption used.
         */
        val ivBytes =
            byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
    }

    // The AES key is the SHA-256 digest of the device id.
    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    private fun generateKey(): SecretKeySpec? {
        // With no context the key is null, and that null is passed unchanged to Cipher.init.
        if (mContext == null) {
            return null
        }
        val deviceId: String = H.getDeviceId()
        var digest = MessageDigest.getInstance(HASH_ALGORITHM)
        // Kotlin's toByteArray encodes as UTF-8, so the key depends on the exact characters
        // returned by H.getDeviceId(). The 32-byte SHA-256 digest gives a 256-bit AES key.
        digest.update(deviceId.toByteArray(), 0, deviceId.toByteArray().size)
        val key = digest.digest()
        return SecretKeySpec(key, ALGORITHM_AES)
    }

    @Throws(GeneralSecurityException::class)
    fun encrypt(message: String): String {
        try {
            val key = generateKey()
            val cipherText = encrypt(key, ivBytes, message.toByteArray())
            val encoded = Base64.encodeToString(cipherText,Base64.NO_WRAP)
            return encoded
        } catch (e: UnsupportedEncodingException) {
            H.Log("UnsupportedEncodingException " + e.message)
            // Rewrapping means callers need to handle only GeneralSecurityException.
            throw GeneralSecurityException(e)
        }
    }

    @Throws(
        GeneralSecurityException::class
    )
    fun encrypt(key: SecretKeySpec?, iv: ByteArray?, message: ByteArray?): ByteArray {
        // A new Cipher on each call keeps calls independent of each other's cipher state.
        val cipher: Cipher = Cipher.getInstance(AES_MODE)
        val ivParams = IvParameterSpec(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParams)
        return cipher.doFinal(message)
    }

    @Throws(
        GeneralSecurityException::class
    )
    fun decrypt(base64EncodedCipherText: String?): String {
        try {
            val key = generateKey()

            val decodedCipherText = Base64.decode(base64EncodedCipherText,Base64.NO_WRAP)
            val decryptedBytes = decrypt(key, ivBytes, decodedCipherText)
            // String() decodes as UTF-8, which matches the toByteArray call in encrypt.
            return String(decryptedBytes)
        } catch (e: UnsupportedEncodingException) {
            H.Log("Error", "UnsupportedEncodingException " + e.message)
            throw GeneralSecurityException(e)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun decrypt(key: SecretKeySpec?, iv: ByteArray?, decodedCipherText: ByteArray?): ByteArray {
        val cipher: Cipher = Cipher.getInstance(AES_MODE)
        val ivParams = IvParameterSpec(iv)
        cipher.init(Cipher.DECRYPT_MODE, key, ivParams)
        // If the key or IV differs from the ones used to encrypt, doFinal usually fails the
        // padding check with BadPaddingException, which is a GeneralSecurityException.
        return cipher.doFinal(decodedCipherText)
    }

    @Throws(GeneralSecurityException::class)
    fun encryptWithCipher(cipher: Cipher, message: String): String {
        try {
            // The caller must have initialized the cipher in encrypt mode. After doFinal the
            // cipher returns to that initialized state, so it can encrypt the next message.
            val encrypted = cipher.doFinal(message.toByteArray())
            return Base64.encodeToString(encrypted,Base64.NO_WRAP)
        } catch (e: UnsupportedEncodingException) {
            H.Log("UnsupportedEncodingException " + e.message)
            throw GeneralSecurityException(e)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun decryptWithCipher(cipher: Cipher, base64EncodedCipherText: String?): String {
        try {
            val encoded = Base64.decode(base64EncodedCipherText,Base64.NO_WRAP)
            // The cipher must be in decrypt mode with the key and IV that encrypted the text. The
            // Base64 flags match those in encryptWithCipher.
            val decrypted = cipher.doFinal(encoded)
            return String(decrypted)
        } catch (e: UnsupportedEncodingException) {
            H.Log("UnsupportedEncodingException " + e.message)
            throw GeneralSecurityException(e)
        }
    }
}
