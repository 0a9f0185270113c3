package aws.sdk.kotlin.services.dlm.transform

import aws.sdk.kotlin.services.dlm.model.CreateLifecyclePolicyRequest
import aws.sdk.kotlin.services.dlm.model.UpdateLifecyclePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// The Create body has the members and wire names of the Update body, which leaves out only the
// policyId that Create has not.
internal fun serializeCreateLifecyclePolicyOperationBody(context: ExecutionContext, input: CreateLifecyclePolicyRequest): ByteArray =
    serializeUpdateLifecyclePolicyOperationBody(context, UpdateLifecyclePolicyRequest {
        description = input.description
        executionRoleArn = input.executionRoleArn
        policyDetails = input.policyDetails
        state = input.state
    })
