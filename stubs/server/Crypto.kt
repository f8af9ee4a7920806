// Stand-in server (stubs/server): its own DES and SHA-256, the protocol's encodings.
package onsite.server

import java.nio.charset.Charset
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

object Crypto {
    const val DES_KEY = "jszyj"
    const val SALT = "xcglydd"
    private val GBK = Charset.forName("GBK")

    fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02X".format(it) }

    fun sha256(text: String) = hex(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()))

    /** DES/CBC/PKCS5; key and IV are the first 8 characters of the uppercase-hex MD5 of [key]. */
    private fun des(mode: Int, key: String): Cipher {
        val token = hex(MessageDigest.getInstance("MD5").digest(key.toByteArray())).substring(0, 8).toByteArray()
        val secret = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(token))
        return Cipher.getInstance("DES/CBC/PKCS5Padding").apply { init(mode, secret, IvParameterSpec(token)) }
    }

    fun encrypt(text: String, key: String = DES_KEY) = hex(des(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(GBK)))

    /** The plain text, or null when [hex] is not DES hex of this key. */
    fun decrypt(hex: String, key: String = DES_KEY): String? = try {
        val bytes = ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
        String(des(Cipher.DECRYPT_MODE, key).doFinal(bytes), GBK)
    } catch (e: Exception) {
        null
    }
}
