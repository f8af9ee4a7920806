/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 data. It returns
 * single-line Base64 ciphertext, or an empty string if any step throws.
 */
package securityutils

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaEncryptor {
    fun encryptWithPublicKey(data: String, publicKey: String): String {
        return try {
            val publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT)
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(publicKeyBytes)) as RSAPublicKey
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // PKCS#1 padding costs 11 bytes, so a 2048-bit key accepts at most 245 input bytes;
            // longer data throws and yields an empty string.
            val encryptedBytes = cipher.doFinal(data.toByteArray(Charset.forName("UTF-8")))
            // Base64.DEFAULT inserts line breaks, which the trailing replace strips out.
            Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }.replace("\n", "")
    }
}
