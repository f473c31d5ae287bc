package com.tortevo.mobile.findaclass.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class occurrences of one club (site), in display order, plus sublists filtered by
 * instructor (employee id) or by class type, kept for reuse.
 */
public class GroupExClassesCache<T extends Timeline> {

    /**
     * Never null: setTimeline replaces null with an empty list.
     */
    private List<T> timelineList = new ArrayList<>();
    private String clubId;

    /**
     * Filter results are cached per id. They must be cleared whenever the list changes.
     */
    private final Map<String, List<T>> filtersByInstructor = new HashMap<>();
    private final Map<String, List<T>> filtersByClubClassType = new HashMap<>();

    /**
     * The club's site id, the club_id the class rows are stored under.
     */
    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public List<T> getTimeline() {
        return timelineList;
    }

    protected void setTimeline(List<T> timeline) {
        timelineList = timeline != null ? timeline : new ArrayList<T>();
        filtersByInstructor.clear();
        filtersByClubClassType.clear();
    }

    /**
     * Null id gives all classes.
     */
    public List<T> filterByInstructor(String employeeId) {
        if (employeeId == null) {
            // Returns the cache's own list, not a copy.
            return timelineList;
        }
        List<T> result = filtersByInstructor.get(employeeId);
        // An id with no classes caches an empty list, so the list is scanned only once per id.
        if (result == null) {
            result = new ArrayList<>();
            for (T item : timelineList) {
                // Items with a null employee id never match.
                if (employeeId.equals(item.getEmployeeId())) {
                    result.add(item);
                }
            }
            filtersByInstructor.put(employeeId, result);
        }
        return result;
    }

    /**
     * Null id gives all classes.
     */
    public List<T> filterByClubClassType(String classTypeId) {
        if (classTypeId == null) {
            return timelineList;
        }
        List<T> result = filtersByClubClassType.get(classTypeId);
        if (result == null) {
            result = new ArrayList<>();
            for (T item : timelineList) {
                // Items with a null class type id never match.
                if (classTypeId.equals(item.getClassTypeId())) {
                    result.add(item);
                }
            }
            filtersByClubClassType.put(classTypeId, result);
        }
        return result;
    }
}
