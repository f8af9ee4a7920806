package text

object JoinUtil {

    /** The elements' text joined by separator; a null element counts as "". */
    fun join(array: Array<*>, separator: String): String =
        array.joinToString(separator) { it?.toString() ?: "" }
}
