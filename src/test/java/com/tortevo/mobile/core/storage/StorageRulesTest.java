package com.tortevo.mobile.core.storage;

import android.content.ContentValues;

import com.tortevo.mobile.core.CoreTestCase;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.support.model.FeedbackTopic;
import com.tortevo.mobile.support.storage.FeedbackTopicsStorageDAO;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The storage provider's rules: a row is saved by its key (again means an update), a row without
 * its key is refused, a large batch is saved whole, and only writes on a table's own URI (not its
 * silent one) tell the screens that observe it.
 */
public class StorageRulesTest extends CoreTestCase {

    /**
     * A null id puts a null under "id", which stands for a row without its key.
     */
    private static ContentValues topic(Integer id, String name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        return values;
    }

    /**
     * The names keep the order getTopics returns them in, so the lists compared below also fix
     * that order.
     */
    private static List<String> names(List<FeedbackTopic> topics) {
        List<String> names = new ArrayList<>();
        for (FeedbackTopic topic : topics) {
            names.add(topic.getName());
        }
        return names;
    }

    @Test
    public void rowsAreSavedByTheirKey() {
        FeedbackTopicsStorageDAO topics = new FeedbackTopicsStorageDAO(app());
        assertTrue(topics.save(topic(1, "App")));
        // The same key again is an update: one row remains, with the later name.
        assertTrue(topics.save(topic(1, "The app")));
        // A row without its key is refused and leaves the table as it was.
        assertFalse(topics.save(topic(null, "No key")));
        assertEquals(Collections.singletonList("The app"), names(topics.getTopics()));

        List<ContentValues> batch = new ArrayList<>();
        batch.add(topic(1, "App"));
        batch.add(topic(2, "Club"));
        batch.add(topic(null, "No key"));
        // Only the two rows with a key count. Key 1 is updated back to "App", key 2 is added, and
        // the keyless row is dropped.
        assertEquals(2, topics.bulkSave(batch));
        assertEquals(java.util.Arrays.asList("App", "Club"), names(topics.getTopics()));
    }

    @Test
    public void aLargeBatchIsSavedWhole() {
        CompanyStorageDAO companies = new CompanyStorageDAO(app());
        List<ContentValues> batch = new ArrayList<>();
        for (int i = 0; i < 2100; i++) {
            ContentValues values = new ContentValues();
            values.put("id", "club-" + i);
            values.put("name", "Club " + i);
            batch.add(values);
        }
        assertEquals(2100, companies.bulkSave(batch));
        // The second save has the same 2100 keys, so it must update them, not add: the count stays
        // 2100 and only the last row's name changes.
        batch.get(2099).put("name", "Renamed");
        assertEquals(2100, companies.bulkSave(batch));
        assertEquals(2100, companies.getCompanies().size());
        assertEquals("Renamed", companies.getCompanyByUuid("club-2099").getName());
        // The first row is checked as well as the last, so both ends of the batch were kept.
        Company first = companies.getCompanyByUuid("club-0");
        assertEquals("Club 0", first.getName());
    }

    @Test
    public void onlyWritesOnTheTablesOwnUriAreObserved() {
        // The app's own work since its start ends first: what is counted below is the steps' own.
        finishAppWork();
        ShadowContentResolver resolver = shadowOf(app().getContentResolver());
        FeedbackTopicsStorageDAO topics = new FeedbackTopicsStorageDAO(app());
        topics.save(topic(1, "App"));
        // Only the save's own notification is counted, because the app's earlier work has
        // finished.
        assertEquals(1, resolver.getNotifiedUris().size());
        assertEquals(DbTables.FeedbackTopics.CONTENT_URI, resolver.getNotifiedUris().get(0).uri);

        // Cleaning up goes through the silent URI.
        assertTrue(topics.cleanup());
        // Still one: the cleanup notified nothing.
        assertEquals(1, resolver.getNotifiedUris().size());
        assertTrue(topics.getTopics().isEmpty());
    }
}
