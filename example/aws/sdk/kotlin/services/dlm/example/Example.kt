/*
 * Runs one create-policy exchange entirely in memory. A nested request is built with the builder
 * DSL, and the operation serializer turns it into an HTTP request that is printed rather than
 * sent. A hand-built HTTP response then goes to the operation deserializer, which yields the
 * response model. The same ExecutionContext instance is passed to both steps.
 */
package aws.sdk.kotlin.services.dlm.example

import aws.sdk.kotlin.services.dlm.model.CreateLifecyclePolicyRequest
import aws.sdk.kotlin.services.dlm.model.CreateRule
import aws.sdk.kotlin.services.dlm.model.IntervalUnitValues
import aws.sdk.kotlin.services.dlm.model.PolicyDetails
import aws.sdk.kotlin.services.dlm.model.Schedule
import aws.sdk.kotlin.services.dlm.model.SettablePolicyStateValues
import aws.sdk.kotlin.services.dlm.model.Tag
import aws.sdk.kotlin.services.dlm.transform.CreateLifecyclePolicyOperationDeserializer
import aws.sdk.kotlin.services.dlm.transform.CreateLifecyclePolicyOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// Builds a Create request, prints what would be sent, then reads the id from a 200 answer.
suspend fun main() {
    val context = ExecutionContext()
    // Each model here is made through its companion invoke, which runs the block on a fresh
    // Builder and then calls build(), so any field the block leaves alone stays null.
    val request = CreateLifecyclePolicyRequest {
        description = "Daily snapshots"
        executionRoleArn = "arn:aws:iam::123456789012:role/dlm"
        state = SettablePolicyStateValues.Enabled
        policyDetails = PolicyDetails {
            targetTags = listOf(Tag { key = "backup"; value = "daily" })
            schedules = listOf(Schedule { createRule = CreateRule { interval = 24; intervalUnit = IntervalUnitValues.Hours } })
        }
    }
    val http = CreateLifecyclePolicyOperationSerializer().serialize(context, request)
    println("${http.method} ${http.url.path}")
    // readAll returns a nullable ByteArray, hence the safe call; a null body prints as null.
    println(http.body.readAll()?.decodeToString())

    val answer = HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent("""{"PolicyId":"policy-0123"}""".encodeToByteArray()))
    // HttpCall wraps the response for the deserializer; policyId is nullable, so the line reads
    // null if the deserializer set nothing.
    val response = CreateLifecyclePolicyOperationDeserializer().deserialize(context, HttpCall(answer))
    println("PolicyId: ${response.policyId}")
}
