/*
 * Abstract header model with two nullable text values. Its builder method returns the generated
 * AutoValue builder, whose build creates the concrete AutoValue_ContactsHeaderViewModel.
 */
package com.tortevo.mobile.advanced_referrals.ui.viewmodel;

import android.support.annotation.Nullable;

public abstract class ContactsHeaderViewModel {
	@Nullable
	public abstract CharSequence header();
	@Nullable
	public abstract CharSequence tagLine();

	public static Builder builder() {
		return new AutoValue_ContactsHeaderViewModel.Builder();
	}


	public interface Builder {
		Builder header(@Nullable CharSequence header);
		Builder tagLine(@Nullable CharSequence tagLine);

		ContactsHeaderViewModel build();
	}
}
