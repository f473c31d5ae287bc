/*
 * Loads, off the main thread, the features in the "Settings" group from the features repository.
 * The base loader is built with the Features content URI, and loadInBackground returns whatever
 * list the repository gives for that group.
 */
package com.tortevo.mobile.settings.usecases;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.List;

public class SettingsFeaturesLoader
      extends AbstractLoader<List<Feature>>
{
   @NonNull private final IFeaturesRepository featuresRepository;

   public SettingsFeaturesLoader(Context context, @NonNull IFeaturesRepository featuresRepository)
   {
      super(context, StorageContract.Features.CONTENT_URI);
      this.featuresRepository = featuresRepository;
   }

   @NonNull
   @Override
   public List<Feature> loadInBackground()
   {
      // The group name is fixed, so only features stored under exactly "Settings" are returned.
      return featuresRepository.getFeaturesByGroup("Settings");
   }
}
