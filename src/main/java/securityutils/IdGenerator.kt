/*
 * Builds ID strings whose layout depends on a step name. Five of the names combine the current
 * time in seconds with random decimal digits, most of them adding the user id. Two names put a
 * two-letter tag before an hour-resolution timestamp.
 */
package securityutils

import com.blankj.utilcode.util.TimeUtils
import java.util.Random

/**
 * 序列号生成算法
 */
object IdGenerator {

    private val DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')

    /**
     * Every random part has this many digits, each drawn from 0-9, so four digits give 10,000
     * possible values within the same second.
     */
    private var randomDigitCount = 4
    private var random = Random()

    /**
     * 生成一个随机数
     */
    private fun randomDigits(): String {
        val stringBuilder = StringBuilder()
        for (i in 0 until randomDigitCount) {
            stringBuilder.append(DIGITS[random.nextInt(DIGITS.size)])
        }
        return stringBuilder.toString()
    }

    fun generateId(stepName:String,userid:String=""):String {
            // For "gljc" at 5,000,123 ms this yields "5000" plus four digits, for example
            // "50000371". "zyp" keeps full milliseconds and adds no random digits, and any unknown
            // name returns "000000".
            return when(stepName) {
                "zyp"-> {
                    (System.currentTimeMillis().toString()+userid.toString())
                }

                "aqjc"-> {
                    ((System.currentTimeMillis() / 1000).toString() + randomDigits() + userid.toString())
                }

                "gljc" -> {
                    ((System.currentTimeMillis() / 1000).toString() + randomDigits())
                }

                "kgzc" -> {
                    ((System.currentTimeMillis() / 1000).toString() + randomDigits() + userid.toString())
                }

                "wgzc" -> {
                    ((System.currentTimeMillis() / 1000).toString() + randomDigits() + userid.toString())
                }

                "zljc"-> {
                    ((System.currentTimeMillis() / 1000).toString() + randomDigits() + userid.toString())
                }

                "kglsh"-> {
                    ("KG" + TimeUtils.millis2String(System.currentTimeMillis(), "yyMMddHH") + randomDigits())
                }

                "wglsh"-> {
                    ("WG" + TimeUtils.millis2String(System.currentTimeMillis(), "yyMMddHH") + randomDigits())
                }
                else->{
                    "000000"
                }
            }

    }

}
