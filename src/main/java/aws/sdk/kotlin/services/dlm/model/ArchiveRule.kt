/*
 * ArchiveRule wraps one optional ArchiveRetainRule, and equality, hashing and printing all depend
 * on that single field.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ArchiveRule private constructor(builder: Builder) {
    public val retainRule: ArchiveRetainRule? = builder.retainRule

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ArchiveRule = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("ArchiveRule(")
        append("retainRule=$retainRule")
        append(")")
    }

    /**
     * Kotlin's hashCode on a nullable receiver yields 0 for null, so an ArchiveRule with no
     * retainRule hashes to 0.
     */
    public override fun hashCode(): Int = retainRule.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArchiveRule

        if (retainRule != other.retainRule) return false

        return true
    }

    /**
     * copy seeds the Builder with the current retainRule reference, so the new ArchiveRule shares
     * that object unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ArchiveRule = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var retainRule: ArchiveRetainRule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ArchiveRule) : this() {
            this.retainRule = x.retainRule
        }

        @PublishedApi
        internal fun build(): ArchiveRule = ArchiveRule(this)

        internal fun correctErrors(): Builder = this
    }
}
