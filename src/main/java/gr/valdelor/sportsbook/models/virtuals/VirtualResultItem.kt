package gr.valdelor.sportsbook.models.virtuals

import androidx.annotation.StringRes
import gr.valdelor.sportsbook.enums.VirtualResultOutcome
import gr.valdelor.sportsbook.helpers.VirtualsMapper
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResultScoreModel

/**
 * Sealed set of result rows, each passing its own number to the base constructor. Each nullable
 * private constructor property is read through a non-null getter that swaps null for a default, so
 * callers never handle null.
 */
sealed class VirtualResultItem(type: Int = 11) {



    /**
     * Title(null) and Title("") both read back an empty titleText, yet as data classes they are
     * not equal, because equals compares the raw constructor values and not the getters.
     */
    data class Title(
        private val _titleText: String? = ""
    ) : VirtualResultItem(11) {
        val titleText: String
            get() = _titleText ?: ""

    }

    /**
     * Every text field falls back to an empty string. So TitleMatchDay(_resultId = null).resultId
     * is "", and a caller cannot tell a missing id from an empty one.
     */
    data class TitleMatchDay(
        private val _subtitleText: String? = "",
        private val _titleText: String? = "",
        private val _titleTime: String? = "",
        private val _resultId: String? = ""
    ) : VirtualResultItem(12) {
        val subtitleText: String
            get() = _subtitleText ?: ""

        val titleText: String
            get() = _titleText ?: ""

        val titleTime: String
            get() = _titleTime ?: ""

        val resultId: String
            get() = _resultId ?: ""
    }

    data class TitlePlacement(
        private val _titlePlacementText: String? = ""
    ) : VirtualResultItem(13) {
        val titlePlacementText: String
            get() = _titlePlacementText ?: ""
    }

    /**
     * isExpanded is a constructor var, so it takes part in equals and hashCode. Toggling it
     * changes the item's equality, which matters for any list diffing or hashed collection that
     * holds the item.
     */
    data class HeaderRacing(
        private val _headerText: String? = "",
        private val _time: String? = "",
        var isExpanded: Boolean = false
    ) : VirtualResultItem(8) {
        val headerText: String
            get() = _headerText ?: ""
        val time: String
            get() = _time ?: ""
    }

    /**
     * Header carries the same mutable isExpanded flag as HeaderRacing, with the same effect on
     * equality.
     */
    data class Header(
        private val _eventId: String? = "",
        private val _leftParticipant: String? = "",
        private val _rightParticipant: String? = "",
        private val _scores: VirtualResultScoreModel? = VirtualResultScoreModel(),
        private val _time: String? = "",
        var isExpanded: Boolean = false
    ) : VirtualResultItem(7) {

        val eventId: String
            get() = _eventId ?: ""

        val leftParticipant: String
            get() = _leftParticipant ?: ""

        val rightParticipant: String
            get() = _rightParticipant ?: ""

        /**
         * When _scores is null, each read builds a new VirtualResultScoreModel, so two reads
         * return distinct instances rather than one shared default.
         */
        val scores: VirtualResultScoreModel
            get() = _scores ?: VirtualResultScoreModel()

        val time: String
            get() = _time ?: ""

    }


    /**
     * Unlike Header, this row has no expansion flag, event id or time, only the participants and
     * their scores.
     */
    data class HeaderMatchDay(
        private val _leftParticipant: String? = "",
        private val _rightParticipant: String? = "",
        private val _scores: VirtualResultScoreModel? = VirtualResultScoreModel()
    ) : VirtualResultItem(9) {

        val leftParticipant: String
            get() = _leftParticipant ?: ""

        val rightParticipant: String
            get() = _rightParticipant ?: ""

        val scores: VirtualResultScoreModel
            get() = _scores ?: VirtualResultScoreModel()
    }

    data class Market(
        private val _name: String? = "",
        private val _statsName: String? = "",
        private val _odd: String? = "",
        private val _iconNumber: Int? = 0,
        private val _iconSportId: String? = "",
        private val _iconSilkGroup : String? = "",
        @StringRes private val _placement: Int? = -1,
        private val _outcome: VirtualResultOutcome? = VirtualResultOutcome.UNDEFINED,
        private val _handicap: String? = "",
        private val _multipleSelectionMarketList: List<VirtualsMapper.MultipleSelectionContent>? = emptyList(),
        private val _edgeCaseMessageId: Int? = 0

    ) : VirtualResultItem(13) {
        val name: String
            get() = _name ?: ""

        val statsName: String
            get() = _statsName ?: ""

        val odd: String
            get() = _odd ?: ""

        val iconNumber: Int
            get() = _iconNumber ?: 0

        val iconSportId: String
            get() = _iconSportId ?: ""

        val iconSilkGroup: String
            get() = _iconSilkGroup ?: ""

        /**
         * placement is a string resource id. The -1 fallback marks no placement and is not a
         * resource id, so it must be tested for before being resolved to text.
         */
        @get:StringRes
        val placement: Int
            get() =  _placement ?: -1

        /**
         * A null outcome reads as VirtualResultOutcome.UNDEFINED, the same value as the default.
         */
        val outcome: VirtualResultOutcome
            get() = _outcome ?: VirtualResultOutcome.UNDEFINED

        val handicap: String
            get() = _handicap ?: ""

        /**
         * A null list reads as an empty list, so callers can iterate without a null check.
         */
        val multipleSelectionMarketList: List<VirtualsMapper.MultipleSelectionContent>
            get() = _multipleSelectionMarketList ?: emptyList()

        /**
         * 0 is both the default and the null fallback for the message id.
         */
        val edgeCaseMessageId: Int
            get() = _edgeCaseMessageId ?: 0
    }
}
