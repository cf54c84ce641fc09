package unnamed

import java.io.IOException

/**
 * Parses decimal numbers from text, failing with IOException, and converts unsigned longs to double.
 */
object NumberConversions {
        @JvmStatic
        @Throws(IOException::class)
        fun parseInt(value: String): Int = try {
            value.toInt(10)
        } catch (e: NumberFormatException) {
            throw IOException("Unable to parse int from string value: $value")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseLong(value: String): Long = try {
            value.toLong(10)
        } catch (e: NumberFormatException) {
            throw IOException("Unable to parse long from string value: $value")
        }

        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            return (value ushr 11).toDouble() * 2048.0 + (value and 0x7ffL).toDouble()
        }
}
