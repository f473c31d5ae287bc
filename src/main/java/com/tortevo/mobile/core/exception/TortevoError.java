/*
 * Holds the details of a failed server call: a status, a message, per-field errors and the raw
 * body. The constructors replace any null argument with a default so every getter returns
 * non-null. getMessage() builds the best available text from the message, then the field errors,
 * then the body, in that order.
 */
package com.tortevo.mobile.core.exception;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.HashMap;
import java.util.Map;

public class TortevoError {

    @NonNull
    private final String status;
    @NonNull
    private final String message;
    @NonNull
    private final Map<String,String> errors;
    @NonNull
    private final String body;

    public TortevoError() {
        this(null, null, null, null);
    }

    public TortevoError(@Nullable String message) {
        this(null, message, null, null);
    }

    /**
     * Null defaults: status becomes "no status", message and body become empty, and errors becomes
     * a new empty HashMap. A non-null errors map is kept by reference.
     */
    public TortevoError(@Nullable String status, @Nullable String message,
                         @Nullable Map<String,String> errors, @Nullable String body) {
        this.status = status == null ? "no status" : status;
        this.message = message == null ? "" : message;
        this.errors = errors == null ? new HashMap<>() : errors;
        this.body = body == null ? "" : body;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    @NonNull
    public String getMessage() {
        String result = message;

        // fall back to the field errors, then to the raw body
        if (TextUtils.isEmpty(result)) {
            if (!errors.isEmpty()) {
                // Each entry becomes "key: value", and entries are joined with "; " inside
                // brackets, so {email=invalid} gives "[email: invalid]". With several entries the
                // order follows the map's iteration order.
                result = Stream.of(errors.entrySet())
                        .map(new Function<Map.Entry<String, String>, String>() {
                            @Override
                            public String apply(Map.Entry<String, String> value) {
                                return value.getKey() + ": " + value.getValue();
                            }
                        })
                        .collect(Collectors.joining("; ", "[", "]"));
            } else {
                // Reached only with an empty message and no field errors. The body may itself be
                // empty, so the result can be empty too.
                result = body;
            }
        }

        return result;
    }

    @NonNull
    public Map<String, String> getErrors() {
        return errors;
    }

    @NonNull
    public String getBody() {
        return body;
    }
}
