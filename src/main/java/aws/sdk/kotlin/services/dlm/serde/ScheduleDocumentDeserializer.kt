/*
 * Reads a Schedule JSON object. "ArchiveRule" and "CreateRule" go to their own nested readers,
 * other keys are skipped, and the builder is built once the object closes.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.Schedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScheduleDocument(deserializer: Deserializer): Schedule {
    val builder = Schedule.Builder()
    val ARCHIVERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ArchiveRule"))
    val CREATERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreateRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHIVERULE_DESCRIPTOR)
        field(CREATERULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Key order in the input does not matter. A repeated key overwrites the earlier value,
            // because each match just reassigns the builder field.
            when (findNextFieldIndex()) {
                ARCHIVERULE_DESCRIPTOR.index -> builder.archiveRule = deserializeArchiveRuleDocument(deserializer)
                CREATERULE_DESCRIPTOR.index -> builder.createRule = deserializeCreateRuleDocument(deserializer)
                // null marks the end of the object and leaves the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
