/*
 * Holds the reply to an XID-or-email check. Jackson builds it through the annotated constructor
 * from the JSON keys status, pic, passcode and messages, and the class exposes those values
 * read-only along with a one-line rendering of the messages.
 */
package com.tortevo.mobile.core.client;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * The XID or email validation result DTO class.
 */
public class XidOrEmailValidateResult {

    private final String status;
    private final String pic;
    private final boolean passcode;
    private final Map<String, String> messages;

    public XidOrEmailValidateResult(@JsonProperty("status") String status,
                                    @JsonProperty("pic") String pic,
                                    @JsonProperty("passcode") boolean passcode,
                                    @JsonProperty("messages") Map<String, String> messages) {
        this.status = status;
        this.pic = pic;
        this.passcode = passcode;
        this.messages = messages;
    }

    public String getStatus() {
        return status;
    }

    public String getPic() {
        return pic;
    }

    public boolean isPasscode() {
        return passcode;
    }

    public Map<String, String> getMessages() {
        return messages;
    }

    /**
     * Joins each entry as "key: value", separated by "; " and wrapped in brackets, in the map's
     * iteration order. For example {a=x, b=y} gives "[a: x; b: y]" and an empty map gives "[]"; a
     * null map throws NullPointerException.
     */
    public String getMessagesAsString() {
        return Stream.of(messages.entrySet())
                .map(new Function<Map.Entry<String, String>, String>() {
                    @Override
                    public String apply(Map.Entry<String, String> value) {
                        return value.getKey() + ": " + value.getValue();
                    }
                })
                .collect(Collectors.joining("; ", "[", "]"));
    }
}
