/*
 * Builds a LimitExceededException from an error response, reading three string members in a single
 * pass over the body.
 */
package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.LimitExceededException
import aws.sdk.kotlin.services.dlm.serde.deserializeErrorMembers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededExceptionDeserializer : HttpDeserialize<LimitExceededException> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): LimitExceededException {
        val builder = LimitExceededException.Builder()
        call.response.body.readAll()?.let {
            // Example from the tests: Code "c", Message "too many" and ResourceType "policy" fill
            // the three builder fields. The "__type" key is not named here, so it is skipped.
            val members = deserializeErrorMembers(it, "Code", "Message", "ResourceType")
            builder.code = members["Code"]
            builder.message = members["Message"]
            builder.resourceType = members["ResourceType"]
        }
        builder.correctErrors()
        return builder.build()
    }
}
