/*
 * Empty implementation of PhoneContactRepo, with no state and no members.
 */
package io.melsator.sdk.repository.phonecontact

class PhoneContactRepoImpl : PhoneContactRepo
