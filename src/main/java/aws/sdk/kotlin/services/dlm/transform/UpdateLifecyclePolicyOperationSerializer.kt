/*
 * Builds the HTTP request for a policy update. It sends a PATCH to /policies/{policyId} with a
 * JSON body made by serializeUpdateLifecyclePolicyOperationBody. The builder is returned without
 * being sent.
 */
package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.UpdateLifecyclePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLifecyclePolicyOperationSerializer : HttpSerialize<UpdateLifecyclePolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateLifecyclePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        builder.url {
            // The id is label-encoded so that reserved characters in it are percent-encoded
            // instead of splitting the path; for example, policyId "abc" gives /policies/abc.
            val pathSegments = listOf(
                "policies",
                "${input.policyId}".encodeLabel(),
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        val payload = serializeUpdateLifecyclePolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // ByteArrayContent is not HttpBody.Empty, so this branch runs, and setMissing keeps any
        // Content-Type already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
