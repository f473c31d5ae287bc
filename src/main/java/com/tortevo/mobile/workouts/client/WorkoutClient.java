/*
 * Implements WorkoutApi with one Call chain per method: set credentials and URL, add params or a
 * body when needed, execute GET, POST or DELETE, then verify. Methods that fetch data read the
 * body and map it with the injected Jackson ObjectMapper, while the others return the response's
 * isSuccess. Exerciser-scoped URLs are built by formatting the credentials' UUID into a path
 * template, so those methods require non-null credentials. Both fields are final and nothing else
 * is stored, so a client holds no state between calls.
 */
package com.tortevo.mobile.workouts.client;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.request.XCaptureParameters;
import com.tortevo.mobile.workouts.model.Category;
import com.tortevo.mobile.workouts.model.Details;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;
import com.tortevo.mobile.workouts.model.MetValue;
import com.tortevo.mobile.workouts.model.Workouts;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.tortevo.mobile.core.TortevoUrl.withPath;

public class WorkoutClient implements WorkoutApi {

  /**
   * Templates for String.format: %s slots take the exerciser UUID and, in PATH_EDIT_WORKOUT, the
   * workout id; PATH_XCAPTURE's first slot takes a base URL, so it is the only template that is
   * not a bare path.
   */
  private static final String PATH_WORKOUTS = "/np/exerciser/%s/workouts";
  private static final String PATH_BEFORE_REFRESH_WORKOUTS = "/np/exerciser/workout?type=external";
  private static final String PATH_ADD_WORKOUT = "/np/exerciser/%s/workout";
  private static final String PATH_EDIT_WORKOUT = "/np/exerciser/%s/workout/%s";
  private static final String PATH_CATEGORIES = "/np/workout/categories";
  private static final String PATH_XCAPTURE = "%s/exerciser/%s/workout/xcapture";
  private static final String PATH_MET_VALUES = "/np/workout/met-values";

  private final UserCredentials credentials;
  private final ObjectMapper mapper;

  /**
   * credentials may be null; each method that calls checkNotNull on it then throws
   * NullPointerException before any request is built.
   */
  public WorkoutClient(@Nullable UserCredentials credentials, ObjectMapper mapper) {
    this.credentials = credentials;
    this.mapper = mapper;
  }

  /**
   * Chooses the template in getWorkoutUrl; EDIT, DELETE and VIEW share the per-workout path and
   * differ only in the HTTP method their callers use.
   */
  private enum WorkoutOp {
    ADD,
    EDIT,
    DELETE,
    VIEW,
    LIST
  }

  /**
   * Passes -1 as the id, which only ADD and LIST can take, since their templates have no id slot.
   */
  private String getWorkoutUrl(WorkoutOp op) {
    return getWorkoutUrl(op, -1);
  }

  private String getWorkoutUrl(WorkoutOp op, int id) {

    checkNotNull(credentials);
    String uuid = credentials.getUuid();
    String url;

    switch (op) {
      case ADD:
        url = String.format(PATH_ADD_WORKOUT, uuid);
        break;
      case EDIT:
      case DELETE:
      case VIEW:
        // For example, UUID u1 and id 42 give /np/exerciser/u1/workout/42.
        url = String.format(PATH_EDIT_WORKOUT, uuid, id);
        break;
      case LIST:
        url = String.format(PATH_WORKOUTS, uuid);
        break;
      // Cannot be reached with the current constants, but without it url would not be definitely
      // assigned and the method would not compile.
      default:
        throw new IllegalStateException("unrecognized operation");
    }

    return url;
  }

  @Override
  public Workouts workouts(WorkoutsParameters workoutsParameters) throws TortevoException, IOException {

    checkNotNull(credentials);

    String raw = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(withPath(getWorkoutUrl(WorkoutOp.LIST)))
            .params(workoutsParameters)
            .executeGet()
            .verify()
            .getBody();

    // readValue throws an IOException if the body does not match Workouts.
    return mapper.readValue(raw, Workouts.class);
  }

  @Override
  public boolean refreshWorkouts() throws TortevoException, IOException {

    // This path carries no exerciser UUID, so it is used as is rather than through getWorkoutUrl.
    String url = PATH_BEFORE_REFRESH_WORKOUTS;

    return new Call()
            .acceptJson()
            .credentials(credentials)
            .url(withPath(url))
            .executePost()
            .verify()
            .isSuccess();
  }

  @Override
  public boolean addWorkout(EditWorkoutParameters workoutParameters) throws TortevoException, IOException {

    // The -1 id is ignored, as the ADD template has no id slot.
    return addOrEditWorkout(WorkoutOp.ADD, -1, workoutParameters);
  }

  @Override
  public boolean editWorkout(int workoutId, EditWorkoutParameters workoutParameters) throws TortevoException, IOException {

    return addOrEditWorkout(WorkoutOp.EDIT, workoutId, workoutParameters);
  }

  private boolean addOrEditWorkout(WorkoutOp op, int workoutId, EditWorkoutParameters workoutParameters) throws TortevoException, IOException {

    checkNotNull(credentials);

    String url;

    // Only ADD and EDIT send parameters in a POST here; DELETE and VIEW are served by
    // removeWorkout and getDetails.
    if (op == WorkoutOp.ADD || op == WorkoutOp.EDIT) {
      url = getWorkoutUrl(op, workoutId);
    } else {
      throw new IllegalStateException("unsupported workout operation");
    }

    return new Call()
            .acceptJson()
            .credentials(credentials)
            .url(withPath(url))
            .params(workoutParameters)
            .executePost()
            .verify()
            .isSuccess();
  }

  @Override
  public Details getDetails(int workoutId) throws TortevoException, IOException {

    checkNotNull(credentials);

    String url = getWorkoutUrl(WorkoutOp.VIEW, workoutId);

    String raw = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(withPath(url))
            .executeGet()
            .verify()
            .getBody();

    return mapper.readValue(raw, Details.class);
  }

  @Override
  public boolean removeWorkout(int workoutId) throws TortevoException, IOException {

    checkNotNull(credentials);

    String url = getWorkoutUrl(WorkoutOp.DELETE, workoutId);

    // Same per-workout URL as getDetails, sent as DELETE.
    return new Call()
            .acceptJson()
            .credentials(credentials)
            .url(withPath(url))
            .executeDelete()
            .verify()
            .isSuccess();
  }

  @Override
  public Category[] categories() throws IOException, TortevoException {

    String url = PATH_CATEGORIES;

    Timber.d("getting categories, url = %s", url);

    String raw = new Call()
            .acceptJson()
            .credentials(credentials)
            .url(withPath(url))
            .executeGet()
            .verify()
            .getBody();

    return mapper.readValue(raw, Category[].class);
  }

  @Override
  public boolean addXCapture(XCaptureParameters xCaptureParameters) throws IOException, TortevoException {

    checkNotNull(credentials);

    // With a base B and UUID u1 this gives B/np/exerciser/u1/workout/xcapture; the URL is already
    // complete, so it goes to url() without withPath.
    String url = String.format(PATH_XCAPTURE, TortevoUrl.getBase() + "/np", credentials.getUuid());

    return new Call()
            .acceptJson()
            .credentials(credentials)
            .url(url)
            .body(xCaptureParameters.getRequestBody())
            .executePost()
            .verify()
            .isSuccess();
  }

  @Override
  public List<MetValue> getMetValues() throws IOException, TortevoException {
    // Unlike the other methods this starts from Call.nonAuthorizable() and calls verify(false),
    // and it builds no UUID path, so there is no checkNotNull here.
    String raw = Call.nonAuthorizable()
        .credentials(credentials)
        .url(TortevoUrl.withPath(PATH_MET_VALUES))
        .executeGet()
        .verify(false)
        .getBody();

    // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or remove
    // elements.
    return Arrays.asList(mapper.readValue(raw, MetValue[].class));
  }
}
