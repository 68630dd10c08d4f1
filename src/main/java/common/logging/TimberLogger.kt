/*
 * Replaces any planted Timber trees with the given release trees, so calling setup again uproots
 * the earlier ones first.
 */
package common.logging

import timber.log.Timber

object TimberLogger {

    fun setup(debugTrees: List<Timber.Tree>, releaseTrees: List<Timber.Tree>) {
        addTrees(debugTrees, releaseTrees)
    }

    private fun addTrees(debugTrees: List<Timber.Tree>, releaseTrees: List<Timber.Tree>) {
        if (Timber.treeCount != 0) {
            Timber.uprootAll() // in case trees were already planted
        }
        for (t in releaseTrees) {
            Timber.plant(t)
        }
    }
}
