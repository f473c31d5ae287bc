/*
 * Load-data use case that can also reload its data for a text filter.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases;

import com.tortevo.mobile.core.usecases.ILoadDataUseCase;

public interface ILoadCountriesUseCase<D> extends ILoadDataUseCase<D> {
    void restartLoader(String filter);
}
