/*
 * A named, ordered list of tutorial steps that drops every step whose condition is false as soon
 * as it is constructed, keeping the rest in their original order.
 */
package gr.valdelor.sportsbook.models

class TutorialSequence(
        var tutorials: List<TutorialModel>,
        val name: String) {

    init {
        filterList(this)
    }

    private fun filterList(sequence: TutorialSequence) {
        tutorials = sequence.tutorials.toMutableList().filter { it.condition }
    }
}
