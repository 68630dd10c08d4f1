/*
 * Turns a JSON rule string into a tree of validatable rule objects. parse expects a root object
 * keyed by an operator ("and" or "or") whose value is an array of children. Leaf children are read
 * from their "oprd", "op" and "v" fields, and nested "and"/"or" objects are parsed recursively
 * into RuleNode trees. make then walks the tree and maps each operand name to a rule class.
 * Parsing failures are reported through H.handleEx and become "UNKNOWN" nodes, which make turns
 * into UnknownRule instead of throwing.
 */
package gr.valdelor.sportsbook.factories

import com.google.gson.Gson
import com.google.gson.JsonObject
import common.helpers.H
import gr.valdelor.sportsbook.interfaces.BetslipValidatable
import gr.valdelor.sportsbook.models.betslip.rules.AndRule
import gr.valdelor.sportsbook.models.betslip.rules.BetOddRule
import gr.valdelor.sportsbook.models.betslip.rules.BetSelectionOddsRule
import gr.valdelor.sportsbook.models.betslip.rules.BetTypeRule
import gr.valdelor.sportsbook.models.betslip.rules.EventIDRule
import gr.valdelor.sportsbook.models.betslip.rules.EventStatusRule
import gr.valdelor.sportsbook.models.betslip.rules.KycVerifiedRule
import gr.valdelor.sportsbook.models.betslip.rules.MultipleEventIDRule
import gr.valdelor.sportsbook.models.betslip.rules.NoneRule
import gr.valdelor.sportsbook.models.betslip.rules.OrRule
import gr.valdelor.sportsbook.models.betslip.rules.RuleDefinition
import gr.valdelor.sportsbook.models.betslip.rules.RuleNode
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsLeagueRule
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsMarketTypeRule
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsSportRule
import gr.valdelor.sportsbook.models.betslip.rules.SelectionsZoneRule
import gr.valdelor.sportsbook.models.betslip.rules.UnknownRule

class RuleFactory(private val gson: Gson) {

    /**
     * Parsing always finishes before construction starts, so make never sees raw JSON.
     */
    fun createRuleTree(rules: String): BetslipValidatable {
        return make(parse(rules))
    }

    fun parse(ruleMap: String): RuleNode {
        return try {
            val rootRule = gson.fromJson(ruleMap, JsonObject::class.java)
            // keySet().toString() gives text such as "[and]", and splitting on the brackets leaves
            // "and" at index 1. With two keys the result is "and, or", which matches no key, so
            // the lookup in generateChildrenNodes throws and the catch below returns UNKNOWN.
            val operator = rootRule.keySet().toString().split("\\[|\\]".toRegex())[1]
            val children = arrayListOf<RuleNode>()
            // Children are collected into the list passed in, and the list is attached to the root
            // node on the next line.
            generateChildrenNodes(rootRule, operator, children)
            // The root stores the operator as its operand, with no operation or value.
            RuleNode(RuleDefinition(operand = operator, operation = null, value = null), children)
        } catch (e: Exception) {
            // Any failure here, including a non-array operator value, replaces the whole subtree
            // with a single UNKNOWN leaf.
            H.handleEx(e)
            //note: something went wrong so returning an unknown rule.
            RuleNode(RuleDefinition(operand = "UNKNOWN", operation = null, value = null), emptyList())
        }
    }

    private fun make(root: RuleNode): BetslipValidatable {
        // Leaves without an "op" field get the operator "Equals". "none" becomes NoneRule, and
        // both "UNKNOWN" and unrecognised names become UnknownRule carrying the operand text.
        return when (root.rule.operand) {
            "and" -> {
                // The elvis return exits make entirely, so a node with null children becomes
                // UnknownRule instead of an empty AndRule.
                AndRule(root.children?.map {
                    make(it)
                } ?: return UnknownRule(data = root.rule.operand))
            }
            "or" -> {
                OrRule(root.children?.map {
                    make(it)
                } ?: return UnknownRule(data = root.rule.operand))
            }
            "SelectionsLeague" -> SelectionsLeagueRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "SelectionsMarketType" -> SelectionsMarketTypeRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "EventIdAny" -> MultipleEventIDRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "SelectionsSport" -> SelectionsSportRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "EventId"->EventIDRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "SelectionsZone"->SelectionsZoneRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "KYCVerificationRequired" -> KycVerifiedRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "BetType" -> BetTypeRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "EventStatus" -> EventStatusRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "BetOdds" -> BetOddRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "BetSelectionOdds" -> BetSelectionOddsRule(value = root.rule.value, operator = root.rule.operation ?: "Equals")
            "none" -> NoneRule(data = root.rule.operand)
            "UNKNOWN" -> UnknownRule(data = root.rule.operand)

            else -> {
                UnknownRule(data = root.rule.operand)
            }
        }
    }

    private fun generateChildrenNodes(
        parentObject: JsonObject,
        operand: String,
        children : ArrayList<RuleNode>
    ) {
        // The value under the operator key must be a JSON array. Otherwise asJsonArray throws, and
        // the exception reaches the catch in parse.
        parentObject.get(operand).asJsonArray
            .forEach {
                // Objects holding an "and" or "or" key are re-serialised and parsed as subtrees,
                // which catch their own failures without dropping their siblings. Any other object
                // becomes a leaf with no children.
                if (!it.asJsonObject.keySet().contains("and") && !it.asJsonObject.keySet().contains("or")) {
                    children.add(RuleNode(generateRuleDefinition(it.asJsonObject.toString()), emptyList()))
                } else {
                    children.add(parse(it.asJsonObject.toString()))
                }
            }
    }

    /**
     * Example: {"oprd":"BetOdds","v":"1.5"} yields operand BetOdds, operation null and value
     * "1.5", and make later builds BetOddRule with the operator "Equals".
     */
    private fun generateRuleDefinition(jsonObject: String): RuleDefinition {
        return try {
            val def = gson.fromJson(jsonObject, JsonObject::class.java)
            // "oprd" is required, and a missing field throws here and yields an UNKNOWN
            // definition. "op" and "v" may be absent and then stay null.
            val operand = def.get("oprd").asString
            val operation = def.get("op")?.asString
            val value = def.get("v")?.asString
            RuleDefinition(operand = operand, operation = operation, value = value)
        } catch (e: Exception) {
            H.handleEx(e)
            //note: something went wrong so returning an unknown rule.
            RuleDefinition(operand = "UNKNOWN", operation = null, value = null)
        }
    }
}
