package com.elvivik.socialcloud.sdk.core.domain.topic

/** Joins the parts of a topic with "/", in lower case. */
internal fun topicOf(vararg parts: String): String = parts.joinToString("/") { it.lowercase() }
