/*
 * Collects the ids of betslip bets that satisfy a rule tree built from a rules string.
 * getActiveValidTags wraps each bet of the shared BetSlip's view model together with that view
 * model. It builds the rule once through the factory, then tests each wrapper against it. Ids of
 * the bets that pass are appended in bet order, and failing bets are left out.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.H
import gr.valdelor.sportsbook.factories.RuleFactory
import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate
import gr.valdelor.sportsbook.viewModels.BetslipViewModel

class ValidationService(private val ruleFactory: RuleFactory,
                        private val betSlipInstance : BetSlip) {
    /* Validatables and rules */

    fun getActiveValidTags(rules : String): ArrayList<String> {
        val tagsWithActiveFreeBets = ArrayList<String>()
        // The wrappers are rebuilt from the current betslip on every call, so the result reflects
        // the bets present at that moment.
        val validatables: ArrayList<BetslipBetToValidate> = createValidatables(betSlipInstance.betslip)
        val rule = ruleFactory.createRuleTree(rules)
        findValidTags(validatables, rule, tagsWithActiveFreeBets)
        return tagsWithActiveFreeBets
    }

    private fun findValidTags(validatables: ArrayList<BetslipBetToValidate>, rule: BetslipValidatable, tagsWithActiveFreeBets: ArrayList<String>) {

        if (H.hasObjects(validatables)) {
            for (validate in validatables) {
                val tagId = validate(validate, rule)
                // An empty string marks a failed rule, so a passing bet whose id is empty is
                // dropped as well.
                if (tagId.isNotEmpty()) {
                    tagsWithActiveFreeBets.add(tagId)
                }
            }
        }
    }

    private fun createValidatables(mBetSlipViewModel : BetslipViewModel): ArrayList<BetslipBetToValidate> {
        val validatables = ArrayList<BetslipBetToValidate>()
        for(vm in mBetSlipViewModel.betSlipBets){
            validatables.add(BetslipBetToValidate(vm, mBetSlipViewModel))
        }
        return validatables
    }

    private fun validate(bet: BetslipBetToValidate, rule: BetslipValidatable): String {
        // This returns the bet's view-model id on success and an empty string on failure.
        // findValidTags filters out the empty strings.
        return if (rule.isValid(bet)) bet.betVM.id else ""
    }
}
