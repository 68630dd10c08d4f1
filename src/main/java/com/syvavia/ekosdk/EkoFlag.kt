package com.syvavia.ekosdk

/**
 * The server's flag record of a user or post, kept as Gson reads it (and stored through
 * EkoFlagTypeConverter); the SDK reads no field of it.
 */
class EkoFlag
