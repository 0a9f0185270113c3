/*
 * Maps resource-type wire strings to a closed set of singletons and keeps any other string in
 * SdkUnknown, so reading a new value never fails. value holds the wire form, while toString gives
 * only the readable name.
 */
package aws.sdk.kotlin.services.dlm.model

public sealed class ResourceTypeValues {
    public abstract val value: String

    public object Volume : ResourceTypeValues() {
        override val value: String = "VOLUME"

        override fun toString(): String = "Volume"
    }

    public object Instance : ResourceTypeValues() {
        override val value: String = "INSTANCE"

        override fun toString(): String = "Instance"
    }

    public data class SdkUnknown(override val value: String) : ResourceTypeValues() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<ResourceTypeValues> = listOf(
            Volume,
            Instance,
        )

        /**
         * Matching is exact and case-sensitive: "volume" gives SdkUnknown("volume").
         */
        public fun fromValue(`value`: String): ResourceTypeValues = when (value) {
            "VOLUME" -> Volume
            "INSTANCE" -> Instance
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceTypeValues> = values
    }
}
