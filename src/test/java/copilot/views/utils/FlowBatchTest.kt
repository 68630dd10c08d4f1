package copilot.views.utils

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The copilot's streamed tokens reach the chat in batches, and none is lost at the end. */
class FlowBatchTest {

    @Test
    fun fullBatchesThenTheRemainderWhenTheStreamEnds() = runBlocking {
        val batches = flowOf(1, 2, 3, 4, 5, 6, 7).batch(batchSize = 3, timeMillis = 60_000).toList()
        assertEquals(listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7)), batches)
    }

    @Test
    fun anElapsedIntervalFlushesAPartialBatch() = runBlocking {
        val batches = flowOf("a", "b").batch(batchSize = 10, timeMillis = 0).toList()
        assertEquals(listOf(listOf("a"), listOf("b")), batches)
    }
}
