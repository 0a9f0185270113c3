// Stand-in for the client runtime: a body held in memory.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(bytes: ByteArray) : HttpBody(bytes)
