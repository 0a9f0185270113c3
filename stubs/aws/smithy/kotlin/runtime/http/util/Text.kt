// Stand-in for the client runtime: percent-encoding of a URI path label.
package aws.smithy.kotlin.runtime.http.util

private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

public fun String.encodeLabel(): String = encodeToByteArray().joinToString("") { byte ->
    val b = byte.toInt() and 0xff
    if (b.toChar() in UNRESERVED) b.toChar().toString() else "%%%02X".format(b)
}
