/*
 * Turns an error response into an InternalServerException, reading only the body's "Message"
 * string.
 */
package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.InternalServerException
import aws.sdk.kotlin.services.dlm.serde.deserializeErrorMembers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): InternalServerException {
        val builder = InternalServerException.Builder()
        // When readAll gives null, parsing is skipped and message stays unset. The tests expect
        // the body {"Message":"boom"} to give "boom".
        call.response.body.readAll()?.let { builder.message = deserializeErrorMembers(it, "Message")["Message"] }
        builder.correctErrors()
        return builder.build()
    }
}
