/*
 * PolicyDetails is the immutable bundle of sixteen optional settings that
 * CreateLifecyclePolicyRequest holds in its policyDetails field. A Builder is filled through the
 * companion invoke or copy, and build() reads each builder field once into a val. Nothing is
 * validated, so fields that appear to overlap, such as resourceType and resourceTypes, or
 * createInterval and schedules, can be set together or left null. Equality, hashing and toString
 * all walk the same sixteen fields in the same order.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PolicyDetails private constructor(builder: Builder) {
    /**
     * List fields keep the reference the builder held, so a mutable list that is passed in and
     * later changed also changes what this object reports.
     */
    public val actions: List<Action>? = builder.actions
    public val copyTags: Boolean? = builder.copyTags
    public val createInterval: Int? = builder.createInterval
    public val crossRegionCopyTargets: List<CrossRegionCopyTarget>? = builder.crossRegionCopyTargets
    public val eventSource: EventSource? = builder.eventSource
    public val exclusions: Exclusions? = builder.exclusions
    public val extendDeletion: Boolean? = builder.extendDeletion
    public val parameters: Parameters? = builder.parameters
    /**
     * Enum-like fields may hold SdkUnknown values; those compare by their raw strings, since
     * SdkUnknown is a data class.
     */
    public val policyLanguage: PolicyLanguageValues? = builder.policyLanguage
    public val policyType: PolicyTypeValues? = builder.policyType
    public val resourceLocations: List<ResourceLocationValues>? = builder.resourceLocations
    public val resourceType: ResourceTypeValues? = builder.resourceType
    public val resourceTypes: List<ResourceTypeValues>? = builder.resourceTypes
    public val retainInterval: Int? = builder.retainInterval
    public val schedules: List<Schedule>? = builder.schedules
    public val targetTags: List<Tag>? = builder.targetTags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyDetails = Builder().apply(block).build()
    }

    /**
     * Nested objects print through their own toString, so an empty Exclusions shows as
     * Exclusions() and a null field shows as null.
     */
    public override fun toString(): String = buildString {
        append("PolicyDetails(")
        append("actions=$actions,")
        append("copyTags=$copyTags,")
        append("createInterval=$createInterval,")
        append("crossRegionCopyTargets=$crossRegionCopyTargets,")
        append("eventSource=$eventSource,")
        append("exclusions=$exclusions,")
        append("extendDeletion=$extendDeletion,")
        append("parameters=$parameters,")
        append("policyLanguage=$policyLanguage,")
        append("policyType=$policyType,")
        append("resourceLocations=$resourceLocations,")
        append("resourceType=$resourceType,")
        append("resourceTypes=$resourceTypes,")
        append("retainInterval=$retainInterval,")
        append("schedules=$schedules,")
        append("targetTags=$targetTags")
        append(")")
    }

    /**
     * Folds all sixteen field hashes with multiplier 31, starting from actions and treating null
     * as 0. With only targetTags set to a list hashing to t, every earlier step stays 0 and the
     * result is t. With only schedules set to hash s, the result is 31 * s, because one more field
     * follows it.
     */
    public override fun hashCode(): Int {
        var result = actions?.hashCode() ?: 0
        result = 31 * result + (copyTags?.hashCode() ?: 0)
        result = 31 * result + (createInterval?.hashCode() ?: 0)
        result = 31 * result + (crossRegionCopyTargets?.hashCode() ?: 0)
        result = 31 * result + (eventSource?.hashCode() ?: 0)
        result = 31 * result + (exclusions?.hashCode() ?: 0)
        result = 31 * result + (extendDeletion?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (policyLanguage?.hashCode() ?: 0)
        result = 31 * result + (policyType?.hashCode() ?: 0)
        result = 31 * result + (resourceLocations?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        result = 31 * result + (resourceTypes?.hashCode() ?: 0)
        result = 31 * result + (retainInterval?.hashCode() ?: 0)
        result = 31 * result + (schedules?.hashCode() ?: 0)
        result = 31 * result + (targetTags?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check also rejects null, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as PolicyDetails

        if (actions != other.actions) return false
        if (copyTags != other.copyTags) return false
        if (createInterval != other.createInterval) return false
        if (crossRegionCopyTargets != other.crossRegionCopyTargets) return false
        if (eventSource != other.eventSource) return false
        if (exclusions != other.exclusions) return false
        if (extendDeletion != other.extendDeletion) return false
        if (parameters != other.parameters) return false
        if (policyLanguage != other.policyLanguage) return false
        if (policyType != other.policyType) return false
        if (resourceLocations != other.resourceLocations) return false
        if (resourceType != other.resourceType) return false
        if (resourceTypes != other.resourceTypes) return false
        if (retainInterval != other.retainInterval) return false
        // Lists compare element-wise through each element's equals, so two schedule lists are
        // equal only when their Schedule objects match in the same order.
        if (schedules != other.schedules) return false
        if (targetTags != other.targetTags) return false

        return true
    }

    /**
     * copy hands this object to the Builder constructor, which copies all sixteen references, so
     * the block changes only the fields it assigns and nested objects stay shared with the
     * original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PolicyDetails = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var actions: List<Action>? = null
        public var copyTags: Boolean? = null
        public var createInterval: Int? = null
        public var crossRegionCopyTargets: List<CrossRegionCopyTarget>? = null
        public var eventSource: EventSource? = null
        public var exclusions: Exclusions? = null
        public var extendDeletion: Boolean? = null
        public var parameters: Parameters? = null
        public var policyLanguage: PolicyLanguageValues? = null
        public var policyType: PolicyTypeValues? = null
        public var resourceLocations: List<ResourceLocationValues>? = null
        public var resourceType: ResourceTypeValues? = null
        public var resourceTypes: List<ResourceTypeValues>? = null
        public var retainInterval: Int? = null
        public var schedules: List<Schedule>? = null
        public var targetTags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        // Every field must be listed here; a field added to the class but left out of this
        // constructor would be reset to null by copy.
        @PublishedApi
        internal constructor(x: PolicyDetails) : this() {
            this.actions = x.actions
            this.copyTags = x.copyTags
            this.createInterval = x.createInterval
            this.crossRegionCopyTargets = x.crossRegionCopyTargets
            this.eventSource = x.eventSource
            this.exclusions = x.exclusions
            this.extendDeletion = x.extendDeletion
            this.parameters = x.parameters
            this.policyLanguage = x.policyLanguage
            this.policyType = x.policyType
            this.resourceLocations = x.resourceLocations
            this.resourceType = x.resourceType
            this.resourceTypes = x.resourceTypes
            this.retainInterval = x.retainInterval
            this.schedules = x.schedules
            this.targetTags = x.targetTags
        }

        @PublishedApi
        internal fun build(): PolicyDetails = PolicyDetails(this)

        // correctErrors leaves every field as it is, nulls included, and returns the same builder.
        internal fun correctErrors(): Builder = this
    }
}
