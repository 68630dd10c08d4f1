/*
 * Wraps a Runnable as a Kotlin function that runs it on each invoke.
 */
package casino.activities

internal class ExecuteRunnableAction(private val runnable: Runnable): () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}
