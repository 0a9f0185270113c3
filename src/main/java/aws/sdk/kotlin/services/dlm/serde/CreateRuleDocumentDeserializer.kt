/*
 * Reads a JSON object into a CreateRule. Field descriptors name the six JSON keys, and the struct
 * loop sends each key it meets to the matching builder property. Unknown keys are skipped, and the
 * two list fields are read element by element. The filled builder then goes through
 * correctErrors() and build().
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.CreateRule
import aws.sdk.kotlin.services.dlm.model.IntervalUnitValues
import aws.sdk.kotlin.services.dlm.model.LocationValues
import aws.sdk.kotlin.services.dlm.model.Script
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCreateRuleDocument(deserializer: Deserializer): CreateRule {
    val builder = CreateRule.Builder()
    // Descriptors are created anew on every call. The index values that the when branches compare
    // against are assigned when each descriptor is registered in OBJ_DESCRIPTOR below.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next described key, or null when the
            // object ends. Any other result is passed to skipValue. If a key appears twice, the
            // later value overwrites the earlier one in the builder.
            when (findNextFieldIndex()) {
                CRONEXPRESSION_DESCRIPTOR.index -> builder.cronExpression = deserializeString()
                INTERVAL_DESCRIPTOR.index -> builder.interval = deserializeInt()
                // Enum fields arrive as plain strings and are mapped through fromValue before
                // being stored. For example, the IntervalUnit string is handed to
                // IntervalUnitValues.fromValue.
                INTERVALUNIT_DESCRIPTOR.index -> builder.intervalUnit = deserializeString().let { IntervalUnitValues.fromValue(it) }
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeString().let { LocationValues.fromValue(it) }
                SCRIPTS_DESCRIPTOR.index -> builder.scripts = deserializer.deserializeList(SCRIPTS_DESCRIPTOR) {
                    val col0 = mutableListOf<Script>()
                    while (hasNextElement()) {
                        // A null entry fails the whole read with DeserializationException rather
                        // than being dropped. Non-null entries are read as nested Script objects
                        // by deserializeScriptDocument.
                        val el0 = if (nextHasValue()) { deserializeScriptDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Scripts'.") }
                        col0.add(el0)
                    }
                    col0
                }
                TIMES_DESCRIPTOR.index -> builder.times = deserializer.deserializeList(TIMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'Times'.") }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs only after every key has been consumed. So build() sees the builder
    // after that step, never a partly filled one.
    builder.correctErrors()
    return builder.build()
}
