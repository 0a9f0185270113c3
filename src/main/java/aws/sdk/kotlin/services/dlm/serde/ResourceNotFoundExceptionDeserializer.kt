/*
 * Builds a ResourceNotFoundException from an HTTP response, filling the builder from the response
 * body whenever one is present.
 */
package aws.sdk.kotlin.services.dlm.serde

import aws.sdk.kotlin.services.dlm.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // With no body, the error is still built, but without body-derived fields.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }

        // Called whether or not a body was read, just before building.
        builder.correctErrors()
        return builder.build()
    }
}
