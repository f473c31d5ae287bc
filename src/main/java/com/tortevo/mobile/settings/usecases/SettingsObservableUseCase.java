/*
 * Activity-scoped use case that hands its base class a loader for the Settings feature list. The
 * context and features repository it is built with are passed to each SettingsFeaturesLoader it
 * creates, while the LoaderManager goes to the base class, which decides when onCreateLoader is
 * called.
 */
package com.tortevo.mobile.settings.usecases;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.usecases.observable.LoaderDataObservableUseCase;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import java.util.List;

@ActivityScope
public class SettingsObservableUseCase
      extends LoaderDataObservableUseCase<List<Feature>>
{
   @NonNull private final Context context;
   @NonNull private final IFeaturesRepository featuresRepository;

   public SettingsObservableUseCase(@NonNull Context context,
                                    @NonNull LoaderManager loaderManager,
                                    @NonNull IFeaturesRepository featuresRepository)
   {
      super(loaderManager);
      this.context = context;
      this.featuresRepository = featuresRepository;
   }

   @Override
   public Loader<List<Feature>> onCreateLoader(int id, Bundle args)
   {
      // The loader id and arguments are ignored; each call builds a new loader that shares the
      // same context and repository.
      return new SettingsFeaturesLoader(context, featuresRepository);
   }
}
