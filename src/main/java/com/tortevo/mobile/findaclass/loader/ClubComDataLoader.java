package com.tortevo.mobile.findaclass.loader;

import android.content.Context;
import android.text.TextUtils;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.ClubComStorageDAO;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.findaclass.dao.ScheduleDAO;
import com.tortevo.mobile.findaclass.model.ClubComDataRuntimeCache;
import com.tortevo.mobile.findaclass.model.GroupExClassesCache;
import com.tortevo.mobile.findaclass.model.Timeline;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Reads a club's stored ClubCom classes and turns them into the classes of the displayed days,
 * reloading when the class data changes.
 */
public class ClubComDataLoader extends AbstractLoader<GroupExClassesCache> {

    private final String clubUuid;

    public ClubComDataLoader(Context context, String clubUuid) {
        // Watching this URI makes the loader reload when the class data changes.
        super(context, StorageContract.GroupExData.CONTENT_URI);
        this.clubUuid = clubUuid;
    }

    @Override
    public GroupExClassesCache loadInBackground() {
        String siteId = getSiteId(getContext(), clubUuid);
        // Without a site id the list is empty rather than null, because build rejects a null list.
        List<Timeline> timeline = siteId != null
                ? new ClubComStorageDAO(getContext()).getTimelines(siteId)
                : new ArrayList<Timeline>();
        // The club id may be null here, when neither source maps the club.
        return new ClubComDataRuntimeCache.Builder<Timeline>()
                .setTimeline(timeline)
                .setClubId(siteId)
                .setTimeZone(getTimeZone(getContext(), clubUuid))
                .build();
    }

    /**
     * The id the club's classes are stored under: the schedule's mapping id, else the club's own.
     */
    public static String getSiteId(Context context, String clubUuid) {
        String siteId = new ScheduleDAO(context).getExternalMappingId(clubUuid);
        // An empty mapping id counts as missing, just like null.
        if (TextUtils.isEmpty(siteId)) {
            Company company = new CompanyStorageDAO(context).getCompanyByUuid(clubUuid);
            // Null when the club is unknown or has no mapping id either.
            siteId = company != null ? company.getExternalMappingId() : null;
        }
        return siteId;
    }

    /**
     * The club's zone, in which its classes are stored; the device's when the club is unknown.
     */
    public static TimeZone getTimeZone(Context context, String clubUuid) {
        Company company = new CompanyStorageDAO(context).getCompanyByUuid(clubUuid);
        // A club without an address also falls back to the device's zone.
        return company != null && company.getAddress() != null
                ? DateTimeUtils.getTimeZoneFromID(company.getAddress().getTimezone()) : TimeZone.getDefault();
    }
}
