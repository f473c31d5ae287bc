/*
 * Keeps a sorted timeline of classes and answers filters by instructor or class activity, storing
 * each filter result in a map keyed by the requested id. setTimeline is private, so outside this
 * class a timeline only arrives through Builder, which rejects a null list and sorts it with
 * TimelineComparator, or through the Parcel constructor. clubId and both filter maps live only in
 * memory; a parcel carries just the timeline. clear empties the list in place along with both
 * maps.
 */
package com.tortevo.mobile.groupx.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.tortevo.mobile.groupx.model.comparator.TimelineComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GroupXClassesCache implements Parcelable {

    public static final int CLASSES_INTERVAL_DAYS = 7; // One week

    public static final int MY_SCHEDULE_INTERVAL_DAYS = 30; // One month

    private List<GroupXClass> timelineList;

    private String clubId;

    /**
     * Maps a filter id to the sublist of timelineList it matched; the order of each sublist
     * follows the timeline.
     */
    private Map<String, List<GroupXClass>> filtersByInstructor = new HashMap<>();
    private Map<String, List<GroupXClass>> filtersByClubClassType = new HashMap<>();


    /**
     * Empty constructor
     */
    public GroupXClassesCache() {
    }

    /**
     * Only the timeline is restored here, so clubId starts as null and both filter maps start
     * empty.
     */
    public GroupXClassesCache(Parcel source) {
        timelineList = new ArrayList<>();
        source.readTypedList(timelineList, GroupXClass.CREATOR);
    }

    public String getClubId() {
        return clubId;
    }
    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public List<GroupXClass> getTimeline() {
        return timelineList;
    }
    private void setTimeline(List<GroupXClass> timeline) {
        timelineList = timeline;
    }

    /**
     * Walks the timeline, skips classes with no brief or no instructor, and keeps those whose
     * instructor id equals the argument. A null id returns a new empty list and leaves the map
     * untouched.
     */
    public List<GroupXClass> filterByInstructor(String instructorId) {
        List<GroupXClass> timelineByInstructor = new ArrayList<>();

        if (instructorId != null) {
            for (GroupXClass groupXClass : timelineList) {
                BriefInfo briefInfo = groupXClass.getBrief();
                if (briefInfo == null)
                    continue;

                Instructor instructor = briefInfo.getInstructor();
                if (instructor == null)
                    continue;

                if (instructorId.equals(instructor.getId())) {
                    timelineByInstructor.add(groupXClass);
                }
            }
            // Save result for future re-use
            filtersByInstructor.put(instructorId, timelineByInstructor);
        }

        return timelineByInstructor;
    }

    /**
     * An id filtered before returns the stored list itself, so repeated calls share one list
     * instance. Otherwise it filters like filterByInstructor, using the brief's class activity id.
     */
    public List<GroupXClass> filterByClubClassType(String classId) {
        List<GroupXClass> timelineByClubClassType;

        // HashMap accepts a null key but never stores one here, so a null classId falls to the
        // else branch and gets an unstored empty list.
        if (filtersByClubClassType.containsKey(classId)) {
            timelineByClubClassType = filtersByClubClassType.get(classId);
        } else {
            timelineByClubClassType = new ArrayList<>();

            if (classId != null) {
                for (GroupXClass groupXClass : timelineList) {
                    BriefInfo briefInfo = groupXClass.getBrief();
                    if (briefInfo == null)
                        continue;

                    ClassActivity classInfo = briefInfo.getClassActivity();
                    if (classInfo == null)
                        continue;

                    if (classId.equals(classInfo.getId())) {
                        timelineByClubClassType.add(groupXClass);
                    }
                }
                // Save result for future re-use
                filtersByClubClassType.put(classId, timelineByClubClassType);
            }
        }

        return timelineByClubClassType;
    }

    /**
     * The cache holds the very list passed to Builder.setTimeline, so clearing it also empties
     * that caller's list.
     */
    public void clear() {
        timelineList.clear();
        filtersByClubClassType.clear();
        filtersByInstructor.clear();
    }

    public static long getBeginDate() {
        return System.currentTimeMillis();
    }

    /**
     * The window starts at the start time of the last class in timeline order and runs for the
     * given number of days. For example, days = 7 with a last start of T gives (T, T + 604800000
     * ms). It needs a non-empty timeline whose last class has a brief.
     */
    public Pair<Long, Long> getNextInterval(int days) {
        long startDate = timelineList.get(timelineList.size() - 1).getBrief().getStartDateTime();
        long endDate = startDate + TimeUnit.DAYS.toMillis(days);
        return new Pair<>(startDate, endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(timelineList);
    }

    public static final Parcelable.Creator<GroupXClassesCache> CREATOR = new Parcelable.Creator<GroupXClassesCache>() {
        public GroupXClassesCache createFromParcel(Parcel source) {
            return new GroupXClassesCache(source);
        }

        public GroupXClassesCache[] newArray(int size) {
            return new GroupXClassesCache[size];
        }
    };

    public static class Builder {

        private List<GroupXClass> timelineList;

        public Builder() {
        }

        public Builder setTimeline(List<GroupXClass> groupXClasses) {
            timelineList = groupXClasses;
            return this;
        }

        public GroupXClassesCache build() {
            if (timelineList == null) {
                throw new IllegalStateException("Timeline list cannot be null.");
            }

            // Sorts the caller's list in place rather than a copy.
            Collections.sort(timelineList, new TimelineComparator());

            GroupXClassesCache classDataRuntimeCache = new GroupXClassesCache();
            classDataRuntimeCache.setTimeline(timelineList);
            return classDataRuntimeCache;
        }
    }
}
