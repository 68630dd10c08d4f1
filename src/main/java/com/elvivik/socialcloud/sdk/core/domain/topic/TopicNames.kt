package com.elvivik.socialcloud.sdk.core.domain.topic

/** Joins the parts of a topic with "/", in lower case but for the identifier (the second part), which keeps its case. */
internal fun topicOf(vararg parts: String): String = parts.withIndex().joinToString("/") { (i, part) -> if (i == 1) part else part.lowercase() }
