/*
 * Supplies Dagger with RateClubVisitRules through a stateless enum singleton; each get call
 * returns a new instance.
 */
package com.tortevo.mobile.rate_club_visit.common;

import dagger.internal.Factory;

public enum RateClubVisitRules_Factory implements Factory<RateClubVisitRules> {
  INSTANCE;

  @Override
  public RateClubVisitRules get() {  
    return new RateClubVisitRules();
  }

  public static Factory<RateClubVisitRules> create() {  
    return INSTANCE;
  }
}
