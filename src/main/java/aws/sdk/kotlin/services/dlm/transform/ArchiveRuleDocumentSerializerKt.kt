/*
 * Writes an ArchiveRule as a JSON object through the given Serializer; only its RetainRule member
 * is emitted, and that nested structure is handed to serializeArchiveRetainRuleDocument.
 */
@file:JvmName("ArchiveRuleDocumentSerializerKt")

package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.ArchiveRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeArchiveRuleDocument(serializer: Serializer, input: ArchiveRule) {
    val RETAINRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetainRule"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETAINRULE_DESCRIPTOR)
    }

    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null retainRule writes no field at all, so the struct is opened and closed empty and the
    // output is {}.
    input.retainRule?.let { objSerializer.field(RETAINRULE_DESCRIPTOR, it, ::serializeArchiveRetainRuleDocument) }
    objSerializer.endStruct()
}
