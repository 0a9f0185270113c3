/*
 * Models a client-side error raised when a limit is exceeded. It carries an optional error code
 * and resource type, and passes the message up to DlmException. Instances come only from the
 * nested Builder. The companion invoke applies a configuration block to a fresh builder, while
 * copy seeds the builder from an existing instance so the block overrides just the fields it sets.
 * Equality and hashing use code, message and resourceType together.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request failed because a limit was exceeded.
 */
public class LimitExceededException private constructor(builder: Builder) : DlmException(builder.message) {

    /**
     * The error code.
     */
    public val code: String? = builder.code

    /**
     * The resource type.
     */
    public val resourceType: String? = builder.resourceType

    /**
     * Tags the error metadata as a client fault, so the failure is attributed to the request
     * rather than the service.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LimitExceededException = Builder().apply(block).build()
    }

    public override fun toString(): String = buildString {
        append("LimitExceededException(")
        append("code=$code,")
        append("message=$message,")
        append("resourceType=$resourceType")
        append(")")
    }

    public override fun hashCode(): Int {
        // Combines the fields in the order code, message, resourceType with the 31 multiplier. A
        // null field contributes 0, so an instance with all three fields null hashes to 0.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LimitExceededException

        if (code != other.code) return false
        if (message != other.message) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): LimitExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The error code.
         */
        public var code: String? = null

        public var message: String? = null

        /**
         * The resource type.
         */
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: LimitExceededException) : this() {
            this.code = x.code
            this.message = x.message
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        internal fun correctErrors(): Builder = this
    }
}
