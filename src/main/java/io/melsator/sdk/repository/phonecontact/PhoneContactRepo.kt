package io.melsator.sdk.repository.phonecontact

/** Registered in Modules.repos; no caller uses a member of it yet. */
interface PhoneContactRepo
