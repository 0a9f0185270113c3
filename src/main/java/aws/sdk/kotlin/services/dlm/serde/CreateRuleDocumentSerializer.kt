/*
 * Writes a CreateRule as a JSON object using the same six key names that
 * deserializeCreateRuleDocument reads. Each property is written only when it is non-null. Enums
 * are written as their string value, Times as a string array, and Scripts as an array of nested
 * objects produced by serializeScriptDocument.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.CreateRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCreateRuleDocument(serializer: Serializer, input: CreateRule) {
    // Descriptor indices follow registration order in OBJ_DESCRIPTOR. Output key order instead
    // follows the statements inside serializeStruct: Location, Interval, IntervalUnit, Times,
    // CronExpression, then Scripts.
    val CRONEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CronExpression"))
    val INTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Interval"))
    val INTERVALUNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IntervalUnit"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Location"))
    val SCRIPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Scripts"))
    val TIMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Times"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRONEXPRESSION_DESCRIPTOR)
        field(INTERVAL_DESCRIPTOR)
        field(INTERVALUNIT_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(SCRIPTS_DESCRIPTOR)
        field(TIMES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.location?.let { field(LOCATION_DESCRIPTOR, it.value) }
        input.interval?.let { field(INTERVAL_DESCRIPTOR, it) }
        input.intervalUnit?.let { field(INTERVALUNIT_DESCRIPTOR, it.value) }
        // A null list leaves the key out entirely, while an empty list still writes an empty
        // array.
        if (input.times != null) {
            listField(TIMES_DESCRIPTOR) {
                for (el0 in input.times) {
                    serializeString(el0)
                }
            }
        }
        input.cronExpression?.let { field(CRONEXPRESSION_DESCRIPTOR, it) }
        if (input.scripts != null) {
            listField(SCRIPTS_DESCRIPTOR) {
                for (el0 in input.scripts) {
                    // Each Script is wrapped as an SdkSerializable, so serializeScriptDocument
                    // writes it as a nested object inside this array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeScriptDocument))
                }
            }
        }
    }
}
