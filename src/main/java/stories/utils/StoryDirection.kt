/*
 * Two-valued direction, START or END, with no other members.
 */
package stories.utils

enum class StoryDirection {
    START,
    END
}
