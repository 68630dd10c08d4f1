/*
 * Single-method callback that the warning helper runs directly or after the positive button.
 */
package sybeMex.helper

fun interface SybeMexGoToCasinoDialogExecutor {
    fun execute()
}
