/*
 * Marker interface with no members, used purely as a shared supertype.
 */
package com.selrinix.mvi

interface UiState
