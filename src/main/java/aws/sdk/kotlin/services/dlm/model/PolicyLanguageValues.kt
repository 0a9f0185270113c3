/*
 * PolicyLanguageValues pairs each known constant with its wire string in value. It falls back to
 * SdkUnknown, so unfamiliar strings survive a round trip through fromValue and value.
 */
package aws.sdk.kotlin.services.dlm.model

public sealed class PolicyLanguageValues {
    public abstract val value: String

    public object Simplified : PolicyLanguageValues() {
        override val value: String = "SIMPLIFIED"

        override fun toString(): String = "Simplified"
    }

    public object Standard : PolicyLanguageValues() {
        override val value: String = "STANDARD"

        override fun toString(): String = "Standard"
    }

    public data class SdkUnknown(override val value: String) : PolicyLanguageValues() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<PolicyLanguageValues> = listOf(
            Simplified,
            Standard,
        )

        public fun fromValue(`value`: String): PolicyLanguageValues = when (value) {
            "SIMPLIFIED" -> Simplified
            "STANDARD" -> Standard
            else -> SdkUnknown(value)
        }

        /**
         * values() lists only the two known constants; no SdkUnknown instance is ever included,
         * however many have been created.
         */
        public fun values(): List<PolicyLanguageValues> = values
    }
}
