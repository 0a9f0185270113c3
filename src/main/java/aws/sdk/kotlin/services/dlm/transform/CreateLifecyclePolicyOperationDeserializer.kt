/*
 * Turns the HTTP reply to CreateLifecyclePolicy into a CreateLifecyclePolicyResponse: error
 * statuses go to throwCreateLifecyclePolicyError, and a successful body is read whole and parsed
 * into a fresh builder.
 */
package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.CreateLifecyclePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLifecyclePolicyOperationDeserializer : HttpDeserialize<CreateLifecyclePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateLifecyclePolicyResponse {
        if (!call.response.status.isSuccess()) throwCreateLifecyclePolicyError(context, call)

        val builder = CreateLifecyclePolicyResponse.Builder()
        // When readAll yields no body, nothing is parsed and the response is built with no fields
        // set.
        call.response.body.readAll()?.let { deserializeCreateLifecyclePolicyOperationBody(builder, it) }
        return builder.build()
    }
}
