/*
 * Holds an immutable pair of optional create and archive rules, made through a DSL builder. invoke
 * runs the block on a fresh Builder, and build copies its fields in. copy starts from a Builder
 * seeded with this instance, so the block changes only what it sets. equals and hashCode compare
 * both rules.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Schedule private constructor(builder: Builder) {
    public val createRule: CreateRule? = builder.createRule
    public val archiveRule: ArchiveRule? = builder.archiveRule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Schedule = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("Schedule(")
        append("createRule=$createRule,")
        append("archiveRule=$archiveRule")
        append(")")
    }

    /**
     * If both rules are null the result is 0. A null rule adds 0 before the next multiply by 31.
     */
    public override fun hashCode(): Int {
        var result = createRule?.hashCode() ?: 0
        result = 31 * result + (archiveRule?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass or any other type is never equal, because the runtime classes must match
        // exactly.
        if (javaClass != other?.javaClass) return false

        other as Schedule

        if (createRule != other.createRule) return false
        if (archiveRule != other.archiveRule) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Schedule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var createRule: CreateRule? = null
        public var archiveRule: ArchiveRule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Schedule) : this() {
            this.createRule = x.createRule
            this.archiveRule = x.archiveRule
        }

        @PublishedApi
        internal fun build(): Schedule = Schedule(this)

        internal fun correctErrors(): Builder = this
    }
}
