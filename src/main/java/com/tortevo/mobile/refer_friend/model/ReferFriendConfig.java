/*
 * Immutable referral configuration that pairs a type with an optional external URL. Jackson builds
 * it through the annotated constructor, and code builds it through the static factories. The
 * constructor requires an EXTERNAL_URL type to carry a URL, and equals, hashCode and toString all
 * cover both fields.
 */
package com.tortevo.mobile.refer_friend.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public class ReferFriendConfig {
	@NonNull
	public final ReferAFriendType type;

	@Nullable
	public final String externalUrl;

	ReferFriendConfig(@JsonProperty("type") @NonNull ReferAFriendType type,
					  @JsonProperty("externalUrl") @Nullable String externalUrl
					  ) {
		this.type = Preconditions.checkNotNull(type);
		// Only EXTERNAL_URL requires a URL, and a null here throws NullPointerException, so a JSON
		// payload of that type without externalUrl fails to deserialize. Other types accept any
		// URL, including null.
		if (type == ReferAFriendType.EXTERNAL_URL) {
			Preconditions.checkNotNull(externalUrl);
		}
		this.externalUrl = externalUrl;
	}

	@Nullable
	public static ReferFriendConfig mail() {
		return new ReferFriendConfig(ReferAFriendType.MAIL, null);
	}

	@Nullable
	public static ReferFriendConfig perkVille() {
		return new ReferFriendConfig(ReferAFriendType.PERKVILLE, null);
	}

	@NonNull
	public static ReferFriendConfig external(@NonNull String externalUrl) {
		return new ReferFriendConfig(ReferAFriendType.EXTERNAL_URL, externalUrl);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("type", type)
				.add("externalUrl", externalUrl)
				.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ReferFriendConfig that = (ReferFriendConfig) o;
		return Objects.equal(type, that.type) &&
				Objects.equal(externalUrl, that.externalUrl);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(type, externalUrl);
	}
}
