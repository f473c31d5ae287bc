/*
 * Loads the prize leaders of one challenge in the background from ChallengePrizeLeadersStorageDAO.
 * It registers the ChallengePrizeLeaders content URI with AbstractLoader.
 */
package com.tortevo.mobile.challenges.ui.loader;

import android.content.Context;

import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.List;

public class ChallengePrizeLeadersLoader extends AbstractLoader<List<Participant>> {

    private long challengeId;
    
    public ChallengePrizeLeadersLoader(Context context, long challengeId) {
        super(context, StorageContract.ChallengePrizeLeaders.CONTENT_URI);
        
        this.challengeId = challengeId;
    }

    @Override
    public List<Participant> loadInBackground() {
        // A new DAO is created on each load, and its getChallengeParticipant is queried with the
        // stored challengeId.
        return new ChallengePrizeLeadersStorageDAO(getContext()).getChallengeParticipant(challengeId);
    }
}
