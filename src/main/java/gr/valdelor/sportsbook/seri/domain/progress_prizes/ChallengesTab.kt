package gr.valdelor.sportsbook.seri.domain.progress_prizes

import androidx.compose.runtime.Stable
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.data.progress_prizes.ChallengesTabDto

@Stable
data class ChallengesTab(
    val articleId: Int = 0,
    val message: String = ""
) : DiffUtilModel {

    /**
     * Null DTO fields become 0 and an empty string.
     */
    constructor(dto: ChallengesTabDto) : this(
        articleId = dto.articleId ?: 0,
        message = dto.message ?: ""
    )

    /**
     * Any two instances count as the same item; the content is the same only when all fields match.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return this == obj
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true
    }
}
