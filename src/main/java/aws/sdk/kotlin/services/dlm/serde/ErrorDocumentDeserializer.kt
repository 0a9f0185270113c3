/*
 * Pulls chosen string members out of a JSON error body. Each exception deserializer names the keys
 * it needs and copies the values found into its builder.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Reads the named string members of a JSON error body by their wire names; other keys are skipped.
internal fun deserializeErrorMembers(payload: ByteArray, vararg names: String): Map<String, String> {
    // Descriptors are added in the order of names. The loop below treats each returned index as a
    // position in names.
    val descriptors = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { descriptors.forEach { field(it) } }
    val members = mutableMapOf<String, String>()
    JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            val index = findNextFieldIndex() ?: break
            // A key that appears twice keeps its last value. A key that is absent is simply
            // missing from the map.
            if (index in names.indices) members[names[index]] = deserializeString() else skipValue()
        }
    }
    return members
}

internal fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    // If the body has no "Message" key, message is set to null.
    builder.message = deserializeErrorMembers(payload, "Message")["Message"]
}
