/*
 * Writes a PolicyDetails value as one JSON object through the smithy Serializer. Each JSON key
 * gets a field descriptor that pairs a serial kind with the key name, and all of them are
 * registered in an object descriptor. serializeStruct then writes only the non-null properties of
 * input. Enums become their string value, lists become arrays written one element at a time, and
 * nested structures are handed to the matching serialize...Document function. The descriptors are
 * rebuilt on each call and no state is kept.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.PolicyDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializePolicyDetailsDocument(serializer: Serializer, input: PolicyDetails) {
    // Each JsonSerialName string is the exact key written. Its SerialKind must agree with the
    // value passed for it below, for example Integer for createInterval.
    val ACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Actions"))
    val COPYTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CopyTags"))
    val CREATEINTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CreateInterval"))
    val CROSSREGIONCOPYTARGETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CrossRegionCopyTargets"))
    val EVENTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventSource"))
    val EXCLUSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Exclusions"))
    val EXTENDDELETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExtendDeletion"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Parameters"))
    val POLICYLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PolicyLanguage"))
    val POLICYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PolicyType"))
    val RESOURCELOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceLocations"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))
    val RETAININTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetainInterval"))
    val SCHEDULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Schedules"))
    val TARGETTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TargetTags"))
    // Registers all sixteen descriptors in alphabetical order. This order does not depend on the
    // sequence of write calls inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONS_DESCRIPTOR)
        field(COPYTAGS_DESCRIPTOR)
        field(CREATEINTERVAL_DESCRIPTOR)
        field(CROSSREGIONCOPYTARGETS_DESCRIPTOR)
        field(EVENTSOURCE_DESCRIPTOR)
        field(EXCLUSIONS_DESCRIPTOR)
        field(EXTENDDELETION_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(POLICYLANGUAGE_DESCRIPTOR)
        field(POLICYTYPE_DESCRIPTOR)
        field(RESOURCELOCATIONS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
        field(RETAININTERVAL_DESCRIPTOR)
        field(SCHEDULES_DESCRIPTOR)
        field(TARGETTAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A ?.also guard means a null property writes no key at all, rather than a JSON null. Enum
        // properties are written through value, which is their wire string.
        input.policyType?.also { field(POLICYTYPE_DESCRIPTOR, it.value) }
        // Only null skips a list. An empty list still reaches listField and is written as an empty
        // array, so resourceTypes = [] gives "ResourceTypes": [].
        input.resourceTypes?.also {
            listField(RESOURCETYPES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
        input.resourceLocations?.also {
            listField(RESOURCELOCATIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0.value)
                }
            }
        }
        input.targetTags?.also {
            listField(TARGETTAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable wraps each element with serializeTagDocument, so each tag
                    // is written as its own object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        input.schedules?.also {
            listField(SCHEDULES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeScheduleDocument))
                }
            }
        }
        // For a structure field, field takes the nested serializer function directly and writes
        // the object under the Parameters key.
        input.parameters?.also { field(PARAMETERS_DESCRIPTOR, it, ::serializeParametersDocument) }
        input.eventSource?.also { field(EVENTSOURCE_DESCRIPTOR, it, ::serializeEventSourceDocument) }
        input.actions?.also {
            listField(ACTIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeActionDocument))
                }
            }
        }
        input.policyLanguage?.also { field(POLICYLANGUAGE_DESCRIPTOR, it.value) }
        input.resourceType?.also { field(RESOURCETYPE_DESCRIPTOR, it.value) }
        // Integer and boolean values get no range check here, so zero or negative intervals are
        // written unchanged.
        input.createInterval?.also { field(CREATEINTERVAL_DESCRIPTOR, it) }
        input.retainInterval?.also { field(RETAININTERVAL_DESCRIPTOR, it) }
        input.copyTags?.also { field(COPYTAGS_DESCRIPTOR, it) }
        input.crossRegionCopyTargets?.also {
            listField(CROSSREGIONCOPYTARGETS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCrossRegionCopyTargetDocument))
                }
            }
        }
        input.extendDeletion?.also { field(EXTENDDELETION_DESCRIPTOR, it) }
        // A new PolicyDetails property needs two things: a descriptor registered in OBJ_DESCRIPTOR
        // and a guarded write in this block.
        input.exclusions?.also { field(EXCLUSIONS_DESCRIPTOR, it, ::serializeExclusionsDocument) }
    }
}
