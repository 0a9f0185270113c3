/*
 * Action carries no data: its Builder has no settable fields, so every instance equals every other
 * Action, prints as Action() and hashes to the same value.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Action private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Action = Builder().apply(block).build()
    }

    public override fun toString(): String = "Action()"

    /**
     * Using the class hash keeps hashCode in step with equals, which treats all instances as
     * equal.
     */
    public override fun hashCode(): Int = javaClass.hashCode()

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): Action = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Action) : this()

        @PublishedApi
        internal fun build(): Action = Action(this)

        internal fun correctErrors(): Builder = this
    }
}
