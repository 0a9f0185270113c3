// Stand-in for the client runtime: reads the error code and message of a restJson1 error answer.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.google.gson.JsonObject
import com.google.gson.JsonParser

public object RestJsonErrorDeserializer {
    // Throws when the payload is not a JSON object.
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.let { JsonParser.parseString(it.decodeToString()).asJsonObject }
        val code = headers["X-Amzn-Errortype"] ?: body.string("code") ?: body.string("__type")
        val message = body.string("message") ?: body.string("Message")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message)
    }

    private fun JsonObject?.string(key: String): String? = this?.get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
