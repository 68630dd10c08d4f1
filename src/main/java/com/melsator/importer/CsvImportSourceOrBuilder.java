/*
 * Getters for an import's id and url, each as text and as UTF-8 bytes, shared by message and
 * builder.
 */
package com.melsator.importer;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CsvImportSourceOrBuilder
extends MessageLiteOrBuilder {
    public String getImportId();

    public ByteString getImportIdBytes();

    public String getUrl();

    public ByteString getUrlBytes();
}
