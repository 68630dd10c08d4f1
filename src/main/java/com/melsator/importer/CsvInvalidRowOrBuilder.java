/*
 * Read-only accessors that both the invalid-row message and its builder implement, so callers can
 * read either one.
 */
package com.melsator.importer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CsvInvalidRowOrBuilder
extends MessageLiteOrBuilder {
    public String getReason();

    public ByteString getReasonBytes();

    public String getRow();

    public ByteString getRowBytes();

    /**
     * Zero when the row number was never set.
     */
    public int getRowNumber();
}
