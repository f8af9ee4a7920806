/*
 * Encrypts and decrypts text with DES in CBC mode. Both the key and the IV come from the first
 * eight characters of the MD5 hex digest of the caller's key string. Plaintext is encoded as GBK
 * and ciphertext travels as hex, so decryptDes reverses encryptDes when both are given the same
 * key string. Both calls catch every exception, print its trace and return an empty string.
 */
package securityutils

import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec
import javax.crypto.spec.IvParameterSpec

@RequiresApi(26)
object DesCipher {
    // 将十六进制字符串转换为字节数组
    private fun hexToBytes(hex: String): ByteArray {
        // Integer division drops a trailing odd character; "0aff" gives two bytes, 0x0a and 0xff
        // (stored as -1).
        val len = hex.length / 2
        val bytes = ByteArray(len)
        for (i in 0 until len) {
            // A pair that is not hex throws NumberFormatException, which decryptDes catches and
            // turns into an empty result.
            bytes[i] = hex.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        }
        return bytes
    }

    // DES解密算法
    @Throws(Exception::class)
    fun decryptDes(message: String, key: String): String {
        return try {
            val bytes = hexToBytes(message)
            val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")

            // CBC模式
            val token = EncryptUtils.encryptMD5ToString(key).substring(0, 8)
            // The same eight hex characters serve as both key and IV; being ASCII, they give
            // exactly the eight bytes that DESKeySpec needs.
            val decryptKey = token.toByteArray()
            val keySpec = DESKeySpec(decryptKey)
            val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec)
            val iv = token.toByteArray()
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(iv))

            String(cipher.doFinal(bytes), Charset.forName("GBK"))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    // DES加密算法
    @Throws(Exception::class)
    fun encryptDes(message: String, key: String): String {
        return try {
            val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")

            // CBC模式
            val token = EncryptUtils.encryptMD5ToString(key).substring(0, 8)
            val encryptKey = token.toByteArray(Charset.forName("ASCII"))
            val keySpec = DESKeySpec(encryptKey)
            val secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec)
            val iv = ConvertUtils.string2Bytes(token)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(iv))

            ConvertUtils.bytes2HexString(cipher.doFinal(message.toByteArray(Charset.forName("GBK"))))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
