package com.tortevo.mobile.challenges.ui.loader;

import android.content.Context;

import com.tortevo.mobile.challenges.dao.ChallengeStorageDAO;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

/**
 * Loads one stored challenge with its stats, tied to the Challenges content URI; null when it is
 * not stored.
 */
public class ChallengeStatsLoader extends AbstractLoader<Challenge> {

    private final long challengeId;

    public ChallengeStatsLoader(Context context, long challengeId) {
        // Passing the Challenges URI ties this loader to that table, as the class comment states.
        super(context, StorageContract.Challenges.CONTENT_URI);
        this.challengeId = challengeId;
    }

    @Override
    public Challenge loadInBackground() {
        // Runs on the loader's worker thread; null when no challenge with this id is stored.
        return new ChallengeStorageDAO(getContext()).getItem(challengeId);
    }
}
