/*
 * Declares the parameter and header maps that an upload service passes along with its request.
 */
package com.elvivik.socialcloud.sdk.core.file

interface AmityUploaderParams {
    val uploadParams: Map<String,Any>

    val uploadHeaders: Map<String, Any>
}
