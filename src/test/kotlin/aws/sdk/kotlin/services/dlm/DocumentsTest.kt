/*
 * Checks the JSON document readers and writers for lifecycle-policy shapes. A fully populated
 * PolicyDetails must survive a write followed by a read. Unknown keys and unknown enum strings
 * must be tolerated, a null list element must fail, and an archive rule must write its empty
 * retain rule. Each test drives a JsonSerializer or JsonDeserializer directly, with no HTTP call.
 */
package aws.sdk.kotlin.services.dlm

import aws.sdk.kotlin.services.dlm.model.Action
import aws.sdk.kotlin.services.dlm.model.ArchiveRetainRule
import aws.sdk.kotlin.services.dlm.model.ArchiveRule
import aws.sdk.kotlin.services.dlm.model.CreateRule
import aws.sdk.kotlin.services.dlm.model.CrossRegionCopyTarget
import aws.sdk.kotlin.services.dlm.model.EventSource
import aws.sdk.kotlin.services.dlm.model.Exclusions
import aws.sdk.kotlin.services.dlm.model.IntervalUnitValues
import aws.sdk.kotlin.services.dlm.model.LocationValues
import aws.sdk.kotlin.services.dlm.model.Parameters
import aws.sdk.kotlin.services.dlm.model.PolicyDetails
import aws.sdk.kotlin.services.dlm.model.PolicyLanguageValues
import aws.sdk.kotlin.services.dlm.model.PolicyTypeValues
import aws.sdk.kotlin.services.dlm.model.ResourceLocationValues
import aws.sdk.kotlin.services.dlm.model.ResourceTypeValues
import aws.sdk.kotlin.services.dlm.model.Schedule
import aws.sdk.kotlin.services.dlm.model.Script
import aws.sdk.kotlin.services.dlm.model.Tag
import aws.sdk.kotlin.services.dlm.serde.deserializeCreateRuleDocument
import aws.sdk.kotlin.services.dlm.serde.deserializePolicyDetailsDocument
import aws.sdk.kotlin.services.dlm.serde.serializePolicyDetailsDocument
import aws.sdk.kotlin.services.dlm.transform.serializeArchiveRuleDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DocumentsTest {
    /**
     * Reads a policy-details JSON string through the same entry point the round-trip test uses, so
     * the two directions are checked against each other.
     */
    private fun readPolicyDetails(json: String) = deserializePolicyDetailsDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun policyDetailsIsReadBackAsWritten() {
        // Every member is set, including the member-less shapes and several enum lists. A field
        // that the writer drops or the reader misses therefore makes the two objects differ.
        val details = PolicyDetails {
            actions = listOf(Action {})
            copyTags = true
            createInterval = 6
            crossRegionCopyTargets = listOf(CrossRegionCopyTarget {})
            eventSource = EventSource {}
            exclusions = Exclusions {}
            extendDeletion = false
            parameters = Parameters {}
            policyLanguage = PolicyLanguageValues.Simplified
            policyType = PolicyTypeValues.EbsSnapshotManagement
            resourceLocations = listOf(ResourceLocationValues.Cloud, ResourceLocationValues.LocalZone)
            resourceType = ResourceTypeValues.Volume
            resourceTypes = listOf(ResourceTypeValues.Instance)
            retainInterval = 7
            schedules = listOf(
                Schedule {
                    createRule = CreateRule {
                        cronExpression = "cron(0 12 * * ? *)"
                        interval = 12
                        intervalUnit = IntervalUnitValues.Hours
                        location = LocationValues.OutpostLocal
                        scripts = listOf(Script {})
                        times = listOf("03:00")
                    }
                    archiveRule = ArchiveRule { retainRule = ArchiveRetainRule {} }
                },
            )
            targetTags = listOf(Tag { key = "k"; value = "v" })
        }
        val serializer = JsonSerializer()
        serializePolicyDetailsDocument(serializer, details)
        // The comparison relies on each model's equals covering all fields. Member-less shapes
        // such as Action {} equal any instance of their class.
        assertEquals(details, readPolicyDetails(serializer.toByteArray().decodeToString()))
    }

    @Test
    fun policyDetailsSkipsUnknownKeysAndRejectsNullElements() {
        assertEquals(
            PolicyDetails { copyTags = true; eventSource = EventSource {} },
            readPolicyDetails("""{"Unknown":{"a":[1,{"b":null}]},"EventSource":{"Type":"MANAGED_CWE"},"CopyTags":true}"""),
        )
        // A null element inside the TargetTags list is expected to raise DeserializationException
        // rather than be silently left out.
        assertFailsWith<DeserializationException> { readPolicyDetails("""{"TargetTags":[{"Key":"k"},null]}""") }
    }

    @Test
    fun createRuleReadsUnknownEnumValueAsSdkUnknown() {
        // The test expects "DAYS" to be kept as SdkUnknown("DAYS"). It also expects Interval,
        // which comes after it, to still be read.
        val rule = deserializeCreateRuleDocument(JsonDeserializer("""{"IntervalUnit":"DAYS","Interval":2}""".encodeToByteArray()))
        assertEquals(IntervalUnitValues.SdkUnknown("DAYS"), rule.intervalUnit)
        assertEquals(2, rule.interval)
    }

    @Test
    fun archiveRuleIsWrittenWithItsRetainRule() {
        val serializer = JsonSerializer()
        serializeArchiveRuleDocument(serializer, ArchiveRule { retainRule = ArchiveRetainRule {} })
        // The member-less retain rule shows up as an empty object under its wire name.
        assertEquals("""{"RetainRule":{}}""", serializer.toByteArray().decodeToString())
    }
}
