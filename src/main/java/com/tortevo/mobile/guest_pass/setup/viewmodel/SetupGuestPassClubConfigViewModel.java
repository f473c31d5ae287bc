/*
 * Header and tagline for the guest pass setup screen, built through builder(); either may be null,
 * which the converter uses when a text is empty.
 */
package com.tortevo.mobile.guest_pass.setup.viewmodel;

import android.support.annotation.Nullable;

/**
 * Texts the guest pass setup screen shows for the selected club.
 */
public abstract class SetupGuestPassClubConfigViewModel {
	@Nullable
	public abstract CharSequence header();
	@Nullable
	public abstract CharSequence tagLine();

	public static Builder builder() {
		return new AutoValue_SetupGuestPassClubConfigViewModel.Builder();
	}

	public interface Builder {
		Builder header(@Nullable CharSequence header);
		Builder tagLine(@Nullable CharSequence tagLine);

		SetupGuestPassClubConfigViewModel build();
	}
}
