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

public final class CsvImportSource extends GeneratedMessageLite<CsvImportSource, CsvImportSource.Builder>
implements CsvImportSourceOrBuilder {
    public static final int IMPORT_ID_FIELD_NUMBER = 1;
    private static final CsvImportSource DEFAULT_INSTANCE;
    public static final int URL_FIELD_NUMBER = 2;
    private static volatile Parser<CsvImportSource> PARSER;
    private String importId_;
    private String url_;

    static {
        DEFAULT_INSTANCE = new CsvImportSource();
        GeneratedMessageLite.registerDefaultInstance(CsvImportSource.class, DEFAULT_INSTANCE);
    }

    private CsvImportSource() {
        this.importId_ = "";
        this.url_ = "";
    }

    public static CsvImportSource getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CsvImportSource> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CsvImportSource parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static CsvImportSource parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static CsvImportSource parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CsvImportSource parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CsvImportSource parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CsvImportSource parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CsvImportSource parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CsvImportSource parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CsvImportSource parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CsvImportSource parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CsvImportSource parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CsvImportSource parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CsvImportSource prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CsvImportSource();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{"importId_", "url_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CsvImportSource> parser = PARSER;
                if (parser == null) {
                    synchronized (CsvImportSource.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CsvImportSource>(DEFAULT_INSTANCE);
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
    public String getImportId() {
        return this.importId_;
    }

    @Override
    public ByteString getImportIdBytes() {
        return ByteString.copyFromUtf8((String)this.importId_);
    }

    private void setImportId(String value) {
        value.getClass();
        this.importId_ = value;
    }

    private void clearImportId() {
        this.importId_ = getDefaultInstance().getImportId();
    }

    private void setImportIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.importId_ = value.toStringUtf8();
    }

    @Override
    public String getUrl() {
        return this.url_;
    }

    @Override
    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8((String)this.url_);
    }

    private void setUrl(String value) {
        value.getClass();
        this.url_ = value;
    }

    private void clearUrl() {
        this.url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.url_ = value.toStringUtf8();
    }

    public static final class Builder
    extends GeneratedMessageLite.Builder<CsvImportSource, Builder>
    implements CsvImportSourceOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder clearImportId() {
            this.copyOnWrite();
            ((CsvImportSource)this.instance).clearImportId();
            return this;
        }

        public Builder clearUrl() {
            this.copyOnWrite();
            ((CsvImportSource)this.instance).clearUrl();
            return this;
        }

        @Override
        public String getImportId() {
            return ((CsvImportSource)this.instance).getImportId();
        }

        @Override
        public ByteString getImportIdBytes() {
            return ((CsvImportSource)this.instance).getImportIdBytes();
        }

        @Override
        public String getUrl() {
            return ((CsvImportSource)this.instance).getUrl();
        }

        @Override
        public ByteString getUrlBytes() {
            return ((CsvImportSource)this.instance).getUrlBytes();
        }

        public Builder setImportId(String value) {
            this.copyOnWrite();
            ((CsvImportSource)this.instance).setImportId(value);
            return this;
        }

        public Builder setImportIdBytes(ByteString byteString) {
            this.copyOnWrite();
            ((CsvImportSource)this.instance).setImportIdBytes(byteString);
            return this;
        }

        public Builder setUrl(String value) {
            this.copyOnWrite();
            ((CsvImportSource)this.instance).setUrl(value);
            return this;
        }

        public Builder setUrlBytes(ByteString byteString) {
            this.copyOnWrite();
            ((CsvImportSource)this.instance).setUrlBytes(byteString);
            return this;
        }
    }

}
