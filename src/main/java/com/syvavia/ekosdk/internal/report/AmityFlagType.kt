package com.syvavia.ekosdk.internal.report

enum class AmityFlagType(val value: String) {
    SPAM("spam"),
    HATE_SPEECH("hate_speech");

    /**
     * Starts equal to value, but it is mutable, and mapTypeByValue compares against its current
     * content.
     */
    var apiKey: String = value

    companion object {
        // Falls back to SPAM when no type matches the given api key
        fun mapTypeByValue(value: String): AmityFlagType {
            for (flagType in values()) {
                if (flagType.apiKey == value) return flagType
            }
            return SPAM
        }
    }
}
