package securityutils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The server protocol's DES: key "jszyj", GBK text, uppercase hex. */
class DesCipherTest {
    // computed outside the app: MD5("jszyj") -> "BA81EB94" as key and IV, DES/CBC/PKCS5 over the GBK bytes
    private val plain = "{\"Name\":\"现场安全\"}"
    private val cipher = "C00467FDFFAC18191451A1B25D7351FA3568B5946A333A2D"

    @Test
    fun encryptsGbkTextToUppercaseHex() {
        assertEquals(cipher, DesCipher.encryptDes(plain, "jszyj"))
    }

    @Test
    fun decryptsTheKnownCiphertext() {
        assertEquals(plain, DesCipher.decryptDes(cipher, "jszyj"))
    }

    @Test
    fun aWrongKeyOrBadHexGivesAnEmptyText() {
        assertEquals("", DesCipher.decryptDes(cipher, "other"))
        assertEquals("", DesCipher.decryptDes("ABC", "jszyj"))
    }
}
