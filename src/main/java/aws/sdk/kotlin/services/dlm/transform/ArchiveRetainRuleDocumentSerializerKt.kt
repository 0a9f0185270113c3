@file:JvmName("ArchiveRetainRuleDocumentSerializerKt")

package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.ArchiveRetainRule
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// ArchiveRetainRule has no member, so it is written as an empty object.
public fun serializeArchiveRetainRuleDocument(serializer: Serializer, input: ArchiveRetainRule) {
    serializer.serializeStruct(SdkObjectDescriptor.build {}) {}
}
