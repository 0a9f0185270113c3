/*
 * PolicyTypeValues is a sealed set of three singleton constants plus an SdkUnknown carrier;
 * fromValue turns a string into one of them, and value turns it back.
 */
package aws.sdk.kotlin.services.dlm.model

public sealed class PolicyTypeValues {
    public abstract val value: String

    public object EbsSnapshotManagement : PolicyTypeValues() {
        override val value: String = "EBS_SNAPSHOT_MANAGEMENT"

        override fun toString(): String = "EbsSnapshotManagement"
    }

    public object ImageManagement : PolicyTypeValues() {
        override val value: String = "IMAGE_MANAGEMENT"

        override fun toString(): String = "ImageManagement"
    }

    public object EventBasedPolicy : PolicyTypeValues() {
        override val value: String = "EVENT_BASED_POLICY"

        override fun toString(): String = "EventBasedPolicy"
    }

    /**
     * As a data class, SdkUnknown equals any other SdkUnknown with the same string, so two unknown
     * values read from separate responses compare equal.
     */
    public data class SdkUnknown(override val value: String) : PolicyTypeValues() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<PolicyTypeValues> = listOf(
            EbsSnapshotManagement,
            ImageManagement,
            EventBasedPolicy,
        )

        /**
         * An unmatched string, such as "image_management" in lower case, falls through to
         * SdkUnknown rather than throwing.
         */
        public fun fromValue(`value`: String): PolicyTypeValues = when (value) {
            "EBS_SNAPSHOT_MANAGEMENT" -> EbsSnapshotManagement
            "IMAGE_MANAGEMENT" -> ImageManagement
            "EVENT_BASED_POLICY" -> EventBasedPolicy
            else -> SdkUnknown(value)
        }

        public fun values(): List<PolicyTypeValues> = values
    }
}
