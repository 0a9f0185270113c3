// Stand-in for the client runtime: the context that the runtime hands to each operation.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext
