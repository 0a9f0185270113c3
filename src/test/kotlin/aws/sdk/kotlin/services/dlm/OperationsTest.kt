/*
 * Exercises the create and update lifecycle-policy operations at the HTTP layer. Request
 * serializers are checked for method, path, content type and exact JSON body. Response
 * deserializers are checked for success values and for which exception an error answer becomes.
 * Responses are fake HttpCall objects built from a status, a body and an optional error-type
 * header, so no network is used.
 */
package aws.sdk.kotlin.services.dlm

import aws.sdk.kotlin.services.dlm.model.ArchiveRetainRule
import aws.sdk.kotlin.services.dlm.model.ArchiveRule
import aws.sdk.kotlin.services.dlm.model.CreateLifecyclePolicyRequest
import aws.sdk.kotlin.services.dlm.model.CreateRule
import aws.sdk.kotlin.services.dlm.model.DlmException
import aws.sdk.kotlin.services.dlm.model.InternalServerException
import aws.sdk.kotlin.services.dlm.model.InvalidRequestException
import aws.sdk.kotlin.services.dlm.model.LimitExceededException
import aws.sdk.kotlin.services.dlm.model.PolicyDetails
import aws.sdk.kotlin.services.dlm.model.ResourceNotFoundException
import aws.sdk.kotlin.services.dlm.model.Schedule
import aws.sdk.kotlin.services.dlm.model.SettablePolicyStateValues
import aws.sdk.kotlin.services.dlm.model.Tag
import aws.sdk.kotlin.services.dlm.model.UpdateLifecyclePolicyRequest
import aws.sdk.kotlin.services.dlm.model.UpdateLifecyclePolicyResponse
import aws.sdk.kotlin.services.dlm.transform.CreateLifecyclePolicyOperationDeserializer
import aws.sdk.kotlin.services.dlm.transform.CreateLifecyclePolicyOperationSerializer
import aws.sdk.kotlin.services.dlm.transform.UpdateLifecyclePolicyOperationDeserializer
import aws.sdk.kotlin.services.dlm.transform.UpdateLifecyclePolicyOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class OperationsTest {
    private val context = ExecutionContext()

    /**
     * Builds a fake call. The X-Amzn-Errortype header is set only when errorType is given, so each
     * test can supply the error code through the header, the body's "__type" or its "code".
     */
    private fun call(status: Int, body: String, errorType: String? = null) = HttpCall(
        HttpResponse(
            HttpStatusCode(status),
            Headers().apply { errorType?.let { set("X-Amzn-Errortype", it) } },
            ByteArrayContent(body.encodeToByteArray()),
        ),
    )

    /**
     * Runs the create deserializer, which must throw, and returns the DlmException so callers can
     * check its subtype and fields. runBlocking is needed because deserialize is a suspend
     * function.
     */
    private fun createError(status: Int, body: String, errorType: String? = null): DlmException = runBlocking {
        assertFailsWith<DlmException> { CreateLifecyclePolicyOperationDeserializer().deserialize(context, call(status, body, errorType)) }
    }

    @Test
    fun createRequestIsPostWithJsonBodyWithoutNullMembers() = runBlocking {
        val request = CreateLifecyclePolicyRequest {
            description = "d"
            state = SettablePolicyStateValues.Disabled
            policyDetails = PolicyDetails {
                targetTags = listOf(Tag { key = "k"; value = "v" })
                schedules = listOf(
                    Schedule {
                        createRule = CreateRule { times = listOf("09:00") }
                        archiveRule = ArchiveRule { retainRule = ArchiveRetainRule {} }
                    },
                )
            }
        }
        val http = CreateLifecyclePolicyOperationSerializer().serialize(context, request)
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/policies", http.url.path)
        assertEquals("application/json", http.headers["content-type"])
        // Null members such as executionRoleArn are left out, and the enum is written as its wire
        // value "DISABLED". Inside the schedule, ArchiveRule precedes CreateRule.
        assertEquals(
            """{"Description":"d","PolicyDetails":{"TargetTags":[{"Key":"k","Value":"v"}],""" +
                """"Schedules":[{"ArchiveRule":{"RetainRule":{}},"CreateRule":{"Times":["09:00"]}}]},"State":"DISABLED"}""",
            http.body.readAll()?.decodeToString(),
        )
    }

    @Test
    fun createAnswerGivesPolicyId() = runBlocking {
        // The unknown "Extra" key and its array value are skipped, leaving only the policy id.
        val response = CreateLifecyclePolicyOperationDeserializer().deserialize(context, call(200, """{"Extra":[1],"PolicyId":"p-1"}"""))
        assertEquals("p-1", response.policyId)
    }

    @Test
    fun createErrorsAreChosenByCode() {
        // The "__type" value "dlm#LimitExceededException" picks the subclass. The expected error
        // code is that string without its "dlm#" prefix, and a 400 status is expected to count as
        // a client error.
        val limit = assertIs<LimitExceededException>(
            createError(400, """{"__type":"dlm#LimitExceededException","Code":"c","Message":"too many","ResourceType":"policy"}"""),
        )
        assertEquals(listOf("c", "too many", "policy"), listOf(limit.code, limit.message, limit.resourceType))
        assertEquals(ServiceException.ErrorType.Client, limit.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        assertEquals("LimitExceededException", limit.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])

        // Here the code comes from the header, and only the part before the ':' is expected to
        // name the exception.
        val internal = createError(500, """{"Message":"boom"}""", "InternalServerException:http://internal/")
        assertIs<InternalServerException>(internal)
        assertEquals("boom", internal.message)
        // A lowercase "code" key in the body is also expected to select the exception.
        assertIs<InvalidRequestException>(createError(400, """{"code":"InvalidRequestException"}"""))
    }

    @Test
    fun createErrorWithUnknownCodeOrNoJsonIsDlmException() {
        // An error code with no matching subclass yields the base DlmException, which still takes
        // its message from the lowercase "message" key.
        val unknown = createError(400, """{"code":"ThrottlingException","message":"slow down"}""")
        assertEquals(DlmException::class, unknown::class)
        assertEquals("slow down", unknown.message)

        // A body that is not JSON cannot be parsed. The test expects a plain DlmException with a
        // fixed message and the raw HttpResponse kept in its metadata.
        val unparsed = createError(502, "<html>bad gateway</html>")
        assertEquals(DlmException::class, unparsed::class)
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
        assertIs<HttpResponse>(unparsed.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse])
    }

    @Test
    fun updateRequestIsPatchToEncodedIdWithoutPolicyIdInBody() = runBlocking {
        // The id contains a space, a slash and a non-ASCII letter, to test how the path is
        // encoded.
        val http = UpdateLifecyclePolicyOperationSerializer().serialize(context, UpdateLifecyclePolicyRequest { policyId = "a b/é"; description = "d" })
        assertEquals(HttpMethod.PATCH, http.method)
        // The space becomes %20, the slash becomes %2F so the id stays one path segment, and é
        // becomes its two UTF-8 bytes, %C3%A9.
        assertEquals("/policies/a%20b%2F%C3%A9", http.url.path)
        // policyId appears only in the path, so the body holds just the description.
        assertEquals("""{"Description":"d"}""", http.body.readAll()?.decodeToString())
    }

    @Test
    fun updateAnswerIsEmptyOrResourceNotFound() = runBlocking {
        // An empty JSON object with status 200 maps to the field-less response, which equals any
        // other instance.
        assertEquals(UpdateLifecyclePolicyResponse {}, UpdateLifecyclePolicyOperationDeserializer().deserialize(context, call(200, "{}")))
        val notFound = assertFailsWith<ResourceNotFoundException> {
            // Status 404 with the header naming ResourceNotFoundException gives that subclass,
            // with its message read from the body.
            UpdateLifecyclePolicyOperationDeserializer().deserialize(context, call(404, """{"Message":"no policy"}""", "ResourceNotFoundException"))
        }
        assertEquals("no policy", notFound.message)
    }
}
