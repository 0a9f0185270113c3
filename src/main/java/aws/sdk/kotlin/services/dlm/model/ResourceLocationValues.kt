/*
 * ResourceLocationValues converts between wire strings and typed constants: fromValue reads a
 * string into Cloud, Outpost, LocalZone or SdkUnknown, and value gives the string back.
 */
package aws.sdk.kotlin.services.dlm.model

public sealed class ResourceLocationValues {
    public abstract val value: String

    public object Cloud : ResourceLocationValues() {
        override val value: String = "CLOUD"

        override fun toString(): String = "Cloud"
    }

    public object Outpost : ResourceLocationValues() {
        override val value: String = "OUTPOST"

        override fun toString(): String = "Outpost"
    }

    public object LocalZone : ResourceLocationValues() {
        override val value: String = "LOCAL_ZONE"

        override fun toString(): String = "LocalZone"
    }

    /**
     * toString shows the raw string, so fromValue("EDGE") prints as SdkUnknown(EDGE).
     */
    public data class SdkUnknown(override val value: String) : ResourceLocationValues() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The list is built once with the companion, and values() returns that same list in
         * declaration order, with no SdkUnknown entry.
         */
        private val values: List<ResourceLocationValues> = listOf(
            Cloud,
            Outpost,
            LocalZone,
        )

        public fun fromValue(`value`: String): ResourceLocationValues = when (value) {
            "CLOUD" -> Cloud
            "OUTPOST" -> Outpost
            "LOCAL_ZONE" -> LocalZone
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResourceLocationValues> = values
    }
}
