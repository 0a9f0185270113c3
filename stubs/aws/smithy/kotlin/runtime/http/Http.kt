// Stand-in for the client runtime: the HTTP types that the operations build and read.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { POST, PATCH }

public open class HttpBody(internal val bytes: ByteArray?) {
    public object Empty : HttpBody(null)
}

// Gives null for an empty body.
public fun HttpBody.readAll(): ByteArray? = bytes?.takeIf { it.isNotEmpty() }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val response: HttpResponse)
