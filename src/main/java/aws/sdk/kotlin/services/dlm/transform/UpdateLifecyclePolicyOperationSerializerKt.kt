/*
 * Encodes the update request's optional settings as one JSON object for the request body. Field
 * descriptors give each property its JSON key and kind, and the object descriptor groups them for
 * serializeStruct. Only non-null properties are written.
 */
package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.UpdateLifecyclePolicyRequest
import aws.sdk.kotlin.services.dlm.serde.serializePolicyDetailsDocument
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateLifecyclePolicyOperationBody(context: ExecutionContext, input: UpdateLifecyclePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and each JsonSerialName is the exact output key;
    // for example, description "x" is written as "Description":"x".
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
    val POLICYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PolicyDetails"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(POLICYDETAILS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so a request with all
        // four null yields {}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        // The nested policy details object is written by serializePolicyDetailsDocument inside
        // this struct.
        input.policyDetails?.let { field(POLICYDETAILS_DESCRIPTOR, it, ::serializePolicyDetailsDocument) }
        // The enum's value string is written, not its Kotlin constant name.
        input.state?.let { field(STATE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
