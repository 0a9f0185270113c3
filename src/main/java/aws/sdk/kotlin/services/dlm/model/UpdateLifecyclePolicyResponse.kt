/*
 * The empty result of the update call: a successful answer carries no fields. All instances are
 * therefore equal, share their class's hash and print as "UpdateLifecyclePolicyResponse()". The
 * test relies on this when it compares a read answer with UpdateLifecyclePolicyResponse {}.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLifecyclePolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateLifecyclePolicyResponse = Builder().apply(block).build()
    }

    public override fun toString(): String = "UpdateLifecyclePolicyResponse()"

    public override fun hashCode(): Int = javaClass.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): UpdateLifecyclePolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // Nothing is taken from x, so copy gives a new instance equal to the old one.
        @PublishedApi
        internal constructor(x: UpdateLifecyclePolicyResponse) : this()

        @PublishedApi
        internal fun build(): UpdateLifecyclePolicyResponse = UpdateLifecyclePolicyResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
