/*
 * Records when the check-in screen and the dashboard check-in were shown. Each method reads the
 * stored CheckInDisplayInfo, copies it through its builder, replaces one timestamp with the
 * current time and writes it back. Because of that copy, setting one timestamp keeps the other.
 */
package com.tortevo.mobile.chekin.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.chekin.model.CheckInDisplayInfo;
import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.util.ISystemUtils;

public class ClubCheckInDisplayedUseCase implements IClubCheckInDisplayedUseCase {

   @NonNull
   private final IPreference<CheckInDisplayInfo> preference;
   @NonNull
   private final ISystemUtils systemUtils;

   public ClubCheckInDisplayedUseCase(@NonNull IPreference<CheckInDisplayInfo> preference, @NonNull ISystemUtils systemUtils) {
      this.preference = preference;
      this.systemUtils = systemUtils;
   }

   @Override
   public void setCheckInDisplayed() {
      // from(...) copies the stored values, so only checkInDisplayTime changes here.
      CheckInDisplayInfo data = CheckInDisplayInfo.from(preference.get())
              .checkInDisplayTime(systemUtils.currentTime())
              .build();
      preference.set(data);
   }

   @Override
   public void setDashboardCheckInDisplayed() {
      CheckInDisplayInfo data = CheckInDisplayInfo.from(preference.get())
              .dashboardDisplayTime(systemUtils.currentTime())
              .build();
      preference.set(data);
   }
}
