/*
 * Handles both outcomes of a CreateLifecyclePolicy reply in the restJson1 protocol.
 * throwCreateLifecyclePolicyError reads the error body and extracts the error code and message. It
 * maps known codes to their typed exception deserializers and throws the result with error
 * metadata attached. deserializeCreateLifecyclePolicyOperationBody walks a success JSON object and
 * copies PolicyId into the response builder.
 */
@file:JvmName("CreateLifecyclePolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.CreateLifecyclePolicyResponse
import aws.sdk.kotlin.services.dlm.model.DlmException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateLifecyclePolicyError(context: ExecutionContext, call : HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body has already been consumed by readAll above, so the typed deserializers below are
    // given a call whose response carries these read bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic DlmException is thrown with the
        // response metadata attached but no error details.
        throw DlmException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    val err = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DlmException(errorDetails.message)
    }
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeCreateLifecyclePolicyOperationBody(builder: CreateLifecyclePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields other than PolicyId are skipped, and null marks the end of the object and
            // ends the loop; for {"PolicyId":"p","X":1}, only policyId = "p" is set.
            when (findNextFieldIndex()) {
                POLICYID_DESCRIPTOR.index -> builder.policyId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
