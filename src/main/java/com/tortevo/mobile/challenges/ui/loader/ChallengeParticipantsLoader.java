/*
 * Loads the participants of one challenge in the background from ChallengeParticipantStorageDAO.
 * It registers the ChallengeParticipants content URI with AbstractLoader.
 */
package com.tortevo.mobile.challenges.ui.loader;

import android.content.Context;

import com.tortevo.mobile.challenges.dao.ChallengeParticipantStorageDAO;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.List;

public class ChallengeParticipantsLoader extends AbstractLoader<List<Participant>> {

    private long challengeId;
    
    public ChallengeParticipantsLoader(Context context, long challengeId) {
        super(context, StorageContract.ChallengeParticipants.CONTENT_URI);
        
        this.challengeId = challengeId;
    }

    @Override
    public List<Participant> loadInBackground() {
        // A new DAO is created on each load, and the challengeId fixed in the constructor selects
        // the rows.
        return new ChallengeParticipantStorageDAO(getContext()).getChallengeParticipant(challengeId);
    }
}
