/*
 * The two press states that the bounce click modifier switches between.
 */
package gr.valdelor.sportsbook.ui.composables.animations

enum class ButtonState { Pressed, Idle }
