/*
 * Writes an ArchiveRetainRule as an empty JSON object. The JvmName annotation fixes the name of
 * the JVM class holding this function.
 */
@file:JvmName("ArchiveRetainRuleDocumentSerializerKt")

package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.ArchiveRetainRule
import aws.sdk.kotlin.services.dlm.serde.serializeMemberlessDocument
import aws.smithy.kotlin.runtime.serde.Serializer

public fun serializeArchiveRetainRuleDocument(serializer: Serializer, input: ArchiveRetainRule) = serializeMemberlessDocument(serializer)
