package com.tortevo.mobile.challenges.client;

import android.support.annotation.Nullable;

import com.tortevo.mobile.challenges.exception.TortevoChallengeException;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.model.ChallengePrize;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Participant;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public interface ChallengeApi {

    /**
     * pageSize and start page through the list; start is the offset of the first item.
     */
    List<Challenge> getChallenges(int pageSize, int start) throws IOException, JSONException, TortevoException;

    Challenge getChallenge(long id) throws IOException, JSONException, TortevoException;

    List<Participant> getChallengeParticipants(long id, int pageSize, int start) throws IOException, JSONException, TortevoException;

    /**
     * timeZone is sent to the server along with the join request.
     */
    boolean joinChallenge(long id, String timeZone) throws IOException, JSONException, TortevoException;

    boolean leaveChallenge(long id) throws IOException, JSONException, TortevoException;

    ChallengePrize getChallengePrize(long id) throws IOException, JSONException, TortevoException;

    /**
     * Returns an empty string when the prize has no image extension.
     */
    String getChallengePrizeLogoUrl(long id) throws IOException, JSONException, TortevoException;

    /**
     * Get the challenge the user has joined.
     *
     * @return challenge in 'joined' state, or NULL if user hasn't joined any challenge
     */
    @Nullable
    Challenge getChallengeProgress() throws JSONException, TortevoChallengeException, IOException;

    /**
     * Parse the response body and return instance of a challenge in 'joined' state
     *
     * @param responseBody response body to convert to challenge
     * @return challenge in 'joined' state, or NULL if supplied method parameter is NULL
     */
    Challenge getChallengeProgress(String responseBody) throws JSONException, TortevoChallengeException, IOException;
}
