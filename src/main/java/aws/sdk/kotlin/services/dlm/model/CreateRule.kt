/*
 * CreateRule gathers six optional fields: a cron expression, an interval with its unit, a
 * location, a list of scripts and a list of times. build() applies no checks, so any combination
 * of them, including none at all, yields a CreateRule.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateRule private constructor(builder: Builder) {
    public val cronExpression: String? = builder.cronExpression
    public val interval: Int? = builder.interval
    public val intervalUnit: IntervalUnitValues? = builder.intervalUnit
    public val location: LocationValues? = builder.location
    public val scripts: List<Script>? = builder.scripts
    public val times: List<String>? = builder.times

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRule = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CreateRule(")
        append("cronExpression=$cronExpression,")
        append("interval=$interval,")
        append("intervalUnit=$intervalUnit,")
        append("location=$location,")
        append("scripts=$scripts,")
        append("times=$times")
        append(")")
    }

    /**
     * Folds the six fields with multiplier 31, counting each null as 0. For interval = 24 with
     * intervalUnit = Hours (hash h) and the rest null, the steps are 0, then 24, then 744 + h,
     * then three more multiplications by 31, giving (744 + h) * 29791 with Int wraparound. Hours
     * keeps an object's identity hashCode, so h, and with it this result, can differ between runs.
     */
    public override fun hashCode(): Int {
        var result = cronExpression?.hashCode() ?: 0
        result = 31 * result + (interval?.hashCode() ?: 0)
        result = 31 * result + (intervalUnit?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (scripts?.hashCode() ?: 0)
        result = 31 * result + (times?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateRule

        if (cronExpression != other.cronExpression) return false
        if (interval != other.interval) return false
        if (intervalUnit != other.intervalUnit) return false
        if (location != other.location) return false
        if (scripts != other.scripts) return false
        // Lists compare element by element in order, so the same times in a different order make
        // two rules unequal.
        if (times != other.times) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): CreateRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var cronExpression: String? = null
        public var interval: Int? = null
        public var intervalUnit: IntervalUnitValues? = null
        public var location: LocationValues? = null
        public var scripts: List<Script>? = null
        public var times: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRule) : this() {
            this.cronExpression = x.cronExpression
            this.interval = x.interval
            this.intervalUnit = x.intervalUnit
            this.location = x.location
            this.scripts = x.scripts
            this.times = x.times
        }

        @PublishedApi
        internal fun build(): CreateRule = CreateRule(this)

        internal fun correctErrors(): Builder = this
    }
}
