/*
 * Open base for this service's errors; each constructor forwards message and cause to
 * ServiceException, and the empty one passes a null message.
 */
package aws.sdk.kotlin.services.dlm.model

import aws.smithy.kotlin.runtime.ServiceException

public open class DlmException : ServiceException {
    public constructor() : super(null)
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
