/*
 * Calls the server's challenge endpoints over HTTP and maps the JSON replies into Challenge,
 * Participant and ChallengePrize objects. Each method fills one of the path templates at the
 * bottom of the class and runs a Call that carries the stored credentials. It then either verifies
 * the response and reads the body with the Jackson mapper, or inspects the status code itself.
 * Join, leave and progress handle particular codes by hand before, or instead of, verify(). The
 * credentials and mapper are fixed at construction and shared by every request, and most paths
 * take the user's UUID from the credentials.
 */
package com.tortevo.mobile.challenges.client;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.challenges.exception.TortevoChallengeException;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.model.ChallengePrize;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.api.parser.ErrorResponseParser;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Client implementation of ChallengeApi.
 */
public class ChallengeClient implements ChallengeApi {

    /**
     * Supplies the user UUID placed into most request paths, and is handed to every Call.
     */
    @Nullable
    private final UserCredentials credentials;

    /**
     * One mapper reads every response body in this class into model objects.
     */
    private final ObjectMapper mapper;

    public ChallengeClient(@Nullable UserCredentials credentials, ObjectMapper mapper) {
        this.credentials = credentials;
        this.mapper = mapper;
    }

    @Override
    public Challenge getChallenge(long id) throws IOException, JSONException, TortevoException {
        // PATH_CHALLENGE has two %s slots, filled here with the user's UUID and the challenge id.
        String url = TortevoUrl.withPathParameters(PATH_CHALLENGE, credentials.getUuid(), id);

        String body = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(body, Challenge.class);
    }

    @Override
    public List<Participant> getChallengeParticipants(long id, int pageSize, int start) throws IOException, JSONException, TortevoException {
        // pageSize and start go into the query string exactly as given. No range check is made
        // here.
        String url = TortevoUrl.withPathParameters(PATH_CHALLENGE_PARTICIPANTS, credentials.getUuid(), id, pageSize, start);

        String body = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .executeGet()
                .verify()
                .getBody();

        // The anonymous TypeReference subclass keeps the List element type, so Jackson builds
        // Participant objects rather than plain maps.
        return mapper.readValue(body, new TypeReference<List<Participant>>(){});
    }

    @Override
    public boolean joinChallenge(long id, String timeZoneID) throws IOException, JSONException, TortevoException {
        String url = TortevoUrl.withPathParameters(PATH_CHALLENGE_JOIN, credentials.getUuid(), id);

        Response response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .param("timeZone", timeZoneID)
                .executePost();

        // A 500 is logged and ignored, so the method still returns true. A 403 whose body says
        // "already joined" becomes a TortevoException; any other 403 falls through to verify().
        switch (response.getCode()){
            case 500:
                Timber.d("leave challenge request: http code 500 - ignoring");
                break;
            case 403:
                String errorBody = response.getBody();
                if (errorBody.contains("already joined")) {
                    throw new TortevoException(403, ErrorResponseParser.parseStatusOrThrow(errorBody), true);
                }
                //Do not break here, default response verification must be called.
            default:
                response.verify();
                break;
        }

        // Every path through the switch either throws or reaches here, so the method never returns
        // false.
        return true;
    }

    @Override
    public boolean leaveChallenge(long id) throws IOException, JSONException, TortevoException {
        String url = TortevoUrl.withPathParameters(PATH_CHALLENGE_LEAVE, credentials.getUuid(), id);

        Response response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .executePost();

        // Same handling as joinChallenge. A 403 whose body says "not joined" is raised as a
        // TortevoException, and a 500 is ignored.
        switch (response.getCode()){
            case 500:
                Timber.d("leave challenge request: http code 500 - ignoring");
                break;
            case 403:
                String errorBody = response.getBody();
                // Only a 403 whose body contains this exact text is raised directly. Other 403s
                // fall through to verify().
                if (errorBody.contains("not joined")) {
                    throw new TortevoException(403, ErrorResponseParser.parseStatusOrThrow(errorBody), true);
                }
                //Do not break here, default response verification must be called.
            default:
                response.verify();
                break;
        }

        // As with joinChallenge, the result is true whenever no exception escapes.
        return true;
    }

    @Override
    public ChallengePrize getChallengePrize(long id) throws IOException, JSONException, TortevoException {
        // Prize paths are keyed only by the challenge id, with no user UUID, although the
        // credentials are still sent with the call.
        String url = TortevoUrl.withPathParameters(PATH_CHALLENGE_PRIZE, id);

        String body = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .executeGet()
                .verify()
                .getBody();

        JsonParser jsonParser = new JsonFactory().createParser(body);
        //move to first element before first field name
        jsonParser.nextToken();

        // The logo URL comes from a second request to the prize image endpoint, and the challenge
        // id is copied from the argument. One call to this method therefore makes two HTTP
        // requests, and either one can throw.
        ChallengePrize prize = mapper.readValue(body, ChallengePrize.class);
        prize.setLogoUrl(getChallengePrizeLogoUrl(id));
        prize.setChallengeId(id);
        return prize;
    }

    @Override
    public String getChallengePrizeLogoUrl(long id) throws IOException, JSONException, TortevoException {
        String url = TortevoUrl.withPathParameters(PATH_CHALLENGE_PRIZE_IMAGE, id);

        String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .executeGet()
                .verify()
                .getBody();

        JSONObject jsonObject = new JSONObject(json);
        // A missing fileExt key gives the empty-string default.
        String fileExt = jsonObject.optString("fileExt", "");

        // An empty extension means there is no logo. Callers get an empty string rather than null,
        // so they must test for emptiness.
        if(TextUtils.isEmpty(fileExt)){
            return "";
        } else {
            // For example, id 7 with fileExt "png" gives the path /img/prizes/logos/7.png, which
            // is then passed to TortevoUrl.withPath.
            String path =  String.format(PATH_CHALLENGE_PRIZE_LOGO, id, fileExt);
            return TortevoUrl.withPath(path);
        }
    }

    @Override
    public List<Challenge> getChallenges(int pageSize, int start) throws IOException, JSONException, TortevoException {
        // PATH_CHALLENGES takes the user's UUID, then pageSize, then start.
        String url = TortevoUrl.withPathParameters(PATH_CHALLENGES, credentials.getUuid(), pageSize, start);

        String body = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .executeGet()
                .verify()
                .getBody();

        List<Challenge> challenges = mapper.readValue(body, new TypeReference<List<Challenge>>(){});

        Timber.d("[getChallenges] got %d challenges", challenges.size());

        return challenges;
    }

    @Nullable
    @Override
    public Challenge getChallengeProgress() throws JSONException, TortevoChallengeException, IOException {
        // A 404 from the progress endpoint becomes a null body here, and the overload below
        // returns null for it without parsing.
        String json = getChallengeProgressResponseBody();
        return getChallengeProgress(json);
    }

    @Override
    public Challenge getChallengeProgress(String json) throws JSONException, TortevoChallengeException, IOException {
        // A null body means the user has no challenge in progress.
        if (json == null) {
            return null;
        } else {
            // Any body that is present must map to a Challenge, or the Jackson exception
            // propagates as an IOException.
            Challenge challenge = mapper.readValue(json, Challenge.class);

            // A joined challenge must carry user stats. A body without them is raised as
            // TortevoChallengeException instead of being returned as a partial object.
            if (challenge.getUserStats() == null) {
                throw new TortevoChallengeException("Server returned Challenge in Progress without UserStats");
            }

            return challenge;
        }
    }

    /**
     * Get a response body in case of 200 HTTP code, or NULL in case of 404
     *
     * @return response body in case of 200 HTTP code, or NULL in case of 404
     * @throws IOException on any other HTTP code
     */
    @Nullable
    private String getChallengeProgressResponseBody() throws IOException {
        // The progress path needs only the user's UUID, because the server decides which challenge
        // is current.
        String url = TortevoUrl.withPathParameters(PATH_RECENT_CHALLENGE, credentials.getUuid());

        Response response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(url)
                .executeGet();

        // Only a 200 yields a body. A 404 means no joined challenge, and any other code is
        // thrown as an IOException.
        switch (response.getCode()) {
            case 200:
                String body = response.getBody();
                // The full response body is written to the debug log.
                Timber.d("[getChallengeProgressValues] response body=%s", body);
                return body;

            case 404:
                Timber.d("[getChallengeProgressValues] user have no joined challenges so NULL returned from getChallengeProgressResponseBody");
                return null;

            default:
                Timber.e("[getChallengeProgressValues] server returned unexpected response code: %d", response.getCode());
                // The message ends with the code. For example, a 401 gives "Unexpected response
                // code for challenge progress: 401".
                throw new IOException("Unexpected response code for challenge progress: " + response.getCode());
        }
    }

    /**
     * These are format templates whose %s slots are filled in argument order. Every exerciser path
     * expects the user's UUID first.
     */
    private static final String PATH_CHALLENGES = "/np/exerciser/%s/challenges?pageSize=%s&start=%s";
    private static final String PATH_RECENT_CHALLENGE = "/np/exerciser/%s/challenge/progress";
    private static final String PATH_CHALLENGE = "/np/exerciser/%s/challenge/%s";
    private static final String PATH_CHALLENGE_PARTICIPANTS = "/np/exerciser/%s/challenge/%s/participants?pageSize=%s&start=%s";
    private static final String PATH_CHALLENGE_JOIN = "/np/exerciser/%s/challenge/%s?command=join";
    private static final String PATH_CHALLENGE_LEAVE = "/np/exerciser/%s/challenge/%s?command=leave";
    private static final String PATH_CHALLENGE_PRIZE = "/np/challenge/%s/prize";
    private static final String PATH_CHALLENGE_PRIZE_IMAGE = "/np/challenge/%s/prize/image";
    /**
     * This path is filled directly with String.format, challenge id then file extension, rather
     * than through withPathParameters.
     */
    private static final String PATH_CHALLENGE_PRIZE_LOGO = "/img/prizes/logos/%s.%s";
}
