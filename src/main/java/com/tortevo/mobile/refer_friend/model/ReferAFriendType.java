/*
 * Converts the referral type to and from JSON strings, falling back to OTHER for input that
 * matches no constant.
 */
package com.tortevo.mobile.refer_friend.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum ReferAFriendType {
	MAIL,
	EXTERNAL_URL,
	PERKVILLE,
	OTHER;

	@JsonCreator
	@NonNull
	public static ReferAFriendType fromValue(@Nullable String letter) {
		// Matching is case-sensitive on the constant name: "MAIL" gives MAIL, while "mail" or null
		// gives OTHER.
		if (letter != null) {
			for (ReferAFriendType value: values()) {
				if (value.name().equals(letter)) {
					return value;
				}
			}
		}
		return OTHER;
	}

	@JsonValue
	@NonNull
	public String toValue() {
		return name();
	}
}
