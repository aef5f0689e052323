package com.lantalio.prayer.global.utils;

/**
 * Outcome of one field's validation: the value checked and, when it failed, the reason (null when
 * the field is only empty).
 */
public class ValidationResult<T> {

    private final boolean valid;
    private final String reason;
    private final T value;

    private ValidationResult(boolean valid, String reason, T value) {
        this.valid = valid;
        this.reason = reason;
        this.value = value;
    }

    public static <T> ValidationResult<T> success(T value) {
        return new ValidationResult<>(true, null, value);
    }

    public static <T> ValidationResult<T> failure(String reason, T value) {
        return new ValidationResult<>(false, reason, value);
    }

    public boolean isValid() {
        return valid;
    }

    public String getReason() {
        return reason;
    }
}
