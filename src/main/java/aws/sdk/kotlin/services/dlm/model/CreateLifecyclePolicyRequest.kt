/*
 * CreateLifecyclePolicyRequest is an immutable snapshot of four optional inputs, taken from a
 * Builder when build() runs. Instances come from the companion invoke or from copy, and both fill
 * a Builder through a lambda. The private constructor reads each builder field once into a val, so
 * later changes to that builder never reach the built object.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLifecyclePolicyRequest private constructor(builder: Builder) {
    public val description: String? = builder.description
    public val executionRoleArn: String? = builder.executionRoleArn
    public val policyDetails: PolicyDetails? = builder.policyDetails
    public val state: SettablePolicyStateValues? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateLifecyclePolicyRequest = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("CreateLifecyclePolicyRequest(")
        append("description=$description,")
        append("executionRoleArn=$executionRoleArn,")
        append("policyDetails=$policyDetails,")
        append("state=$state")
        append(")")
    }

    /**
     * Uses the 31-multiplier fold, counting each null field as 0. With only description set to a
     * string hashing to d, the result is d * 29791 (31 cubed), wrapping on Int overflow.
     */
    public override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (policyDetails?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateLifecyclePolicyRequest

        if (description != other.description) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (policyDetails != other.policyDetails) return false
        if (state != other.state) return false

        return true
    }

    /**
     * copy starts from every current field, so the block only sets what changes; for example, copy
     * { state = null } keeps the other three fields as they are.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateLifecyclePolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var description: String? = null
        public var executionRoleArn: String? = null
        public var policyDetails: PolicyDetails? = null
        public var state: SettablePolicyStateValues? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateLifecyclePolicyRequest) : this() {
            this.description = x.description
            this.executionRoleArn = x.executionRoleArn
            this.policyDetails = x.policyDetails
            this.state = x.state
        }

        @PublishedApi
        internal fun build(): CreateLifecyclePolicyRequest = CreateLifecyclePolicyRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
