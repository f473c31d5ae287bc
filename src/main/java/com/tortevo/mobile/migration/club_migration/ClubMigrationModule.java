/*
 * Dagger module for the club migration screen. It builds the view from stored companies and the
 * use case from a context, executor and config DAO. It also exposes the navigation object passed
 * to its constructor, and binds the concrete AuthorizationNavigation to its interface.
 */
package com.tortevo.mobile.migration.club_migration;

import android.content.Context;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.migration.club_migration.usecases.ClubMigrationUseCase;
import com.tortevo.mobile.migration.club_migration.usecases.IClubMigrationUseCase;
import com.tortevo.mobile.migration.club_migration.view.ClubMigrationView;

import java.util.Collections;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class ClubMigrationModule {

    /**
     * The instance handed to the constructor; every request for IClubMigrationNavigation returns
     * this same object.
     */
    IClubMigrationNavigation navigation;

    public ClubMigrationModule(IClubMigrationNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    public ClubMigrationView provideClubMigrationView(Context context) {
        CompanyStorageDAO companyStorageDAO = new CompanyStorageDAO(context);
        // Companies are read from local storage using the Company.BY_DETAILED_NAME argument.
        List<Company> companies = companyStorageDAO.getCompanies(Company.BY_DETAILED_NAME);
        // The list is wrapped so the view cannot change it. The flag is true only when exactly one
        // company is stored: one gives true, zero or two give false.
        ClubMigrationView.ViewModel viewModel = new ClubMigrationView.ViewModel(Collections.unmodifiableList(companies),
                companies.size() == 1);
        return new ClubMigrationView(viewModel);
    }

    @Provides
    public IClubMigrationUseCase provideClubMigrationUseCase(Context context, TasksExecutor executor, ConfigDAO configDAO) {
        // The use case constructor takes the executor first, so the arguments are reordered here;
        // a new instance is made on each call.
        return new ClubMigrationUseCase(executor, context, configDAO);
    }


    @Provides
    public IClubMigrationNavigation provideClubMigrationNavigation() {
        return navigation;
    }

    @Provides
    public IAuthorizationNavigation provideAuthNavigation(AuthorizationNavigation authorizationNavigation) {
        // Lets dependents ask for the interface while Dagger supplies the concrete
        // AuthorizationNavigation.
        return authorizationNavigation;
    }
}
