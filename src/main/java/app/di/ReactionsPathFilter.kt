package app.di

import io.ktor.client.request.HttpRequestBuilder

/** Accepts every request except "delta" calls and those with a "reactions" path segment. */
object ReactionsPathFilter : (HttpRequestBuilder) -> Boolean {
    override fun invoke(request: HttpRequestBuilder): Boolean {
        // Returning false excludes the request. "delta" must be the last segment, while
        // "reactions" may be anywhere in the path.
        return !(
            (request.url.encodedPathSegments.lastOrNull() == "delta") ||
            (request.url.encodedPathSegments.contains("reactions"))
        )
    }
}
