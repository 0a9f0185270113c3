/*
 * Builds the HTTP request for CreateLifecyclePolicy: a POST to /policies whose body is the JSON
 * that serializeCreateLifecyclePolicyOperationBody produces from the request and context.
 */
package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.CreateLifecyclePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLifecyclePolicyOperationSerializer : HttpSerialize<CreateLifecyclePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateLifecyclePolicyRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/policies"
            }
            val payload = serializeCreateLifecyclePolicyOperationBody(context, input)
            body = ByteArrayContent(payload)
            // Content-Type is set to application/json only when no value is already present, so a
            // header that was set earlier is kept.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
        }
}
