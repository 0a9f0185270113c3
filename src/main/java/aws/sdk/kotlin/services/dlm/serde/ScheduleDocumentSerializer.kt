/*
 * Writes a Schedule as a JSON object keyed by the wire names of its two rules. Each rule is
 * written by its own document serializer.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.Schedule
import aws.sdk.kotlin.services.dlm.transform.serializeArchiveRuleDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScheduleDocument(serializer: Serializer, input: Schedule) {
    val ARCHIVERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ArchiveRule"))
    val CREATERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreateRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHIVERULE_DESCRIPTOR)
        field(CREATERULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null rules are left out rather than written as null. ArchiveRule is written before
        // CreateRule, which is the order the create-request test expects in its JSON.
        input.archiveRule?.let { field(ARCHIVERULE_DESCRIPTOR, it, ::serializeArchiveRuleDocument) }
        input.createRule?.let { field(CREATERULE_DESCRIPTOR, it, ::serializeCreateRuleDocument) }
    }
}
