/*
 * Keeps a challenge's prize leaders in their own table while reusing all participant storage
 * logic, because the parent routes every query and delete through getStorageContentUri(), which
 * this class overrides.
 */
package com.tortevo.mobile.challenges.dao;

import android.content.Context;
import android.net.Uri;

import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.storage.StorageContract;

public class ChallengePrizeLeadersStorageDAO extends ChallengeParticipantStorageDAO {

    public ChallengePrizeLeadersStorageDAO(Context context) {
        super(context, Participant.class, DbTables.ChallengePrizeLeaders);
    }

    @Override
    protected Uri getStorageContentUri() {
        return StorageContract.ChallengePrizeLeaders.CONTENT_URI;
    }
}
