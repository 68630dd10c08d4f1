package com.melsator.importer;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CsvInvalidRow extends GeneratedMessageLite<CsvInvalidRow, CsvInvalidRow.Builder>
implements CsvInvalidRowOrBuilder {
    private static final CsvInvalidRow DEFAULT_INSTANCE;
    private static volatile Parser<CsvInvalidRow> PARSER;
    public static final int REASON_FIELD_NUMBER = 3;
    public static final int ROW_FIELD_NUMBER = 1;
    public static final int ROW_NUMBER_FIELD_NUMBER = 2;
    private String reason_;
    private String row_;
    private int rowNumber_;

    static {
        DEFAULT_INSTANCE = new CsvInvalidRow();
        GeneratedMessageLite.registerDefaultInstance(CsvInvalidRow.class, DEFAULT_INSTANCE);
    }

    private CsvInvalidRow() {
        this.row_ = "";
        this.reason_ = "";
    }

    public static CsvInvalidRow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CsvInvalidRow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CsvInvalidRow parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static CsvInvalidRow parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static CsvInvalidRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CsvInvalidRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CsvInvalidRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CsvInvalidRow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CsvInvalidRow parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CsvInvalidRow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CsvInvalidRow parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CsvInvalidRow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CsvInvalidRow parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CsvInvalidRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CsvInvalidRow prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CsvInvalidRow();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"row_", "rowNumber_", "reason_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CsvInvalidRow> parser = PARSER;
                if (parser == null) {
                    synchronized (CsvInvalidRow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CsvInvalidRow>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public String getReason() {
        return this.reason_;
    }

    @Override
    public ByteString getReasonBytes() {
        return ByteString.copyFromUtf8((String)this.reason_);
    }

    private void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    private void clearReason() {
        this.reason_ = getDefaultInstance().getReason();
    }

    private void setReasonBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reason_ = value.toStringUtf8();
    }

    @Override
    public String getRow() {
        return this.row_;
    }

    @Override
    public ByteString getRowBytes() {
        return ByteString.copyFromUtf8((String)this.row_);
    }

    private void setRow(String value) {
        value.getClass();
        this.row_ = value;
    }

    private void clearRow() {
        this.row_ = getDefaultInstance().getRow();
    }

    private void setRowBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.row_ = value.toStringUtf8();
    }

    @Override
    public int getRowNumber() {
        return this.rowNumber_;
    }

    private void setRowNumber(int value) {
        this.rowNumber_ = value;
    }

    private void clearRowNumber() {
        this.rowNumber_ = 0;
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<CsvInvalidRow, Builder>
    implements CsvInvalidRowOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearReason() {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).clearReason();
            return this;
        }

        public Builder clearRow() {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).clearRow();
            return this;
        }

        public Builder clearRowNumber() {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).clearRowNumber();
            return this;
        }

        @Override
        public String getReason() {
            return ((CsvInvalidRow)this.instance).getReason();
        }

        @Override
        public ByteString getReasonBytes() {
            return ((CsvInvalidRow)this.instance).getReasonBytes();
        }

        @Override
        public String getRow() {
            return ((CsvInvalidRow)this.instance).getRow();
        }

        @Override
        public ByteString getRowBytes() {
            return ((CsvInvalidRow)this.instance).getRowBytes();
        }

        @Override
        public int getRowNumber() {
            return ((CsvInvalidRow)this.instance).getRowNumber();
        }

        public Builder setReason(String value) {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).setReason(value);
            return this;
        }

        public Builder setReasonBytes(ByteString byteString) {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).setReasonBytes(byteString);
            return this;
        }

        public Builder setRow(String value) {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).setRow(value);
            return this;
        }

        public Builder setRowBytes(ByteString byteString) {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).setRowBytes(byteString);
            return this;
        }

        public Builder setRowNumber(int n) {
            this.copyOnWrite();
            ((CsvInvalidRow)this.instance).setRowNumber(n);
            return this;
        }
    }

}
