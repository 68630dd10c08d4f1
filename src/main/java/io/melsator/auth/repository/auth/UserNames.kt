/*
 * A null user or blank name counts as having no name.
 */
package io.melsator.auth.repository.auth

import io.melsator.sdk.MelsaTorDemo

fun MelsaTorDemo.User?.hasName(): Boolean = !this?.name.isNullOrBlank()

fun MelsaTorDemo.User?.hasPublicName(): Boolean = !this?.publicName.isNullOrBlank()
