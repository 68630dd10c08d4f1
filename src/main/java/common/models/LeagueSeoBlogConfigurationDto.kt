/*
 * Reads the blog page size and falls back to 10 when pageSize is missing.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class LeagueSeoBlogConfigurationDto (
	@SerializedName("pageSize")
	private val _pageSize: Int? = null
) {
	companion object {
		const val DEFAULT_BLOG_PAGE_SIZE = 10
	}
	
	/**
	 * Only null triggers the default; a pageSize of 0 from JSON stays 0.
	 */
	val pageSize get() = _pageSize ?: DEFAULT_BLOG_PAGE_SIZE
}
