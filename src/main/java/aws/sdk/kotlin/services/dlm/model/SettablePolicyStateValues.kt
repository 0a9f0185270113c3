/*
 * Lists the policy states a caller can set, read from and written to the wire as "ENABLED" or
 * "DISABLED". Any other string is kept in SdkUnknown instead of failing the read.
 */
package aws.sdk.kotlin.services.dlm.model

public sealed class SettablePolicyStateValues {
    public abstract val value: String

    public object Enabled : SettablePolicyStateValues() {
        override val value: String = "ENABLED"

        override fun toString(): String = "Enabled"
    }

    public object Disabled : SettablePolicyStateValues() {
        override val value: String = "DISABLED"

        override fun toString(): String = "Disabled"
    }

    public data class SdkUnknown(override val value: String) : SettablePolicyStateValues() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<SettablePolicyStateValues> = listOf(
            Enabled,
            Disabled,
        )

        public fun fromValue(`value`: String): SettablePolicyStateValues = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the two known cases. An SdkUnknown never appears here, so a loop over this
         * list misses unknown states.
         */
        public fun values(): List<SettablePolicyStateValues> = values
    }
}
