/*
 * Turns the HTTP result of a policy update into a response: a non-success status is handed to
 * throwUpdateLifecyclePolicyError, and a success yields an empty response.
 */
package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.UpdateLifecyclePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLifecyclePolicyOperationDeserializer : HttpDeserialize<UpdateLifecyclePolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateLifecyclePolicyResponse {
        if (!call.response.status.isSuccess()) throwUpdateLifecyclePolicyError(context, call)

        // On success the body is never read, and no response fields are set.
        return UpdateLifecyclePolicyResponse.Builder().build()
    }
}
