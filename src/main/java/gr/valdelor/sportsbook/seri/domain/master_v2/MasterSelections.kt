package gr.valdelor.sportsbook.seri.domain.master_v2

import androidx.compose.runtime.Stable
import gr.valdelor.sportsbook.seri.data.master_v2.MasterSelectionDto

sealed class MasterSelections {
    @Stable
    data class EmptySelectionUi(
        val id: Int = -1
    ) : MasterSelections()

    @Stable
    data class SelectionUi(
        val questionGroupId : Int = 0,
        val id: Long = 0,
        val selectionTemplate: String = "",
        val title: String = "",
        val columnSpan: Int = 0,
        val isSelected: Boolean = false
    ) : MasterSelections() {
        /**
         * Copies every shared field but drops column and row, so the UI item keeps no grid
         * position beyond its span. questionGroupId ties it back to its question group.
         */
        constructor(selection : Selection, questionGroupId: Int) : this(
            questionGroupId,
            selection.id,
            selection.selectionTemplate,
            selection.title,
            selection.columnSpan,
            selection.isSelected
        )
    }

    data class Selection(
        val id: Long = 0,
        val selectionTemplate: String = "",
        val title: String = "",
        val columnSpan: Int = 0,
        val column: Int = 0,
        val row: Int = 0,
        val isSelected: Boolean = false
    ) : MasterSelections() {

        /**
         * Missing DTO fields fall back to 0 or "", so a selection without an id gets id 0; one
         * without a span covers its own column. The template comes from the caller, not from the DTO.
         */
        constructor(dto: MasterSelectionDto, template: String, isSelected: Boolean) : this(
            dto.id ?: 0L,
            template,
            dto.title ?: "",
            (dto.columnSpan ?: 0).coerceAtLeast(1),
            dto.column ?: 0,
            dto.row ?: 0,
            isSelected
        )
    }
}
