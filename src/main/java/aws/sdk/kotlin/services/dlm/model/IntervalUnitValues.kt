/*
 * IntervalUnitValues maps wire strings to a closed set of known units plus SdkUnknown, which keeps
 * any unrecognised string exactly as it was received.
 */
package aws.sdk.kotlin.services.dlm.model

public sealed class IntervalUnitValues {
    public abstract val value: String

    public object Hours : IntervalUnitValues() {
        override val value: String = "HOURS"

        override fun toString(): String = "Hours"
    }

    public data class SdkUnknown(override val value: String) : IntervalUnitValues() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<IntervalUnitValues> = listOf(
            Hours,
        )

        /**
         * Matching is exact and case-sensitive: "HOURS" gives Hours, while "hours" gives
         * SdkUnknown("hours").
         */
        public fun fromValue(`value`: String): IntervalUnitValues = when (value) {
            "HOURS" -> Hours
            else -> SdkUnknown(value)
        }

        public fun values(): List<IntervalUnitValues> = values
    }
}
