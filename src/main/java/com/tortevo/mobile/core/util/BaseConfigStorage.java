/*
 * Lazily caches a list of enabled item codes supplied by a subclass's loadItems(), reloading only
 * after invalidateCache() clears the valid flag. Lookups call fillCacheItems() first, which
 * rechecks the flag under the lock so concurrent callers load once.
 */
package com.tortevo.mobile.core.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseConfigStorage {
    protected final ArrayList<String> enabledItems = new ArrayList<>();
    protected volatile boolean isCacheValid = false;

    public synchronized void invalidateCache() {
        if (isCacheValid) isCacheValid = false;
    }

    public List<String> getEnabledItems() {
        if (!isCacheValid) fillCacheItems();
        // Returns a shallow copy so callers cannot change the cached list.
        return (List<String>) enabledItems.clone();
    }

    public boolean isFeatureEnabled(final String featureName) {
        if (!isCacheValid) fillCacheItems();

        // Matching ignores case, so CHECKIN and checkIn are the same item.
        for (final String item : enabledItems)
            if (item.equalsIgnoreCase(featureName)) {
                return true;
            }
        return false;
    }

    protected synchronized void fillCacheItems() {
        if (!isCacheValid) {
            enabledItems.clear();
            final String[] itemsCodes = loadItems();
            enabledItems.addAll(Arrays.asList(itemsCodes));
            isCacheValid = true;
        }
    }

    protected abstract String[] loadItems();

}
