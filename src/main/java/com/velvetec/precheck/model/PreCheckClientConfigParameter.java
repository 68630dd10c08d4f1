package com.velvetec.precheck.model;

/**
 * The settings that the client asks the server for, each with its type and the value used until
 * the server sends one. The constant's name is the key on the wire.
 */
public enum PreCheckClientConfigParameter {
    android_no_permission_immediate_return(Type.Integer, 0),
    android_max_location_age(Type.Integer, 60),
    android_max_scanning_duration(Type.Integer, 5000),
    android_request_timeout(Type.Integer, 10000),
    android_max_retry_attempts(Type.Integer, 3);

    public enum Type {
        Text,
        Integer
    }

    private final Type type;
    private final Object defaultValue;

    PreCheckClientConfigParameter(Type type, Object defaultValue) {
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name();
    }

    public Type getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
