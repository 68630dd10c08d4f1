/*
 * Empty marker interface; implementers share only this supertype, gaining no members.
 */
package com.selrinix.mvi

interface UiEffect
