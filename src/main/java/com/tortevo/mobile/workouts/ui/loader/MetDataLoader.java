/*
 * Loads every stored MET value in the background through WorkoutMetValuesDao. The MET values
 * content URI goes to AbstractLoader along with the context, and each load builds a new DAO from
 * the loader's context.
 */
package com.tortevo.mobile.workouts.ui.loader;

import android.content.Context;

import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.workouts.dao.WorkoutMetValuesDao;
import com.tortevo.mobile.workouts.model.MetValue;

import java.util.List;

public class MetDataLoader extends AbstractLoader<List<MetValue>> {

    public MetDataLoader(Context context) {
        super(context, StorageContract.WorkoutMetValues.CONTENT_URI);
    }

    @Override
    public List<MetValue> loadInBackground() {
        return new WorkoutMetValuesDao(getContext()).getAll();
    }

}
