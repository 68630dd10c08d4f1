/*
 * Callbacks for reading and saving story positions and moving between story groups.
 */
package stories.utils

interface StoryListener {
    fun getStoryPosition(position: Int): Int

    fun navigateToNextStoryGroup()

    fun navigateToPrevStoryGroup()

    fun saveStoryPosition(counter: Int, position: Int)
}
