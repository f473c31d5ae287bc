/*
 * Chooses the earliest instant from which classes are shown for a company. The result is the
 * current time unless the company has status IN_PRESALE and a presale date that is still in the
 * future, in which case it is that date. The current time comes from the injected ISystemUtils,
 * and the locale used for parsing comes from ILocalisationUseCase.
 */
package com.tortevo.mobile.groupx.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import java.util.Date;
import java.util.TimeZone;

public class GroupXStartTimeUseCase {

    private static final String STATUS_IN_PRESALE = "IN_PRESALE";
    private static final String STATUS_DATE_FORMAT = "yyyy-MM-dd";

    private final ISystemUtils systemUtils;
    private final ILocalisationUseCase localisationUseCase;

    public GroupXStartTimeUseCase(@NonNull ISystemUtils systemUtils,
                                  @NonNull ILocalisationUseCase localisationUseCase) {
        this.systemUtils = systemUtils;
        this.localisationUseCase = localisationUseCase;
    }

    /**
     * A null company, any status other than IN_PRESALE, or an empty status date all give the
     * current time.
     */
    public long getStartTime(@Nullable Company company) {
        if (company == null) {
            return systemUtils.currentTime();
        }
        String statusFromDate = company.getStatusFromDate();
        if (!STATUS_IN_PRESALE.equals(company.getStatus()) || TextUtils.isEmpty(statusFromDate)) {
            return systemUtils.currentTime();
        }

        // The yyyy-MM-dd text is parsed in UTC, so the result is that day's midnight UTC. A null
        // result, or a date at or before now, falls back to the current time.
        Date presaleDate = DateTimeUtils.parseDate(statusFromDate, STATUS_DATE_FORMAT, TimeZone.getTimeZone("UTC"), localisationUseCase.getLocale());
        return presaleDate != null && presaleDate.getTime() > systemUtils.currentTime()
                ? presaleDate.getTime()
                : systemUtils.currentTime();

    }
}
