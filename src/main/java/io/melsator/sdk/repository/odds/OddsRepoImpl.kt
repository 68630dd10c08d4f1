/*
 * Empty implementation of OddsRepo, with no state and no members.
 */
package io.melsator.sdk.repository.odds

class OddsRepoImpl : OddsRepo
