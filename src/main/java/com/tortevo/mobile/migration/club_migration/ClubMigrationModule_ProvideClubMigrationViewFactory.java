/*
 * Supplies the ClubMigrationView for injection: each get() asks the Context provider for a
 * Context, hands it to ClubMigrationModule.provideClubMigrationView and returns the result; create
 * builds the factory from the module and provider.
 */
package com.tortevo.mobile.migration.club_migration;

import android.content.Context;

import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMigrationModule_ProvideClubMigrationViewFactory implements Factory<ClubMigrationView> {
	private final ClubMigrationModule module;
	private final Provider<Context> contextProvider;

	public ClubMigrationModule_ProvideClubMigrationViewFactory(ClubMigrationModule module,
			Provider<Context> contextProvider) {
		// These null checks on the module and provider only run when Java assertions are enabled.
		assert module != null;
		this.module = module;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	@Override
	public ClubMigrationView get() {
		// checkNotNull throws a NullPointerException with this message if the module returns null,
		// so callers never receive a null view.
		return Preconditions.checkNotNull(
				module.provideClubMigrationView(contextProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ClubMigrationView> create(ClubMigrationModule module,
			Provider<Context> contextProvider) {
		return new ClubMigrationModule_ProvideClubMigrationViewFactory(module, contextProvider);
	}
}
