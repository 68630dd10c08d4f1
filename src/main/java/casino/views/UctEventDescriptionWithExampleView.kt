/*
 * Fills an inflated tournament-type info layout with a header (icon, type name, description,
 * minimum bet) and a worked example laid out as up to three rows of three columns. setData writes
 * the header, then branches on the numeric algorithmType to one of five private builders. Each
 * builder sets the points title and value, picks which example rows are visible, and fills the
 * columns through setColumnData. Each row holds view_col1 to view_col3 columns and img_icon1 to
 * img_icon3 operator icons (arrow, equals or plus) paired with them. Every builder sets the
 * visibility of all three rows and of the icons and columns it uses, so a later call with another
 * type can redraw the same views.
 */
package casino.views

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import casino.helpers.CasinoUctHelper
import casino.models.CasinoTournamentAlgorithmDto
import com.fullstory.FS
import common.helpers.CommonUtils
import common.helpers.ConfigurableCurrencyFormatter
import gr.valdelor.sportsbook.R

/**
 * Binds one already inflated layout. The child views are looked up once here, so the layout must
 * contain every id below, or construction fails.
 */
class UctEventDescriptionWithExampleView(val view: View) {

    private val tournamentTypeDescription: TextView = view.findViewById(R.id.tv_tournament_type_description)
    private val tournamentImage: ImageView = view.findViewById(R.id.iv_tournament_type_img)
    private val tournamentName: TextView = view.findViewById(R.id.tv_tournament_type_value)
    private val minBetValue: TextView = view.findViewById(R.id.tv_min_bet_value)
    private val eventPointsTitle: TextView = view.findViewById(R.id.tv_points_title)
    private val eventPointsValue: TextView = view.findViewById(R.id.tv_points_value)
    private val tournamentDescription: TextView = view.findViewById(R.id.tv_tournament_description)
    /**
     * The three example rows all share the same child ids. They are therefore resolved through the
     * row, with row.findViewById, on each builder call and not cached.
     */
    private val exampleRow1: ViewGroup = view.findViewById(R.id.row1)
    private val exampleRow2: ViewGroup = view.findViewById(R.id.row2)
    private val exampleRow3: ViewGroup = view.findViewById(R.id.row3)


    /**
     * Call after construction, on the main thread, because it writes to views directly. It may be
     * called again on the same instance with a different algorithm. The header fields are always
     * overwritten, while the example area is only rewritten for types 1 to 5.
     */
    fun setData(description: String, algorithm: CasinoTournamentAlgorithmDto) {
        tournamentImage.setImageDrawable(CasinoUctHelper.getTournamentIcon(algorithm.algorithmType))
        tournamentName.text = algorithm.algorithmTypeName
        tournamentTypeDescription.text = description

        // A minStake of 0 or less shows the generic dash instead of an amount. For example, 0f
        // gives the dash and 2.5f gives the formatted 2.5 with the currency flag set.
        val formattedAmount = if(algorithm.minStake > 0f)ConfigurableCurrencyFormatter.getFormattedAmount(algorithm.minStake,true) else CommonUtils.getString(R.string.generic_dash)
        minBetValue.text = formattedAmount

        // The when has no else branch. Any other type leaves the points labels, description and
        // example rows as the layout or a previous call left them.
        when (algorithm.algorithmType) {
            1 -> setViewsToRoundCounterType(algorithm)
            2 -> setViewsToStakeCounterType(algorithm)
            3 -> setViewsToWinMultiplierType(algorithm)
            4 -> setViewsToEventsInARowType(algorithm)
            5 -> setViewsToBestScoreType(algorithm)
        }
    }

    /**
     * Type 1 shows a single row: a bet of minStake, then one round won or lost, then equals the
     * fixed points value from the algorithm.
     */
    private fun setViewsToRoundCounterType(tournamentAlgorithm: CasinoTournamentAlgorithmDto) {
        eventPointsTitle.text = CommonUtils.getString(R.string.casino___points_per_round)
        eventPointsValue.text = tournamentAlgorithm.pointsText
        tournamentDescription.text = tournamentAlgorithm.exampleText

        // Rows 2 and 3 are hidden explicitly, because a previous three-row binding could have left
        // them visible.
        exampleRow1.visibility = View.VISIBLE
        exampleRow2.visibility = View.GONE
        exampleRow3.visibility = View.GONE

        //Generating column 1
        var example = exampleRow1.findViewById<ImageView>(R.id.img_icon1)
        var title = exampleRow1.findViewById<View>(R.id.view_col1)
        // There is no operator before the first column, so its icon slot is hidden.
        example.visibility = View.GONE
        // This uses minStake directly, so a zero stake appears here as a formatted zero rather
        // than the dash shown in the header.
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_example),
            CommonUtils.getString(R.string.casino_tournament___bet),
            ConfigurableCurrencyFormatter.getFormattedAmount(tournamentAlgorithm.minStake,true))


        //Generating column 2
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        // The arrow shows that the bet leads into a round.
        FS.Resources_setImageResource(example, R.drawable.ic_arrow_forward_white)
        title = exampleRow1.findViewById<View>(R.id.view_col2)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_either_result),
                CommonUtils.getString(R.string.casino_tournament___round),
                CommonUtils.getString(R.string.casino_tournament___win_loss_caps))

        //Generating column 3
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        title = exampleRow1.findViewById<View>(R.id.view_col3)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.icon_gains_points),
                CommonUtils.getString(R.string.casino___points),
                tournamentAlgorithm.points.toString())
    }

    /**
     * Type 2 splits the configured stake into two bets. Row 1 shows the first bet earning 0
     * points. Row 2 shows the second bet bringing the running total up to stake. Row 3 shows the
     * points awarded for reaching it.
     */
    private fun setViewsToStakeCounterType(tournamentAlgorithm: CasinoTournamentAlgorithmDto) {
        eventPointsTitle.text = CommonUtils.getString(R.string.casino___points)
        eventPointsValue.text = tournamentAlgorithm.pointsText
        tournamentDescription.text = tournamentAlgorithm.exampleText

        exampleRow1.visibility = View.VISIBLE
        exampleRow2.visibility = View.VISIBLE
        exampleRow3.visibility = View.VISIBLE

        // The first bet is 40% of stake. For example, a stake of 10 gives a first bet of 4.0.
        val firstStake = ((tournamentAlgorithm.stake) * 0.4f)
        // The second bet is the remainder, 10 - 4 = 6.0, so the two example bets add back up to
        // stake.
        val secondStake = tournamentAlgorithm.stake - firstStake

        //Row 1
        //Generating column 1
        var example = exampleRow1.findViewById<ImageView>(R.id.img_icon1)
        var title = exampleRow1.findViewById<View>(R.id.view_col1)
        example.visibility = View.GONE
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_example),
            String.format("%s 1",CommonUtils.getString(R.string.casino_tournament___bet)),
            ConfigurableCurrencyFormatter.getFormattedAmount(firstStake,true))


        //Generating column 2
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_arrow_forward_white)
        title = exampleRow1.findViewById<View>(R.id.view_col2)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_either_result),
                CommonUtils.getString(R.string.casino_tournament___round),
                CommonUtils.getString(R.string.casino_tournament___win_loss_caps))

        //Generating column 3
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        title = exampleRow1.findViewById<View>(R.id.view_col3)
        // The literal "0" shows that the first bet alone has not reached the stake threshold yet.
        setColumnData(title, CommonUtils.getDrawable(R.drawable.icon_gains_points),
                CommonUtils.getString(R.string.casino___points),
                "0")

        //Row 2
        //Generating column 1
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon1)
        title = exampleRow2.findViewById<View>(R.id.view_col1)
        example.visibility = View.GONE
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_example),
            String.format("%s 2",CommonUtils.getString(R.string.casino_tournament___bet)),
                ConfigurableCurrencyFormatter.getFormattedAmount(secondStake,true))


        //Generating column 2
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_arrow_forward_white)
        title = exampleRow2.findViewById<View>(R.id.view_col2)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_either_result),
                CommonUtils.getString(R.string.casino_tournament___round),
                CommonUtils.getString(R.string.casino_tournament___win_loss_caps))

        //Generating column 3
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        title = exampleRow2.findViewById<View>(R.id.view_col3)
        // The third column shows the full stake, with a breakdown line such as "(4 + 6)". The
        // breakdown uses the single-argument getFormattedAmount, unlike the main value.
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_stake_amount),
                CommonUtils.getString(R.string.casino_tournament___stake_amount),
                ConfigurableCurrencyFormatter.getFormattedAmount(tournamentAlgorithm.stake,true),
                String.format("(%s + %s)", ConfigurableCurrencyFormatter.getFormattedAmount(firstStake), ConfigurableCurrencyFormatter.getFormattedAmount(secondStake)))

        //Row3
        //Generating column 1
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon1)
        title = exampleRow3.findViewById<View>(R.id.view_col1)
        // Row 3 has no bet of its own. It opens with an equals icon in the first slot, so its
        // points column reads as the result of row 2.
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        // Shows the points the algorithm awards once stake has been reached.
        setColumnData(title, CommonUtils.getDrawable(R.drawable.icon_gains_points),
                CommonUtils.getString(R.string.casino___points),
                tournamentAlgorithm.points.toString())

        //Generating column 2
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.GONE
        title = exampleRow3.findViewById<View>(R.id.view_col2)
        // setColumnData is not called for this column, so its visibility has to be cleared here.
        // Otherwise a column filled by an earlier binding would stay on screen.
        title.visibility = View.GONE

        //Generating column 3
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.GONE
        title = exampleRow3.findViewById<View>(R.id.view_col3)
        title.visibility = View.GONE
    }

    /**
     * Type 4 has three rows. Row 1: winsToWinCounter won rounds in a row give pointsPerWinStreak.
     * Row 2: lossesToWinCounter lost rounds in a row give pointsPerLossStreak. Row 3: one loss
     * fewer than that, followed by a win, gives 0 points, because the losing streak is broken.
     */
    private fun setViewsToEventsInARowType(tournamentAlgorithm: CasinoTournamentAlgorithmDto) {
        eventPointsTitle.text = CommonUtils.getString(R.string.casino___points)
        eventPointsValue.text = tournamentAlgorithm.pointsText
        tournamentDescription.text = tournamentAlgorithm.exampleText

        exampleRow1.visibility = View.VISIBLE
        exampleRow2.visibility = View.VISIBLE
        exampleRow3.visibility = View.VISIBLE

        //Generating column 1
        var example = exampleRow1.findViewById<ImageView>(R.id.img_icon1)
        var title = exampleRow1.findViewById<View>(R.id.view_col1)
        example.visibility = View.GONE
        // The consecutive_rounds string takes the streak length as a format argument.
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_successful_bet),
                CommonUtils.getString(R.string.casino_tournament___consecutive_rounds, tournamentAlgorithm.winsToWinCounter),
                CommonUtils.getString(R.string.casino_tournament___bet_won_caps))

        //Generating column 2
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        title = exampleRow1.findViewById<View>(R.id.view_col2)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.icon_gains_points),
                CommonUtils.getString(R.string.casino___points),
                tournamentAlgorithm.pointsPerWinStreak.toString())

        //Generating column 3
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.GONE
        title = exampleRow1.findViewById<View>(R.id.view_col3)
        // Rows 1 and 2 use only two columns, so the third column and its icon are hidden.
        title.visibility = View.GONE

        //Second row
        //Generating column 1
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon1)
        example.visibility = View.GONE
        title = exampleRow2.findViewById<View>(R.id.view_col1)
        // This row pairs the failed-bet icon with the loss streak length.
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_failed_bet),
                CommonUtils.getString(R.string.casino_tournament___consecutive_rounds, tournamentAlgorithm.lossesToWinCounter),
                CommonUtils.getString(R.string.casino_tournament___bet_lost_caps))
        //Generating column 2
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        title = exampleRow2.findViewById<View>(R.id.view_col2)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.icon_gains_points),
                CommonUtils.getString(R.string.casino___points),
                tournamentAlgorithm.pointsPerLossStreak.toString())
        //Generating column 3
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.GONE
        title = exampleRow2.findViewById<View>(R.id.view_col3)
        title.visibility = View.GONE

        //Row3
        //Generating column 1
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon1)
        example.visibility = View.GONE
        title = exampleRow3.findViewById<View>(R.id.view_col1)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_failed_bet),
                CommonUtils.getString(R.string.casino_tournament___consecutive_rounds, tournamentAlgorithm.lossesToWinCounter - 1),
                CommonUtils.getString(R.string.casino_tournament___bet_lost_caps))

        //Generating column 2
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        // The plus icon joins the short losing streak to the single winning round.
        FS.Resources_setImageResource(example, R.drawable.ic_plus_add)
        title = exampleRow3.findViewById<View>(R.id.view_col2)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.ic_casino_successful_bet),
                String.format("1 %s",CommonUtils.getString(R.string.casino_tournament___round)),
                CommonUtils.getString(R.string.casino_tournament___bet_won_caps))

        //Generating column 3
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        title = exampleRow3.findViewById<View>(R.id.view_col3)
        setColumnData(title, CommonUtils.getDrawable(R.drawable.icon_gains_points),
                CommonUtils.getString(R.string.casino___points),
                "0")
    }

    /**
     * Type 5 shows one row: a winning bet of exampleBetAmount, then winnings of exampleWinnings,
     * then points of examplePoints. All three come prepared in the DTO. Nothing here divides
     * winnings by stake, so the equation text only restates examplePoints.
     */
    private fun setViewsToWinMultiplierType(tournamentAlgorithm: CasinoTournamentAlgorithmDto) {
        // The points are formatted like an amount but without a currency symbol, because they are
        // a ratio and not money.
        val bestResult = ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(tournamentAlgorithm.examplePoints,true)
        val amountStakedName = ConfigurableCurrencyFormatter.getFormattedAmount(tournamentAlgorithm.exampleBetAmount,true)
        val amountWonName = ConfigurableCurrencyFormatter.getFormattedAmount(tournamentAlgorithm.exampleWinnings,true)

        // This type shares the per-round points title with type 1. The other types use the plain
        // points title.
        eventPointsTitle.text = CommonUtils.getString(R.string.casino___points_per_round)
        eventPointsValue.text = tournamentAlgorithm.pointsText
        tournamentDescription.text = tournamentAlgorithm.exampleText

        exampleRow1.visibility = View.VISIBLE
        exampleRow2.visibility = View.GONE
        exampleRow3.visibility = View.GONE

        //STEP 1
        //Column 1
        var firstColumn = exampleRow1.findViewById<View>(R.id.view_col1)
        var example = exampleRow1.findViewById<ImageView>(R.id.img_icon1)
        example.visibility = View.GONE

        setColumnData(firstColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_successful_bet),
            String.format("%s %s",CommonUtils.getString(R.string.casino_tournament___bet), amountStakedName),
            CommonUtils.getString(R.string.casino_tournament___bet_won_caps))

        //Column 2
        var secondColumn = exampleRow1.findViewById<View>(R.id.view_col2)
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_arrow_forward_white)
        setColumnData(secondColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_winnings),
            CommonUtils.getString(R.string.casino_tournament___winnings),
            amountWonName)

        //Column 3
        val thirdColumn = exampleRow1.findViewById<View>(R.id.view_col3)
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        // The breakdown line reads "(winnings/stake =points)" and is built from the three
        // formatted strings above.
        setColumnData(thirdColumn,
            CommonUtils.getDrawable(R.drawable.icon_gains_points),
            CommonUtils.getString(R.string.casino___points),
            bestResult,
            String.format("(%s/%s =%s)",
                amountWonName,
                amountStakedName,
                bestResult))
    }

    /**
     * Type 5 shows a sliding window of consecutiveRounds rounds, moved forward one round per row.
     * The scores 80, 60 and 100 are fixed literals, not taken from the algorithm. The window
     * scoring 80 sets the total. The window scoring 60 leaves it at 80, with no new best score.
     * The window scoring 100 raises it to 100, a new best score.
     */
    private fun setViewsToBestScoreType(tournamentAlgorithm: CasinoTournamentAlgorithmDto) {
        eventPointsTitle.text = CommonUtils.getString(R.string.casino___points)
        eventPointsValue.text = tournamentAlgorithm.pointsText
        tournamentDescription.text = tournamentAlgorithm.exampleText

        exampleRow1.visibility = View.VISIBLE
        exampleRow2.visibility = View.VISIBLE
        exampleRow3.visibility = View.VISIBLE

        //STEP 1
        //Column 1
        var firstColumn = exampleRow1.findViewById<View>(R.id.view_col1)
        var example = exampleRow1.findViewById<ImageView>(R.id.img_icon1)
        example.visibility = View.GONE
        setColumnData(
            firstColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_example),
            CommonUtils.getString(R.string.casino_tournament___consecutive_rounds, tournamentAlgorithm.consecutiveRounds),
            CommonUtils.getString(R.string.casino_tournament___rounds_range, "1", tournamentAlgorithm.consecutiveRounds.toString()))
        //Column 2
        var secondColumn = exampleRow1.findViewById<View>(R.id.view_col2)
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_arrow_forward_white)
        setColumnData(
            secondColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_score),
            CommonUtils.getString(R.string.casino_tournament___score_title),
            80.toString())
        //Column 3
        val thirdColumn = exampleRow1.findViewById<View>(R.id.view_col3)
        example = exampleRow1.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        setColumnData(
            thirdColumn,
            CommonUtils.getDrawable(R.drawable.icon_gains_points),
            CommonUtils.getString(R.string.casino_tournament___total_points),
            80.toString())

        //STEP 2
        //Column 1
        firstColumn = exampleRow2.findViewById<View>(R.id.view_col1)
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon1)
        example.visibility = View.GONE
        setColumnData(
            firstColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_example),
            CommonUtils.getString(R.string.casino_tournament___consecutive_rounds, tournamentAlgorithm.consecutiveRounds),
            CommonUtils.getString(R.string.casino_tournament___rounds_range, "2", (tournamentAlgorithm.consecutiveRounds + 1).toString()))
        //Column 2
        secondColumn = exampleRow2.findViewById<View>(R.id.view_col2)
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_arrow_forward_white)
        setColumnData(
            secondColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_score),
            CommonUtils.getString(R.string.casino_tournament___score_title),
            60.toString())
        //Column 3
        val thirdColumnStep2 = exampleRow2.findViewById<View>(R.id.view_col3)
        example = exampleRow2.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        // The lower score of 60 does not replace the best score, so the total remains at the first
        // window's 80 and the note line says there is no new best score.
        setColumnData(
            thirdColumnStep2,
            CommonUtils.getDrawable(R.drawable.icon_gains_points),
            CommonUtils.getString(R.string.casino_tournament___total_points),
            CommonUtils.getString(R.string.casino_tournament___remain, 80.toString()),
            String.format("(%s)", CommonUtils.getString(R.string.casino_tournament___no_best_score))
        )

        //STEP 3
        //Column 1
        firstColumn = exampleRow3.findViewById<View>(R.id.view_col1)
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon1)
        example.visibility = View.GONE
        setColumnData(
            firstColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_example),
            CommonUtils.getString(R.string.casino_tournament___consecutive_rounds, tournamentAlgorithm.consecutiveRounds),
            CommonUtils.getString(R.string.casino_tournament___rounds_range, "3", (tournamentAlgorithm.consecutiveRounds + 2).toString()))
        //Column 2
        secondColumn = exampleRow3.findViewById<View>(R.id.view_col2)
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon2)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_arrow_forward_white)
        setColumnData(
            secondColumn,
            CommonUtils.getDrawable(R.drawable.ic_casino_score),
            CommonUtils.getString(R.string.casino_tournament___score_title),
            100.toString())
        //Column 3
        val thirdColumnStep3 = exampleRow3.findViewById<View>(R.id.view_col3)
        example = exampleRow3.findViewById<ImageView>(R.id.img_icon3)
        example.visibility = View.VISIBLE
        FS.Resources_setImageResource(example, R.drawable.ic_equals)
        // The score of 100 beats 80, so the total becomes 100 and the note line marks a new best
        // score.
        setColumnData(
            thirdColumnStep3,
            CommonUtils.getDrawable(R.drawable.icon_gains_points),
            CommonUtils.getString(R.string.casino_tournament___total_points),
            CommonUtils.getString(R.string.casino_tournament___become, 100.toString()),
            String.format("(%s)", CommonUtils.getString(R.string.casino_tournament___new_best_score)))
    }

    /**
     * Every column goes through this method. It forces the column visible, which undoes an earlier
     * GONE, then sets the icon. Each of the three text lines is shown only when its string is
     * non-empty and is otherwise set to GONE. Callers that pass four arguments therefore hide the
     * third line, even if an earlier binding had filled it.
     */
    private fun setColumnData(column: View, iconDrawable: Drawable, typeDesc: String = "", bestResult: String = "", extraDetails: String = "") {
        column.visibility = View.VISIBLE
        val icon = column.findViewById<ImageView>(R.id.img_example_icon)
        icon.setImageDrawable(iconDrawable)

        val typeDescText = column.findViewById<TextView>(R.id.tv_text1_light)
        // An empty string, including the default, hides the line instead of leaving an empty
        // TextView that still takes up space.
        if (typeDesc.isNotEmpty()) {
            typeDescText.visibility = View.VISIBLE
            typeDescText.text = typeDesc
        } else {
            typeDescText.visibility = View.GONE
        }

        val bestResultValue = column.findViewById<TextView>(R.id.tv_text2_bold)
        // The value line follows the same rule, so passing "" for bestResult would hide it.
        if (bestResult.isNotEmpty()) {
            bestResultValue.visibility = View.VISIBLE
            bestResultValue.text = bestResult
        } else {
            bestResultValue.visibility = View.GONE
        }

        val moreDetails = column.findViewById<TextView>(R.id.tv_text3_light)
        // Only the stake breakdown, the win-ratio equation and the best-score notes pass extra
        // details, so only those columns show the third line.
        if (extraDetails.isNotEmpty()) {
            moreDetails.visibility = View.VISIBLE
            moreDetails.text = extraDetails
        } else {
            moreDetails.visibility = View.GONE
        }
    }
}
