/*
 * After a sign-in and one extra favorite row in the backend, four loading tasks run through
 * postTaskSync, so each has written its data before the next starts and before any check. The
 * checks then read everything back the way screens do: clubs through CompanyStorageDAO, the
 * profile through the application, config through ConfigDAO and the brand preference, and rewards
 * through RewardsDAO.
 */
package com.tortevo.mobile.core.storage;

import com.tortevo.backend.Json;
import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.legacy.ui.loader.CompaniesLoader;
import com.tortevo.mobile.rewards_ext.dao.RewardsDAO;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsListTask;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * What the app loads after a sign-in is kept on the device (SQLite through the storage provider,
 * preferences) and read back by the screens.
 */
public class StorageProviderTest extends CoreTestCase {

    /**
     * Keeps the order of the given list, so the list equality checks below also check the order
     * the DAO returned.
     */
    private static List<String> names(List<Company> companies) {
        List<String> names = new ArrayList<>();
        for (Company company : companies) {
            names.add(company.getName());
        }
        return names;
    }

    @Test
    public void theMembersClubsProfileRewardsAndConfigAreKept() throws Exception {
        signIn("alice@example.com", "Passw0rd!");
        TortevoApplication app = TortevoApplication.getInstance();
        // The favorite is inserted before UpdateCompaniesTask runs, so that task's load can carry
        // it into local storage.
        store().insert("favorites", Json.obj().put("id", 7)
                .put("memberUuid", "22222222-0000-4000-8000-000000000001")
                .put("clubUuid", "11111111-0000-4000-8000-000000000002"));
        // The chain alias is read from ConfigDAO as it stands at this point, before
        // BrandDynamicFeatureTask has run.
        app.postTaskSync(new UpdateCompaniesTask(new ConfigDAO(app).getChainAlias(), false));
        app.postTaskSync(new LoadUserProfileTask());
        app.postTaskSync(new BrandDynamicFeatureTask());
        app.postTaskSync(new LoadRewardsListTask());

        CompanyStorageDAO companies = new CompanyStorageDAO(app);
        assertEquals(3, companies.getCompanies().size());
        Company downtown = companies.getCompanyByUuid("11111111-0000-4000-8000-000000000001");
        assertEquals("Tortevo Downtown", downtown.getName());
        assertEquals("America/Chicago", downtown.getAddress().getTimezone());
        // The lower-case term "river" is expected to match only "Tortevo Riverside", so the name
        // filter must match inside the name regardless of case.
        assertEquals(Collections.singletonList("Tortevo Riverside"),
                names(companies.getCompaniesByFilter(new String[]{"river"}, CompaniesLoader.LoadFilterType.BY_NAME)));
        // Only the club of the favorite row inserted above is expected among the favorites.
        assertEquals(Collections.singletonList("Tortevo Riverside"), names(companies.getFavoriteCompanies()));

        UserProfile profile = app.loadUserProfile();
        assertEquals("Alice", profile.getFirstname());
        // The home club is the Downtown club checked above.
        assertEquals("11111111-0000-4000-8000-000000000001", profile.getHomeClubUuuid());

        ConfigDAO config = new ConfigDAO(app);
        assertEquals("support@tortevo.example", config.getSupportEmail());
        assertEquals("tortevo", config.getChainAlias());
        BrandFeatureConfigs brandConfigs = TortevoApplication.getComponent().brandFeatureConfigsPreference().get();
        assertNotNull(brandConfigs);
        assertFalse(brandConfigs.standardized().hideCreateAccountButton());

        // Index 0 is expected to hold the 50-point reward and index 2 the training session, so the
        // checks depend on the order getSortedRewardList returns.
        List<Reward> rewards = new RewardsDAO(app).getSortedRewardList();
        assertEquals(3, rewards.size());
        assertEquals("Free smoothie", rewards.get(0).getName());
        assertEquals(50, rewards.get(0).getRequiredPoints());
        assertEquals("Personal training session", rewards.get(2).getName());
    }
}
