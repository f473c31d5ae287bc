/*
 * Extends the generic data-loading use case with a method that turns loaded data into position and
 * section-header pairs for a given time zone.
 */
package com.tortevo.mobile.guest_pass.first_visit.usecases;

import android.support.v4.util.Pair;

import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitListSection;

import java.util.List;
import java.util.TimeZone;

public interface ILoadFirstVisitUseCase <D> extends ILoadDataUseCase<D>
{
    List<Pair<Integer, FirstVisitListSection>> getSectionsForList(D data, TimeZone timeZone);
}
