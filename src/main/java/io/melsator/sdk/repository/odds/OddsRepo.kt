package io.melsator.sdk.repository.odds

/** Registered in Modules.repos; no caller uses a member of it yet. */
interface OddsRepo
