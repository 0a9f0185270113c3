/*
 * CreateLifecyclePolicyResponse holds the single policyId string; equality, hashing and printing
 * all use only that field.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLifecyclePolicyResponse private constructor(builder: Builder) {
    public val policyId: String? = builder.policyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateLifecyclePolicyResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CreateLifecyclePolicyResponse(")
        append("policyId=$policyId")
        append(")")
    }

    /**
     * policyId is nullable, and hashCode on a null receiver returns 0, so a response without an id
     * hashes to 0 rather than throwing.
     */
    public override fun hashCode(): Int = policyId.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateLifecyclePolicyResponse

        if (policyId != other.policyId) return false

        return true
    }

    /**
     * copy carries policyId into a new Builder, so copy {} returns a distinct object that equals
     * this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateLifecyclePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var policyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLifecyclePolicyResponse) : this() {
            this.policyId = x.policyId
        }

        @PublishedApi
        internal fun build(): CreateLifecyclePolicyResponse = CreateLifecyclePolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
