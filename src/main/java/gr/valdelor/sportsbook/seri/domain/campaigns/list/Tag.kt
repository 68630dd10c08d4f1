/*
 * Maps a TagDto to a non-null tag: a missing color falls back to DEFAULT_COLOR, and a missing name
 * to an empty string.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.TagDto

data class Tag(
    var color: String = DEFAULT_COLOR,
    var name: String = ""
) {
  constructor(tagDto: TagDto): this(
          color = tagDto.color ?: DEFAULT_COLOR,
          name = tagDto.name ?: ""
  )

  private companion object {
    const val DEFAULT_COLOR = "#000"
  }
}
