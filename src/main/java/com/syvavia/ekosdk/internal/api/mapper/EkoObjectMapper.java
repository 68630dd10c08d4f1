package com.syvavia.ekosdk.internal.api.mapper;

/**
 * Turns a server object into what the SDK keeps of it (usually its stored entity).
 */
public interface EkoObjectMapper<DTO, RESULT> {
    RESULT map(DTO dto);
}
