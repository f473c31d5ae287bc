package com.tortevo.mobile.challenges.ui.loader;

import android.content.Context;

import com.tortevo.mobile.challenges.dao.ChallengeStorageDAO;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.List;

/**
 * Loads the stored challenges in the DAO's order, tied to the Challenges content URI.
 */
public class ChallengesLoader extends AbstractLoader<List<Challenge>> {

    public ChallengesLoader(Context context) {
        super(context, StorageContract.Challenges.CONTENT_URI);
    }

    @Override
    public List<Challenge> loadInBackground() {
        // Runs on the loader's worker thread, keeping the database query off the main thread.
        return new ChallengeStorageDAO(getContext()).getAll();
    }
}
