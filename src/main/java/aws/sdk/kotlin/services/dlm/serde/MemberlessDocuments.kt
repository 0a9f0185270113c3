/*
 * Gives member-less shapes a shared read and write path. Each serializer here delegates to
 * serializeMemberlessDocument. Each deserializer makes an empty builder, drains the incoming
 * object with skipMemberlessDocument, and then runs correctErrors and build. Nothing read from the
 * wire reaches the result, so every read gives an instance equal to one built with an empty block.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.Action
import aws.sdk.kotlin.services.dlm.model.ArchiveRetainRule
import aws.sdk.kotlin.services.dlm.model.CrossRegionCopyTarget
import aws.sdk.kotlin.services.dlm.model.EventSource
import aws.sdk.kotlin.services.dlm.model.Exclusions
import aws.sdk.kotlin.services.dlm.model.Parameters
import aws.sdk.kotlin.services.dlm.model.Script
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.serializeStruct

// These shapes have no member, so each is written as an empty object and every key read is skipped.
internal fun serializeMemberlessDocument(serializer: Serializer) {
    // An empty descriptor declares no field, so nothing is written between the braces. The
    // archive-rule test expects "RetainRule":{} from this.
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {}
}

/**
 * Drains every key so the reader ends past the closing brace. This lets a caller's loop, such as
 * the one for ArchiveRule, carry on with the next sibling key.
 */
private fun skipMemberlessDocument(deserializer: Deserializer) {
    deserializer.deserializeStruct(SdkObjectDescriptor.build {}) {
        // Any non-null index is an unrecognised key, and its whole value is skipped, including
        // nested objects and arrays.
        while (findNextFieldIndex() != null) skipValue()
    }
}

fun serializeActionDocument(serializer: Serializer, input: Action) = serializeMemberlessDocument(serializer)

/**
 * also runs the skip only for its effect on the reader and passes the untouched builder on. The
 * result therefore equals Action {}.
 */
fun deserializeActionDocument(deserializer: Deserializer): Action =
    Action.Builder().also { skipMemberlessDocument(deserializer) }.correctErrors().build()

fun deserializeArchiveRetainRuleDocument(deserializer: Deserializer): ArchiveRetainRule =
    ArchiveRetainRule.Builder().also { skipMemberlessDocument(deserializer) }.correctErrors().build()

fun serializeCrossRegionCopyTargetDocument(serializer: Serializer, input: CrossRegionCopyTarget) = serializeMemberlessDocument(serializer)

fun deserializeCrossRegionCopyTargetDocument(deserializer: Deserializer): CrossRegionCopyTarget =
    CrossRegionCopyTarget.Builder().also { skipMemberlessDocument(deserializer) }.correctErrors().build()

fun serializeEventSourceDocument(serializer: Serializer, input: EventSource) = serializeMemberlessDocument(serializer)

/**
 * The tests read {"Type":"MANAGED_CWE"} through this and expect EventSource {}, because the Type
 * key is dropped.
 */
fun deserializeEventSourceDocument(deserializer: Deserializer): EventSource =
    EventSource.Builder().also { skipMemberlessDocument(deserializer) }.correctErrors().build()

fun serializeExclusionsDocument(serializer: Serializer, input: Exclusions) = serializeMemberlessDocument(serializer)

fun deserializeExclusionsDocument(deserializer: Deserializer): Exclusions =
    Exclusions.Builder().also { skipMemberlessDocument(deserializer) }.correctErrors().build()

fun serializeParametersDocument(serializer: Serializer, input: Parameters) = serializeMemberlessDocument(serializer)

fun deserializeParametersDocument(deserializer: Deserializer): Parameters =
    Parameters.Builder().also { skipMemberlessDocument(deserializer) }.correctErrors().build()

fun serializeScriptDocument(serializer: Serializer, input: Script) = serializeMemberlessDocument(serializer)

fun deserializeScriptDocument(deserializer: Deserializer): Script =
    Script.Builder().also { skipMemberlessDocument(deserializer) }.correctErrors().build()
