package com.tortevo.mobile.rewards_ext.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Immutable value form of a reward's shipping details, plus the builder that makes one. The
 * constructor rejects nulls in nine of the eleven fields; address2 and stateShort may be null.
 * equals and hashCode cover every field, including the Reward itself, so two instances match only
 * when their rewards are also equal. The builder collects values through setters. Its build()
 * names all unset required fields in one exception, then creates the concrete subclass.
 */
abstract class $AutoValue_RewardShippingInformation extends RewardShippingInformation {

	/**
	 * reward and the other required fields are non-null once constructed. Only address2 and
	 * stateShort can hold null.
	 */
	private final Reward reward;
	private final String firstName;
	private final String lastName;
	private final String email;
	private final String phone;
	private final String address1;
	private final String address2;
	private final String city;
	private final String stateShort;
	private final String state;
	private final String zipCode;

	/**
	 * Checks run in declaration order and throw on the first null required argument. For example,
	 * a valid reward with a null lastName gives "Null lastName" before email is checked. The two
	 * nullable values are stored as given.
	 */
	$AutoValue_RewardShippingInformation(Reward reward, String firstName, String lastName, String email,
			String phone, String address1, @Nullable String address2, String city, @Nullable String stateShort,
			String state, String zipCode) {
		if (reward == null) {
			throw new NullPointerException("Null reward");
		}
		this.reward = reward;
		if (firstName == null) {
			throw new NullPointerException("Null firstName");
		}
		this.firstName = firstName;
		if (lastName == null) {
			throw new NullPointerException("Null lastName");
		}
		this.lastName = lastName;
		if (email == null) {
			throw new NullPointerException("Null email");
		}
		this.email = email;
		if (phone == null) {
			throw new NullPointerException("Null phone");
		}
		this.phone = phone;
		if (address1 == null) {
			throw new NullPointerException("Null address1");
		}
		this.address1 = address1;
		this.address2 = address2;
		if (city == null) {
			throw new NullPointerException("Null city");
		}
		this.city = city;
		this.stateShort = stateShort;
		if (state == null) {
			throw new NullPointerException("Null state");
		}
		this.state = state;
		if (zipCode == null) {
			throw new NullPointerException("Null zipCode");
		}
		this.zipCode = zipCode;
	}

	@Override
	@NonNull
	public Reward reward() {
		return reward;
	}

	@Override
	@NonNull
	public String firstName() {
		return firstName;
	}

	@Override
	@NonNull
	public String lastName() {
		return lastName;
	}

	@Override
	@NonNull
	public String email() {
		return email;
	}

	@Override
	@NonNull
	public String phone() {
		return phone;
	}

	@Override
	@NonNull
	public String address1() {
		return address1;
	}

	/**
	 * Can return null, unlike the required address and name accessors.
	 */
	@Override
	@Nullable
	public String address2() {
		return address2;
	}

	@Override
	@NonNull
	public String city() {
		return city;
	}

	/**
	 * Can return null. The required state field is separate and always set.
	 */
	@Override
	@Nullable
	public String stateShort() {
		return stateShort;
	}

	@Override
	@NonNull
	public String state() {
		return state;
	}

	@Override
	@NonNull
	public String zipCode() {
		return zipCode;
	}

	@Override
	public String toString() {
		return "RewardShippingInformation{"
				+ "reward=" + reward + ", "
				+ "firstName=" + firstName + ", "
				+ "lastName=" + lastName + ", "
				+ "email=" + email + ", "
				+ "phone=" + phone + ", "
				+ "address1=" + address1 + ", "
				+ "address2=" + address2 + ", "
				+ "city=" + city + ", "
				+ "stateShort=" + stateShort + ", "
				+ "state=" + state + ", "
				+ "zipCode=" + zipCode
				+ "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof RewardShippingInformation) {
			RewardShippingInformation that = (RewardShippingInformation) o;
			return reward.equals(that.reward())
					&& firstName.equals(that.firstName())
					&& lastName.equals(that.lastName())
					&& email.equals(that.email())
					&& phone.equals(that.phone())
					&& address1.equals(that.address1())
					&& (address2 == null ? that.address2() == null : address2.equals(that.address2()))
					&& city.equals(that.city())
					&& (stateShort == null ? that.stateShort() == null : stateShort.equals(that.stateShort()))
					&& state.equals(that.state())
					&& zipCode.equals(that.zipCode());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h = 1;
		h *= 1000003;
		h ^= reward.hashCode();
		h *= 1000003;
		h ^= firstName.hashCode();
		h *= 1000003;
		h ^= lastName.hashCode();
		h *= 1000003;
		h ^= email.hashCode();
		h *= 1000003;
		h ^= phone.hashCode();
		h *= 1000003;
		h ^= address1.hashCode();
		h *= 1000003;
		h ^= (address2 == null) ? 0 : address2.hashCode();
		h *= 1000003;
		h ^= city.hashCode();
		h *= 1000003;
		h ^= (stateShort == null) ? 0 : stateShort.hashCode();
		h *= 1000003;
		h ^= state.hashCode();
		h *= 1000003;
		h ^= zipCode.hashCode();
		return h;
	}

	/**
	 * Unset fields stay null, which is how build() finds the missing ones.
	 */
	static final class Builder extends RewardShippingInformation.Builder {
		private Reward reward;
		private String firstName;
		private String lastName;
		private String email;
		private String phone;
		private String address1;
		private String address2;
		private String city;
		private String stateShort;
		private String state;
		private String zipCode;

		Builder() {
		}

		/**
		 * Copies every value from an existing instance, so a single field can be changed and a new
		 * instance built.
		 */
		Builder(RewardShippingInformation source) {
			this.reward = source.reward();
			this.firstName = source.firstName();
			this.lastName = source.lastName();
			this.email = source.email();
			this.phone = source.phone();
			this.address1 = source.address1();
			this.address2 = source.address2();
			this.city = source.city();
			this.stateShort = source.stateShort();
			this.state = source.state();
			this.zipCode = source.zipCode();
		}

		@Override
		public RewardShippingInformation.Builder reward(Reward reward) {
			this.reward = reward;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder firstName(String firstName) {
			this.firstName = firstName;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder lastName(String lastName) {
			this.lastName = lastName;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder email(String email) {
			this.email = email;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder phone(String phone) {
			this.phone = phone;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder address1(String address1) {
			this.address1 = address1;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder address2(@Nullable String address2) {
			this.address2 = address2;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder city(String city) {
			this.city = city;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder stateShort(@Nullable String stateShort) {
			this.stateShort = stateShort;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder state(String state) {
			this.state = state;
			return this;
		}

		@Override
		public RewardShippingInformation.Builder zipCode(String zipCode) {
			this.zipCode = zipCode;
			return this;
		}

		@Override
		public RewardShippingInformation build() {
			String missing = "";
			if (this.reward == null) {
				missing += " reward";
			}
			if (this.firstName == null) {
				missing += " firstName";
			}
			if (this.lastName == null) {
				missing += " lastName";
			}
			if (this.email == null) {
				missing += " email";
			}
			if (this.phone == null) {
				missing += " phone";
			}
			if (this.address1 == null) {
				missing += " address1";
			}
			if (this.city == null) {
				missing += " city";
			}
			if (this.state == null) {
				missing += " state";
			}
			if (this.zipCode == null) {
				missing += " zipCode";
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new AutoValue_RewardShippingInformation(
					this.reward,
					this.firstName,
					this.lastName,
					this.email,
					this.phone,
					this.address1,
					this.address2,
					this.city,
					this.stateShort,
					this.state,
					this.zipCode);
		}
	}
}
