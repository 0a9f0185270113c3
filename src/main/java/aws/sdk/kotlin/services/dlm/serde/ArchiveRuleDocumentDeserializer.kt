/*
 * Reads an ArchiveRule JSON object key by key into a builder. The "RetainRule" key fills
 * retainRule, any other key is skipped, and the builder is built once the object closes.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.ArchiveRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeArchiveRuleDocument(deserializer: Deserializer): ArchiveRule {
    val builder = ArchiveRule.Builder()
    val RETAINRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetainRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETAINRULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object ends. An unknown key's value must be
        // skipped so the reader lands on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, starting at its current
                // position.
                RETAINRULE_DESCRIPTOR.index -> builder.retainRule = deserializeArchiveRetainRuleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
