/*
 * Declares no members; it only gives implementing types a common supertype.
 */
package com.selrinix.mvi

interface UiEvent
