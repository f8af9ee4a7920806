/*
 * Picks a Random source by the platform SDK level, which is read by reflection so the check also
 * runs where the Android Build class is absent.
 */
package ralvevio

import kotlin.random.Random

/**
 * API24+ 使用平台的随机数实现,否则使用默认的实现
 */
open class RandomProvider : d6.a_2() {

    private object SdkVersion {
        /**
         * A reflection failure, a non-Int field, or a value of 0 or below all leave this null.
         */
        private val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }

        fun isSdkAtLeast(version: Int): Boolean {
            // A null level counts as new enough, so without a known level the level-24 branch is
            // taken.
            return sdkInt == null || sdkInt >= version
        }
    }

    override fun b(): Random {
        return if (SdkVersion.isSdkAtLeast(24)) {
            m6.a_2()
        } else {
            super.b()
        }
    }
}
