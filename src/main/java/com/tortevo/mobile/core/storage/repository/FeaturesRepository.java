/*
 * Keeps features in an in-memory list backed by a FeaturesDAO store. Reads load the list from the
 * store when it is empty and hand out copies or filtered results. A save replaces the list first,
 * then wipes and rewrites the store. The dashboard save paths turn user preferences into nested
 * maps keyed by feature ref and normalise a few keys. They then convert four config item arrays
 * into FeatureDTOs, whose ids are the type or ref followed by the group name, and pass them to
 * save. Methods that touch the list synchronize on the repository.
 */
package com.tortevo.mobile.core.storage.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.FeatureFactory;
import com.tortevo.mobile.core.model.features.FeatureGroup;
import com.tortevo.mobile.core.model.features.dao.FeaturesDAO;
import com.tortevo.mobile.core.model.features.dto.FeatureDTO;
import com.tortevo.mobile.core.model.features.dto.StateDTO;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.dynamic_features.model.Config;
import com.tortevo.mobile.dynamic_features.model.ConfigItem;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ApplicationScope
public class FeaturesRepository implements IFeaturesRepository {

    /**
     * Cache of the stored features; empty means not loaded, so an empty store is queried again on
     * every read.
     */
    @NonNull
    List<Feature> features = new ArrayList<>();

    @NonNull
    private final FeaturesDAO featuresDAO;

    public FeaturesRepository(@NonNull FeaturesDAO featuresDAO) {
        this.featuresDAO = featuresDAO;
    }

    @Override
    @NonNull
    public synchronized List<Feature> getFeatures() {
        if (features.isEmpty()) {
            // The cache is filled only when empty; a copy is returned, so readers never iterate the
            // shared cache while a save refills it.
            features.addAll(Stream.of(featuresDAO.getAll()).map(FeatureFactory::fromDTO).collect(Collectors.toList()));
        }
        return new ArrayList<>(features);
    }

    @Override
    @NonNull
    public synchronized List<Feature> getFeaturesByGroups(@NonNull List<String> groups) {
        // Keeps features whose group is in the list and sorts them by ascending order; group order
        // in the argument has no effect.
        return Stream.of(getFeatures())
                .filter(value -> groups.contains(value.group()))
                .sortBy(Feature::order)
                .collect(Collectors.toList());
    }

    @Override
    @NonNull
    public List<Feature> getFeaturesByGroup(@NonNull @FeatureGroup String groupId) {
        return getFeaturesByGroups(Collections.singletonList(groupId));
    }

    @Override
    public synchronized boolean isFeatureEnabled(@NonNull String featureIdOrType) {
        // Matches on either id or type, so a type name such as a ref also counts as enabled.
        return Stream.of(getFeatures()).anyMatch(value -> featureIdOrType.equals(value.id()) || featureIdOrType.equals(value.type()));
    }

    @Override
    @Nullable
    public synchronized Feature findFeatureById(@NonNull String featureId) {
        Feature feature;
        // With an empty cache the store is queried directly and the cache stays empty; otherwise
        // only the cache is searched.
        if (features.isEmpty()) {
            feature = FeatureFactory.fromDTO(featuresDAO.getItem(new String[]{featureId}));
        } else {
            feature = Stream.of(features).filter(value -> featureId.equals(value.id())).findFirst().orElse(null);
        }

        // Falls back to a type lookup, so findFeatureById("rateClubVisit") can return the feature
        // whose id is "rateClubVisitSideMenu".
        if (feature == null) {
            feature = findFeatureByType(featureId);
        }

        return feature;
    }

    @Nullable
    protected Feature findFeatureByType(@NonNull String featureType) {
        if (features.isEmpty()) {
            return FeatureFactory.fromDTO(featuresDAO.getByType(featureType));
        }
        return Stream.of(features).filter(value -> featureType.equals(value.type())).findFirst().orElse(null);
    }

    public void save(@NonNull List<FeatureDTO> featureDTOs) {

        // The cache is replaced before the store is wiped, so readers see the new features even
        // while the store is rewritten.
        updateFeatures(featureDTOs);

        featuresDAO.cleanup();
        featuresDAO.saveAll(featureDTOs);
    }

    public void saveDashboard1ConfigForDashboard2(@NonNull Config config, @Nullable UserFeatureConfigs preferences) throws Exception {

        Map<String, Map<String, Object>> featuresParameters = new HashMap<>();
        // Preferences go through JSON to become a map from feature ref to its parameter map; null
        // preferences leave the map empty, and each feature then gets empty parameters.
        if (preferences != null) {
            ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
            TypeReference<Map<String, Map<String, Object>>> typeRef = new TypeReference<Map<String, Map<String, Object>>>() {
            };
            String json = mapper.writeValueAsString(preferences);

            featuresParameters = mapper.readValue(json, typeRef);
        }

        saveDashboard1ConfigForDashboard2(config, featuresParameters);
    }

    public void saveDashboard1ConfigForDashboard2(@NonNull Config config, @NonNull Map<String, Map<String, Object>> featuresParameters) throws Exception {

        Map<String, Object> rateVisitPrefs = featuresParameters.get("rateClubVisit");
        // Entries of the nested "titles" map move up into the rateClubVisit preferences, except
        // its own "reasons" entry, which is dropped; "titles" is then removed.
        if (rateVisitPrefs != null && rateVisitPrefs.get("titles") != null) {
            Map<String, String> titleMap = (Map<String, String>) rateVisitPrefs.get("titles");
            Stream.of(titleMap.keySet())
                    .filter(value -> !"reasons".equals(value))
                    .forEach(key -> rateVisitPrefs.put(key, titleMap.get(key)));
            rateVisitPrefs.remove("titles");
        }
        if (rateVisitPrefs != null) {
            // A reasons list becomes one string: ["Crowded", "Dirty"] turns into "Crowded, Dirty".
            List<String> reasons = (List<String>) rateVisitPrefs.remove("reasons");
            if (reasons != null) {
                String reasonsStr = TextUtils.join(", ", reasons);
                rateVisitPrefs.put("reasons", reasonsStr);
            }
        }

        // rename appTourIconUrl to iconUrl
        Stream.of(featuresParameters.keySet())
                .filter(key -> featuresParameters.get(key) != null && featuresParameters.get(key).containsKey("appTourIconUrl"))
                .forEach(key -> {
                    Object iconUrl = featuresParameters.get(key).remove("appTourIconUrl");
                    // A null appTourIconUrl is removed without an iconUrl being added.
                    if (iconUrl != null) {
                        featuresParameters.get(key).put("iconUrl", iconUrl);
                    }
                });

        saveDashboard1Layout(config, featuresParameters);
    }

    /**
     * Saves a V1 layout whose feature preferences are unchanged (the backend's 304): each feature
     * gets the preferences stored with its ref, which are converted already. A stored feature's
     * ref is its id without its group (see fromConfig).
     */
    public void saveDashboard1ConfigWithStoredPreferences(@NonNull Config config) {
        Map<String, Map<String, Object>> storedParameters = new HashMap<>();
        for (FeatureDTO feature : featuresDAO.getAll()) {
            String id = feature.getId();
            // Strips the group suffix, so id "rateClubVisitSideMenu" in group "SideMenu" gives
            // "rateClubVisit"; if one ref is stored in several groups, the last row read wins.
            storedParameters.put(id.substring(0, id.length() - feature.getGroup().length()), feature.getPreferences());
        }
        saveDashboard1Layout(config, storedParameters);
    }

    private void saveDashboard1Layout(@NonNull Config config, @NonNull Map<String, Map<String, Object>> featuresParameters) {
        // Items are concatenated in the order side menu, dashboard, app tour, other; each position
        // counts only within its own array.
        Stream<FeatureDTO> menuItemsStream = fromConfig(config.getMenuItems(), "SideMenu", featuresParameters);
        Stream<FeatureDTO> dashboardItemsStream = fromConfig(config.getDashboardItems(), "DashboardFirst", featuresParameters);
        Stream<FeatureDTO> inAppTourStream = fromConfig(config.getInAppTourItems(), "AppTour", featuresParameters);
        Stream<FeatureDTO> otherStream = fromConfig(config.getOtherItems(), "Other", featuresParameters);

        Stream<FeatureDTO> stream = Stream.concat(Stream.concat(menuItemsStream, dashboardItemsStream), Stream.concat(inAppTourStream, otherStream));

        List<FeatureDTO> list = stream.collect(Collectors.toList());
        save(list);
    }

    /**
     * Clearing and refilling under the lock means readers never see a half-built cache; an empty
     * list leaves it empty, so the next read reloads from the store.
     */
    private synchronized void updateFeatures(List<FeatureDTO> list) {
        features.clear();
        features.addAll(Stream.of(list).map(FeatureFactory::fromDTO).collect(Collectors.toList()));
    }

    /**
     * Builds one FeatureDTO per distinct config item, so a null array contributes nothing.
     * Parameters are looked up by the item's ref. Locked items get a locked state.
     */
    private Stream<FeatureDTO> fromConfig(@Nullable ConfigItem[] items, @FeatureGroup String group, Map<String, Map<String, Object>> featuresParameters) {

        if (items == null) {
            return Stream.empty();
        }

        final List<ConfigItem> configList = Arrays.asList(items);
        final List<String> dynamicFeatureWebTypes = Arrays.asList(
                Features.DYNAMIC_WEB_TILE1.getServerCode(),
                Features.DYNAMIC_WEB_TILE2.getServerCode(),
                Features.DYNAMIC_WEB_TILE3.getServerCode(),
                Features.DYNAMIC_WEB_TILE4.getServerCode()
        );
        return Stream.of(items)
                .distinct()
                .map(configItem -> {
                    // The position is the index of the first equal item, so [A, B, A, C] yields A
                    // 0, B 1, C 3, leaving a gap after the duplicate.
                    int configPosition = configList.indexOf(configItem);
                    String id, type = configItem.getRef();
                    Map<String, Object> parameters = featuresParameters.get(type);
                    if (parameters == null) {
                        parameters = new HashMap<>();
                    }
                    StateDTO state = new StateDTO(ConfigItem.StateType.LOCKED.equals(configItem.getState()));
                    // The four dynamic web tiles all become type "dynWebView" but keep their ref
                    // in the id, so tiles in the same group still get distinct ids.
                    if (dynamicFeatureWebTypes.contains(type)) {
                        type = "dynWebView";
                    }
                    if ("dynWebView".equals(type)) {
                        id = configItem.getRef() + group;
                    } else {
                        id = type + group;
                    }
                    return FeatureDTO.create(id, type, group, state, configPosition, 1, parameters);
                });
    }

    /**
     * Clears both the store and the cache, so the next read loads from the now-empty store.
     */
    public synchronized void cleanup() {
        featuresDAO.cleanup();
        features.clear();
    }
}
