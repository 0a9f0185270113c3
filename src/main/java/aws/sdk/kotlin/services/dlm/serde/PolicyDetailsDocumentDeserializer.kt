/*
 * Reads one PolicyDetails JSON object from a streaming Deserializer and returns the finished
 * model. A descriptor is built for each known key and registered in one object descriptor, and a
 * loop then asks the deserializer for the index of each key it meets in turn. A matching branch
 * reads that key's value straight into a shared PolicyDetails.Builder. List values are gathered
 * element by element, while nested objects are passed to their own document deserializers on the
 * same stream. After the struct ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.Action
import aws.sdk.kotlin.services.dlm.model.CrossRegionCopyTarget
import aws.sdk.kotlin.services.dlm.model.PolicyDetails
import aws.sdk.kotlin.services.dlm.model.PolicyLanguageValues
import aws.sdk.kotlin.services.dlm.model.PolicyTypeValues
import aws.sdk.kotlin.services.dlm.model.ResourceLocationValues
import aws.sdk.kotlin.services.dlm.model.ResourceTypeValues
import aws.sdk.kotlin.services.dlm.model.Schedule
import aws.sdk.kotlin.services.dlm.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of a PolicyDetails object. Keys absent from the
 * input leave their builder properties unassigned.
 */
fun deserializePolicyDetailsDocument(deserializer: Deserializer): PolicyDetails {
    val builder = PolicyDetails.Builder()
    // These descriptors are local, so they are rebuilt on every call. Each pairs a JSON key name
    // with the kind of value expected under it.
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
    // Every descriptor matched by index in the loop below must be registered here, because the
    // loop compares each key against the descriptor's index.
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
    // The loop runs once per key in the object, in the order the keys appear in the input, not in
    // the order they are listed here.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no further keys and ends the loop. A key with no
            // branch here, such as "Foo", falls to skipValue, so its value is consumed and dropped
            // without failing.
            when(findNextFieldIndex()) {
                ACTIONS_DESCRIPTOR.index -> {
                    // A fresh list is filled for each occurrence of the key. If "Actions" appears
                    // twice, the later list replaces the earlier one on the builder.
                    val col0 = mutableListOf<Action>()
                    deserializer.deserializeList(ACTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element is rejected rather than skipped. For example,
                            // "Actions": [{...}, null] throws on the second element, and no
                            // partial list is assigned.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Actions'.")
                            }
                            // The nested Action object is read from the same deserializer, so it
                            // must consume exactly its own object before the next element is
                            // checked.
                            val el0: Action = deserializeActionDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array still assigns an empty list here, which differs from the
                    // key being absent.
                    builder.actions = col0
                }
                // Scalar keys assign directly, so a repeated key also overwrites the earlier
                // value.
                COPYTAGS_DESCRIPTOR.index -> builder.copyTags = deserializeBoolean()
                CREATEINTERVAL_DESCRIPTOR.index -> builder.createInterval = deserializeInt()
                CROSSREGIONCOPYTARGETS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CrossRegionCopyTarget>()
                    deserializer.deserializeList(CROSSREGIONCOPYTARGETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'CrossRegionCopyTargets'.")
                            }
                            // Each target is parsed by its own document deserializer, following
                            // the same element rules as Actions.
                            val el0: CrossRegionCopyTarget = deserializeCrossRegionCopyTargetDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.crossRegionCopyTargets = col0
                }
                // Nested structs read on the same stream. Their deserializers must return having
                // consumed the whole nested object.
                EVENTSOURCE_DESCRIPTOR.index -> builder.eventSource = deserializeEventSourceDocument(deserializer)
                EXCLUSIONS_DESCRIPTOR.index -> builder.exclusions = deserializeExclusionsDocument(deserializer)
                EXTENDDELETION_DESCRIPTOR.index -> builder.extendDeletion = deserializeBoolean()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeParametersDocument(deserializer)
                POLICYLANGUAGE_DESCRIPTOR.index -> {
                    // The enum is built from the raw string by fromValue, and the result is
                    // assigned even if the string is not one of the listed values.
                    builder.policyLanguage = PolicyLanguageValues.fromValue(deserializeString())
                }
                POLICYTYPE_DESCRIPTOR.index -> builder.policyType = PolicyTypeValues.fromValue(deserializeString())
                RESOURCELOCATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ResourceLocationValues>()
                    deserializer.deserializeList(RESOURCELOCATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ResourceLocations'.")
                            }
                            // Each element string is converted separately, so ["A", "B"] yields a
                            // two-element list in input order.
                            val el0: ResourceLocationValues = ResourceLocationValues.fromValue(deserializeString())
                            col0.add(el0)
                        }
                    }
                    builder.resourceLocations = col0
                }
                // The singular ResourceType and the plural ResourceTypes are separate keys that
                // fill separate builder properties. Setting one does not affect the other.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceTypeValues.fromValue(deserializeString())
                RESOURCETYPES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<ResourceTypeValues>()
                    deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ResourceTypes'.")
                            }
                            // Element conversion is the same as for ResourceLocations, and a null
                            // element throws before fromValue is reached.
                            val el0: ResourceTypeValues = ResourceTypeValues.fromValue(deserializeString())
                            col0.add(el0)
                        }
                    }
                    builder.resourceTypes = col0
                }
                // This is read as an Int, so the JSON value must fit the integer kind declared for
                // RetainInterval.
                RETAININTERVAL_DESCRIPTOR.index -> builder.retainInterval = deserializeInt()
                SCHEDULES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Schedule>()
                    deserializer.deserializeList(SCHEDULES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Schedules'.")
                            }
                            // Two objects under "Schedules" produce a two-element list of Schedule
                            // in input order.
                            val el0: Schedule = deserializeScheduleDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.schedules = col0
                }
                TARGETTAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TARGETTAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'TargetTags'.")
                            }
                            // Each TargetTags element is read as a Tag object by its own
                            // deserializer.
                            val el0: Tag = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.targetTags = col0
                }
                // no further fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been read, so it sees every assigned field before
    // build is called.
    builder.correctErrors()
    // The result reflects the last value read for each key.
    return builder.build()
}
