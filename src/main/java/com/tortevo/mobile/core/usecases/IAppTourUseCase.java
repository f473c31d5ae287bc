/*
 * Supplies the features whose app tour pages are enabled.
 */
package com.tortevo.mobile.core.usecases;

import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

public interface IAppTourUseCase {

    List<Feature> getEnabledAppTourPages();
}
