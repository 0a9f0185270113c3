/*
 * Enumerates location kinds as a closed set of singletons, each tied to its wire string, plus
 * SdkUnknown to hold any string outside that set. fromValue maps a string to its singleton, and
 * values() lists only the three known ones.
 */
package aws.sdk.kotlin.services.dlm.model

public sealed class LocationValues {
    public abstract val value: String

    public object Cloud : LocationValues() {
        override val value: String = "CLOUD"

        override fun toString(): String = "Cloud"
    }

    public object LocalZone : LocationValues() {
        override val value: String = "LOCAL_ZONE"

        override fun toString(): String = "LocalZone"
    }

    public object OutpostLocal : LocationValues() {
        override val value: String = "OUTPOST_LOCAL"

        override fun toString(): String = "OutpostLocal"
    }

    /**
     * Represents a value that the SDK does not yet recognize or understand.
     */
    public data class SdkUnknown(override val value: String) : LocationValues() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<LocationValues> = listOf(
            Cloud,
            LocalZone,
            OutpostLocal,
        )

        /**
         * Matching is exact and case-sensitive: "cloud" falls to else and becomes
         * SdkUnknown("cloud").
         */
        public fun fromValue(`value`: String): LocationValues = when (value) {
            "CLOUD" -> Cloud
            "LOCAL_ZONE" -> LocalZone
            "OUTPOST_LOCAL" -> OutpostLocal
            else -> SdkUnknown(value)
        }

        public fun values(): List<LocationValues> = values
    }
}
