package common.helpers.serializers

/**
 * Class responsible for encapsulating any serialization error occurred during
 * serialization/deserialization
 */

class SerializerException(
    message: String, cause: Throwable?,
) : Exception("SerializerError $message", cause ?: Throwable("No cause found"))
