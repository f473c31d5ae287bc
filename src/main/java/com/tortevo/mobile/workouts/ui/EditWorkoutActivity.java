/*
 * Activity that adds or edits a workout entry, or a "missing workout" entry that records a machine
 * type and comments instead of a category. The createIntent overloads pack optional categories,
 * parameters, an icon and the missing flag. onCreate unpacks them, builds a calorie calculator
 * from the user profile and, outside missing mode, starts two loaders and a load task. It then
 * fixes the workout's date and time in a Calendar and lets initUI wire the widgets. Duration,
 * distance and type edits recompute calories once categories and MET values have arrived. Save
 * validates every field and launches SaveWorkoutTask, whose events drive the progress and result
 * toasts; calendar, categories and mParameters are shared by all of these steps.
 */
package com.tortevo.mobile.workouts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.model.metrics.LengthMetric;
import com.tortevo.mobile.core.model.metrics.MetricSet;
import com.tortevo.mobile.core.model.metrics.WeightMetric;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.dialog.DatePickerFragment;
import com.tortevo.mobile.core.ui.dialog.TimePickerFragment;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.LocalisedNumericKeyListener;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.workouts.adapter.WorkoutCategoryAdapter;
import com.tortevo.mobile.workouts.adapter.WorkoutMachineTypeAdapter;
import com.tortevo.mobile.workouts.model.Category;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;
import com.tortevo.mobile.workouts.model.MetValue;
import com.tortevo.mobile.workouts.model.WorkoutCategories;
import com.tortevo.mobile.workouts.task.LoadWorkoutCategoriesAndMetValuesTask;
import com.tortevo.mobile.workouts.task.SaveWorkoutTask;
import com.tortevo.mobile.workouts.ui.loader.MetDataLoader;
import com.tortevo.mobile.workouts.ui.loader.WorkoutCategoriesLoader;
import com.tortevo.mobile.workouts.utils.CaloriesCalculator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The picker callbacks rewrite the shared calendar; the SaveWorkoutTask events reach the
 * onEventMainThread methods because this activity is one of the listeners returned by
 * getEventBusListeners.
 */
public class EditWorkoutActivity extends BaseActivity implements TaskListener, EventBusListener,
        DatePickerFragment.OnPickerDateSetListener, TimePickerFragment.OnPickerTimeSetListener {

    /**
     * When this extra is absent, onCreate gets null parameters and the screen runs in add mode.
     */
    public static final String EXTRA_WORKOUT_PARAMS = "EXTRA_WORKOUT_PARAMS";
    /**
     * Categories passed in here are a starting value only; outside missing mode the categories
     * loader replaces them when it delivers.
     */
    private static final String EXTRA_CATEGORIES = "EXTRA_CATEGORIES";

    // Duration values are in minutes
    private static final int MIN_DURATION = 5;
    /**
     * Used both by validateDurationAndShowError and by updateCalories, and passed as the format
     * arguments of the enter_in_range message.
     */
    private static final int MAX_DURATION = 300;
    private static final int MIN_DISTANCE = 0;
    /**
     * Applies to the distance as typed, in the user's profile unit; an empty distance field skips
     * this range entirely.
     */
    private static final int MAX_DISTANCE = 500;
    private static final int MIN_CALORIES = 1;
    /**
     * Unlike duration, an empty calories field fails this range, so save always needs a calories
     * value.
     */
    private static final int MAX_CALORIES = 6000;

    /**
     * Bundle key for the selected date and time, so a recreated activity keeps what the pickers
     * set.
     */
    private static final String KEY_CALENDAR = "key_calendar";
    private static final String EXTRA_ICON = "EXTRA_ICON";
    private static final String EXTRA_MISSING_WORKOUT = "EXTRA_MISSING_WORKOUT";
    /**
     * Used by the createIntent overload that takes the missing flag but no icon.
     */
    private static final Integer DEFAULT_ICON = R.drawable.ic_ab_workouts;

    /**
     * Both loaders are registered in the same support LoaderManager, so these ids must differ.
     */
    public static final int WORKOUT_CATEGORIES_LOADER_ID = 0;
    public static final int WORKOUT_MET_DATA_LOADER_ID = 1;

    /**
     * Null in add mode until onAddClicked creates it; when non-null it drives the prefill, the
     * edit titles and the relaxed date rule in isValidDate.
     */
    private EditWorkoutParameters mParameters;
    private Spinner mTypeSpinner;
    private EditText mDurationView;
    private EditText mDistanceView;
    private EditText mCaloriesView;
    private EditText mCommentsView;
    private Button datePickerButton;
    private Button timePickerButton;
    /**
     * Kept so repeated date errors update one toast's text instead of queuing new toasts.
     */
    private Toast invalidDateToast;
    private Spinner mMachineTypeSpinner;

    /**
     * Holds the workout instant together with the workout's time zone; the pickers change it in
     * place and updateDate shows it in that zone.
     */
    private Calendar calendar;

    /**
     * Created in onCreate from the profile; it gets its MET values later from the MET loader.
     */
    private CaloriesCalculator caloriesCalculator;


    /**
     * In missing mode the category row is hidden and the machine type row is shown, no loaders or
     * load task run, updateCalories does nothing, and save sends the machine type and comments.
     */
    private boolean missingWorkout;

    /**
     * Adapter built over mTypes, so refilling mTypes and calling notifyDataSetChanged updates the
     * spinner.
     */
    private ArrayAdapter<Category> mTypeSpinnerAdapter;
    /**
     * addTypes clears and refills this same list instance rather than replacing it, because the
     * adapter keeps a reference to it.
     */
    private List<Category> mTypes = new ArrayList<>();

    /**
     * Spinner positions map one-to-one onto this object's category list; updateCalories and
     * onAddClicked both index into it with the selected spinner position.
     */
    private WorkoutCategories categories;

    /**
     * Only the finished event is acted on: its result goes to the base error handling, and no
     * categories are read from the event here.
     */
    private final LoadWorkoutCategoriesAndMetValuesTask.Listener loadWorkoutCategoriesAndMetValuesListener = new LoadWorkoutCategoriesAndMetValuesTask.Listener() {

        public void onEventMainThread(LoadWorkoutCategoriesAndMetValuesTask.StartedEvent event) {
        }

        public void onEventMainThread(LoadWorkoutCategoriesAndMetValuesTask.FinishedEvent event) {
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    };

    /**
     * Hands both listeners to the base activity, so the load task listener and this activity's own
     * save task handlers receive events.
     */
    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        return taskListeners;
    }

    /**
     * Field initializers run in textual order, so the load listener declared above is already
     * assigned when this array is built.
     */
    private final EventBusListener[] taskListeners = {loadWorkoutCategoriesAndMetValuesListener, this};

    /**
     * Opens the screen in normal, non-missing mode with the given icon.
     */
    public static Intent createIntent(Context context,
                                      WorkoutCategories categories,
                                      EditWorkoutParameters parameters,
                                      Integer icon) {
        return createIntent(context, categories, parameters, false, icon);
    }

    /**
     * Same as the full overload, with DEFAULT_ICON as the icon.
     */
    public static Intent createIntent(@NonNull Context context,
                                      @Nullable WorkoutCategories categories,
                                      @Nullable EditWorkoutParameters parameters,
                                      boolean missing_workout) {
        return createIntent(context, categories, parameters, missing_workout, DEFAULT_ICON);
    }

    /**
     * Null categories and parameters are left out, so getParcelableExtra returns null for them in
     * onCreate; the missing flag is always written.
     */
    public static Intent createIntent(Context context,
                                      WorkoutCategories categories,
                                      EditWorkoutParameters parameters,
                                      boolean missing_workout,
                                      Integer icon) {
        Intent intent = new Intent(context, EditWorkoutActivity.class);
        if (categories != null) {
            intent.putExtra(EXTRA_CATEGORIES, categories);
        }
        if (parameters != null) {
            intent.putExtra(EXTRA_WORKOUT_PARAMS, parameters);
        }
        if (icon != null) {
            intent.putExtra(EXTRA_ICON, (int)icon);
        }
        intent.putExtra(EXTRA_MISSING_WORKOUT, missing_workout);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_EditWorkoutActivity);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_workout);
        Intent intent = getIntent();

        // The extras are read before anything else because the calculator, loaders, calendar and
        // titles below all depend on these values.
        categories = intent.getParcelableExtra(EXTRA_CATEGORIES);
        mParameters = intent.getParcelableExtra(EXTRA_WORKOUT_PARAMS);
        missingWorkout = intent.getBooleanExtra(EXTRA_MISSING_WORKOUT, false);

        // The calculator is built before the MET loader is registered, because that loader's
        // callback calls setMetValues on it.
        initCaloriesCalculator();
        if (!missingWorkout) {
            initCategoriesLoader();
            initMetValuesLoader();
            // In missing mode none of the loaders or the task start, so categories keeps whatever
            // the intent carried.
            TaskLauncher.initTask(this, new LoadWorkoutCategoriesAndMetValuesTask(), false).launch();
        }

        // On a fresh start the instant comes from the parameters or the current time, and the zone
        // from timezone(). setTimeZone after setTimeInMillis keeps the instant and only changes
        // the zone used for its fields. After recreation the saved Calendar already carries both.
        if (savedInstanceState == null) {
            calendar = Calendar.getInstance(); // never null
            calendar.setTimeInMillis(timestamp());
            calendar.setTimeZone(timezone());
        } else {
            calendar = (Calendar) savedInstanceState.getSerializable(KEY_CALENDAR);
        }

        // With parameters the edit titles are used; in add mode only missing mode sets a title,
        // otherwise the title is left as it is.
        DistanceMetric metric;
        if (mParameters != null) {
            metric = TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric;
            if(missingWorkout) {
                setTitle(R.string.title_edit_missing_workout);
            } else {
                setTitle(R.string.title_edit_workout);
            }
        } else {
            // Add Workout Mode
            UserProfile userProfile = TortevoApplication.getInstance().getUserProfile();
            metric = userProfile.getMetricSet().distanceMetric;
            if(missingWorkout) {
                setTitle(R.string.title_add_missing_workout);
            }
        }

        // The distance label names the unit. In both modes that is the user's profile unit, in
        // which the distance field is shown.
        TextView labelDistance = (TextView) findViewById(R.id.label_distance);
        labelDistance.setText(getString(R.string.cap_distance, getString(metric.getNameRes())));

        // Runs last because updateDate inside initUI reads calendar and the date and time buttons.
        initUI();
    }

    /**
     * Epoch milliseconds of the edited workout, or the current time in add mode.
     */
    private long timestamp() {
        return (mParameters != null) ? mParameters.getTimestamp() : Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Converts the profile's weight and height from the user's own units into kilograms and
     * centimetres before building the calculator.
     */
    private void initCaloriesCalculator() {
        UserProfile profile = TortevoApplication.getInstance().getUserProfile();

        MetricSet metricSet = profile.getMetricSet();
        boolean isMale = profile.isMale(this);

        double weightKg = metricSet.weightMetric.convert(profile.getWeight(), WeightMetric.KG);
        double heightCm = metricSet.lengthMetric.convert(profile.getHeight(), LengthMetric.CM);

        int age = profile.getAge();

        caloriesCalculator = CaloriesCalculator.newInstance(isMale, weightKg, heightCm, age);
    }

    private void initCategoriesLoader() {
        // When categories arrive they replace the field, and initTypes refreshes the spinner and
        // reapplies the edited workout's category.
        getSupportLoaderManager().initLoader(WORKOUT_CATEGORIES_LOADER_ID, null, new LoaderManager.LoaderCallbacks<WorkoutCategories>() {
            @Override
            public Loader<WorkoutCategories> onCreateLoader(int id, Bundle args) {
                return new WorkoutCategoriesLoader(EditWorkoutActivity.this);
            }

            @Override
            public void onLoadFinished(Loader<WorkoutCategories> workoutCategoriesLoader, WorkoutCategories workoutCategories) {
                EditWorkoutActivity.this.categories = workoutCategories;
                initTypes();
            }

            @Override
            public void onLoaderReset(Loader<WorkoutCategories> workoutCategoriesLoader) {}
        });
    }

    private void initMetValuesLoader() {
        // The MET values go straight into the calculator; until they arrive, updateCalories still
        // runs once categories are loaded.
        getSupportLoaderManager().initLoader(WORKOUT_MET_DATA_LOADER_ID, null, new LoaderManager.LoaderCallbacks<List<MetValue>>() {
            @Override
            public Loader<List<MetValue>> onCreateLoader(int id, Bundle args) {
                return new MetDataLoader(EditWorkoutActivity.this);
            }

            @Override
            public void onLoadFinished(Loader<List<MetValue>> loader, List<MetValue> data) {
                caloriesCalculator.setMetValues(data);
            }

            @Override
            public void onLoaderReset(Loader<List<MetValue>> loader) {}
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Calendar is Serializable, so its zone and instant survive recreation.
        outState.putSerializable(KEY_CALENDAR, calendar);
    }

    private void initUI() {
        // Cancel and Save sit in the action bar; Save goes through the same validation path as the
        // Done key on the calories field.
        ActionBarUtils.initCancelSaveButtons(getSupportActionBar(), R.string.cap_cancel, R.string.cap_save,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCancelClicked();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddClicked();
                    }
                });

        datePickerButton = (Button) findViewById(R.id.et_date);
        datePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker();
            }
        });

        timePickerButton = (Button) findViewById(R.id.et_time);
        timePickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openTimePicker();
            }
        });

        // Needs both buttons assigned first; it also validates the date at once, so an
        // out-of-range start date can show a toast on opening.
        updateDate();

        // Missing edit hides category and comments; missing add hides only category; normal mode
        // hides machine type and comments.
        if(missingWorkout) {
            findViewById(R.id.type_group).setVisibility(View.GONE);
            if(mParameters != null) {
                findViewById(R.id.comment_group).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.machine_type_group).setVisibility(View.GONE);
            findViewById(R.id.comment_group).setVisibility(View.GONE);
        }

        mTypeSpinner = (Spinner) findViewById(R.id.et_type);
        mTypeSpinnerAdapter = new WorkoutCategoryAdapter(this, mTypes);
        mTypeSpinner.setAdapter(mTypeSpinnerAdapter);

        mMachineTypeSpinner = (Spinner) findViewById(R.id.machine_type);
        ArrayAdapter<WorkoutMachineType> adapter = new WorkoutMachineTypeAdapter(this, WorkoutMachineType.values());
        mMachineTypeSpinner.setAdapter(adapter);

        mDurationView = (EditText) findViewById(R.id.et_duration);
        mDistanceView = (EditText) findViewById(R.id.et_distance);
        mCaloriesView = (EditText) findViewById(R.id.et_calories);
        mCommentsView = (EditText) findViewById(R.id.et_comments);

        // On focus, commas are stripped so the user edits bare digits, e.g. "1,250" becomes
        // "1250"; on blur the number is parsed and formatted again. Each setText also fires the
        // calories watcher below, so validation reruns.
        mCaloriesView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                Editable valueText = editText.getText();
                if (valueText != null) {
                    String value = valueText.toString();

                    if (hasFocus) {
                        mCaloriesView.setText(value.replace(",", ""));
                    } else {
                        String formattedValue = StringUtils.formatDouble(StringUtils.parseToInt(value));
                        mCaloriesView.setText(formattedValue);
                    }
                }

            }
        });

        // Pressing Done on the calories field hides the keyboard and starts a save, as the Save
        // button does.
        mCaloriesView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInput(mCaloriesView);
                    onAddClicked();
                    handled = true;
                }
                return handled;
            }
        });

        // Every change is revalidated, including text written by updateCalories and by the focus
        // listener.
        mCaloriesView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                validateCaloriesAndShowError();
            }
        });

        // prefill if we're in edit mode
        if (mParameters != null) {
            // In edit mode the Save label changes. The duration and distance watchers are added
            // only after this block, so filling those fields here does not recalculate and
            // overwrite the stored calories.
            TextView saveButton = (TextView) ActionBarUtils.findSaveButton(getSupportActionBar());
            saveButton.setText(R.string.btn_edit);

            //restore spinner pos from intent
            setCategory();

            int duration = mParameters.getDuration();
            mDurationView.setText(Integer.toString(duration));

            int calories = mParameters.getCalories();
            mCaloriesView.setText(Integer.toString(calories));

            // A null or zero distance leaves the field empty. Otherwise it is converted from its
            // stored unit into the user's unit and shown with two decimals in the app locale, e.g.
            // 5.0 shows as "5.00", or "5,00" in a comma-decimal locale.
            Double distance = mParameters.getDistance();
            if (distance != null && distance != 0) {
                DistanceMetric userMetric =
                        TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric;
                double distanceInUserMetric = mParameters.getDistanceMetric().convert(distance, userMetric);
                mDistanceView.setText(String.format(LocalisationManager.getInstance().getLocale(),
                        "%.02f", distanceInUserMetric));
            }
            if(mParameters.getComments() != null) {
                mCommentsView.setText(mParameters.getComments());
            }

            // Finds the spinner row whose code equals the saved one; with no match the spinner
            // stays on its first entry.
            String machineType = mParameters.getMachineType();
            if(machineType != null) {
                SpinnerAdapter tmpAdapter = mMachineTypeSpinner.getAdapter();
                for (int i = 0; i < tmpAdapter.getCount(); i++) {
                    String item = ((WorkoutMachineType)tmpAdapter.getItem(i)).getCode();
                    if(machineType.equals(item)) {
                        mMachineTypeSpinner.setSelection(i);
                        break;
                    }
                }
            }
        }

        // Returning true consumes the editor action while the duration is out of range.
        final TextView.OnEditorActionListener durationEditorListener =
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        return !validateDurationAndShowError();
                    }
                };

        // Calories are recomputed only when the duration passes its range check.
        mDurationView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (validateDurationAndShowError()) {
                    updateCalories();
                }
            }
        });
        mDurationView.setOnEditorActionListener(durationEditorListener);

        // Accepts numeric input that follows the locale, matching the locale-formatted prefill
        // above.
        mDistanceView.setKeyListener(new LocalisedNumericKeyListener());
        mDistanceView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        boolean isValidDistance = validateDistanceAndShowError();
                        return !isValidDistance;
                    }
                }
        );

        // Recalculation is gated on the duration check; updateCalories itself treats an empty or
        // out-of-range distance as 0.
        mDistanceView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (validateDurationAndShowError()) {
                    updateCalories();
                }
            }
        });

        // The first selection callback after setup is skipped, so an edit's prefilled calories are
        // not overwritten by the spinner's initial selection; later selections recompute calories.
        mTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                if (firstSpinnerInit) {
                    firstSpinnerInit = false;
                    return;
                }
                updateCalories();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Per-instance flag, so only the first onItemSelected call of this activity is ignored.
     */
    private boolean firstSpinnerInit = true;

    /**
     * Looks up the spinner position for the edited workout's category id; -1 (no categories yet,
     * or id not found) leaves the selection unchanged.
     */
    private void setCategory() {
        if (mParameters != null) {
            int categorieId = mParameters.getCategoryId();
            int posById = -1;
            if (categories != null) {
                posById = categories.getPosById(categorieId);
            }
            if (posById != -1) {
                mTypeSpinner.setSelection(posById);
            }
        }
    }

    /**
     * Prefers the edited workout's own zone and falls back to the user's home club zone in add
     * mode or when the parameters carry none.
     */
    private TimeZone timezone() {
        TimeZone timeZone = null;
        if (mParameters != null) {
            timeZone = mParameters.getTimezone();
        }
        if (timeZone == null) {
            timeZone = TortevoApplication.getInstance().getUserHomeclubTimezone();
        }
        return timeZone;
    }

    /**
     * The picker starts from the current calendar and reports back through onPickerDateSet.
     */
    protected void openDatePicker() {
        DialogFragment newFragment = DatePickerFragment.newInstance(calendar);
        newFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * The picker starts from the current calendar and reports back through onPickerTimeSet.
     */
    protected void openTimePicker() {
        DialogFragment newFragment = TimePickerFragment.newInstance(calendar);
        newFragment.show(getSupportFragmentManager(), "timePicker");
    }

    /**
     * Returns true only when it overwrote the calories field. Example: duration "45" gives 0.75
     * hours, the typed distance is converted to km, and a calculator result of 412.6 is written as
     * "413".
     */
    protected boolean updateCalories() {
        if(missingWorkout) {
            return false;
        }

        // Empty categories means that data is not initialized yet (afterTextChanged is launched on start)
        if (categories == null || categories.getCategories().size() == 0) {
            return false;
        }

        String durationText = mDurationView.getText().toString();
        // Avoid exception if duration wasn't initialized yet
        if (TextUtils.isEmpty(durationText)) {
            return false;
        }

        // Out-of-range durations leave the calories field untouched rather than writing a figure
        // from a bad input.
        if (!StringUtils.isInRange(durationText, MIN_DURATION, MAX_DURATION)) {
            return false;
        }

        // The spinner position indexes categories directly because mTypes is filled from the same
        // list.
        int categoryIndex = mTypeSpinner.getSelectedItemPosition();
        Category category = categories.getCategories().get(categoryIndex);
        double durationH = 1.0 * Integer.valueOf(durationText) / 60.0; // time in hours

        String distanceText = mDistanceView.getText().toString();
        double distanceValue = 0;
        if (!TextUtils.isEmpty(distanceText)) {
            if (StringUtils.isInRange(distanceText, MIN_DISTANCE, MAX_DISTANCE)) {
                distanceValue = StringUtils.parseToDouble(distanceText);
            }
        }

        UserProfile userProfile = TortevoApplication.getInstance().getUserProfile();
        DistanceMetric metric = userProfile.getMetricSet().distanceMetric;

        // The calculator works in kilometres, so the typed distance is converted from the user's
        // unit first.
        double distanceKm = metric.convert(distanceValue, DistanceMetric.KM);
        double calories = caloriesCalculator.calculateCaloriesBurned(category, distanceKm, durationH);

        int rounded = (int) Math.round(calories);
        String caloriesText = String.valueOf(rounded);
        mCaloriesView.setText(caloriesText);
        // Clears any error shown by the calories watcher, which runs on the setText above.
        mCaloriesView.setError(null);
        return true;
    }

    private void addTypes(WorkoutCategories categories) {
        // Refills the list in place so the adapter holding it sees the new categories.
        mTypes.clear();
        mTypes.addAll(categories.getCategories());
    }

    /**
     * Workout "adding" has been cancelled
     */
    protected void onCancelClicked() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * "Add Workout" button has been pressed
     */
    protected void onAddClicked() {
        // Nothing is built or sent unless every field passes validation.
        boolean isValid = validateAndShowErrorIfNeeded();

        if (isValid) {
            // In normal "Update workout" flow mParameters is initialized in onCreate()
            // In "Create workout" flow mParameters might be null
            if (mParameters == null) {
                // A new object is made only in add mode; in edit mode the existing object is
                // updated in place, keeping its id and any fields not set below.
                mParameters = new EditWorkoutParameters();
            }
            mParameters.setTimestamp(calendar.getTimeInMillis());

            // The duration has already passed its 5..300 range check in validation.
            int minutes = Integer.valueOf(mDurationView.getText().toString());
            mParameters.setDuration(minutes);

            String distanceText = mDistanceView.getText().toString();
            // Distance is saved as typed, in the user's unit; an empty field saves 0.
            double distance = TextUtils.isEmpty(distanceText) ? 0 : StringUtils.parseToDouble(distanceText);
            mParameters.setDistance(distance);

            // Parses the locale-formatted calories text, with 0 as the fallback.
            int calories = LocalisationManager.getInstance().parseLocalizedInt(mCaloriesView.getText().toString(), 0);
            mParameters.setCalories(calories);

            // Saves the calendar's zone id, so a later edit can rebuild the same local date and
            // time.
            String timeZoneId = calendar.getTimeZone().getID();
            mParameters.setTimeZoneId(timeZoneId);
            mParameters.setMetric(false);

            if(missingWorkout) {
                mParameters.setMissingWorkoutMode(true);
                mParameters.setComments(mCommentsView.getText().toString());
                mParameters.setMachineType(((WorkoutMachineType)mMachineTypeSpinner.getSelectedItem()).getCode());
            } else {
                // Outside missing mode the category comes from the spinner only if categories are
                // loaded; otherwise any category already in the parameters stays.
                if(categories != null && categories.getCategories().size() > 0) {
                    Category category = categories.getCategories().get(mTypeSpinner.getSelectedItemPosition());
                    mParameters.setCategoryId(category.getId());
                    mParameters.setCategoryName(category.getCodeName());
                }
            }

            // The save runs as a task; its started and finished events arrive at the
            // onEventMainThread handlers below.
            TaskLauncher.initTask(this, new SaveWorkoutTask(mParameters), true).launch();
        }

    }

    private boolean validateAndShowErrorIfNeeded() {
        // The non-short-circuit & makes every validator run, so each invalid field shows its error
        // at once instead of only the first.
        return validateDateAndShowError() & validateDurationAndShowError() &
                validateDistanceAndShowError() & validateCaloriesAndShowError();
    }

    private boolean validateDateAndShowError() {
        boolean result = true;
        Calendar enteredDate = calendar;
        if (!isValidDate(enteredDate)) {
            // Picks the "time" message when the date is later today and the "date" message
            // otherwise.
            boolean isTodayFuture = isTodayFuture(enteredDate);

            String msg = getString(
                    isTodayFuture ?
                            R.string.enter_valid_time :
                            R.string.enter_valid_date);
            if (invalidDateToast == null) {
                invalidDateToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            } else {
                invalidDateToast.setText(msg);
            }

            invalidDateToast.show();
            result = false;
        }
        return result;
    }

    /**
     * An empty or non-numeric duration fails the range check too, so save needs a duration.
     */
    private boolean validateDurationAndShowError() {
        boolean result = false;
        String duration = mDurationView.getText().toString();
        if (!StringUtils.isInRange(duration, MIN_DURATION, MAX_DURATION)) {
            String errorMsg = getString(R.string.enter_in_range, MIN_DURATION, MAX_DURATION);
            mDurationView.setError(errorMsg);
        } else {
            mDurationView.setError(null);
            result = true;
        }
        return result;
    }

    private boolean validateDistanceAndShowError() {
        boolean result = true;
        String distance = mDistanceView.getText().toString();
        // An empty distance is valid and has its error neither set nor cleared.
        if (!TextUtils.isEmpty(distance)) {
            if (!StringUtils.isInRange(distance, MIN_DISTANCE, MAX_DISTANCE)) {
                String errorMsg = getString(R.string.enter_in_range, MIN_DISTANCE, MAX_DISTANCE);
                mDistanceView.setError(errorMsg);
                result = false;
            } else {
                mDistanceView.setError(null);
            }
        }
        return result;
    }

    private boolean validateCaloriesAndShowError() {
        boolean result = false;
        String calories = mCaloriesView.getText().toString();

        if (!StringUtils.isInRange(calories, MIN_CALORIES, MAX_CALORIES)) {
            String errorMsg = getString(R.string.enter_in_range, MIN_CALORIES, MAX_CALORIES);
            mCaloriesView.setError(errorMsg);
        } else {
            mCaloriesView.setError(null);
            result = true;
        }
        return result;
    }


    /**
     * check that the time isn't in the future.
     * also that the date isn't over 28 days in the past if not in edit mode
     */
    private boolean isValidDate(Calendar validatedDate) {
        boolean result = false;
        Calendar now = Calendar.getInstance();
        if (!validatedDate.after(now)) {
            if(mParameters != null) {
                result = true;
            } else {
                now.add(Calendar.DATE, -28);
                if(validatedDate.before(now) == false) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * True only for a time after now but before the next midnight in the device's default zone;
     * seconds are not reset. Example: at 14:00, 18:00 today is true and 09:00 tomorrow is false.
     */
    private boolean isTodayFuture(Calendar validatedDate) {
        boolean result = false;
        Calendar now = Calendar.getInstance();
        if (validatedDate.after(now)) {
            now.add(Calendar.DATE, 1);
            now.set(Calendar.HOUR_OF_DAY, 0);
            now.set(Calendar.MINUTE, 0);
            if(validatedDate.before(now)) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onPickerDateSet(Date date) {
        // A copy in the workout's zone keeps the previous hour and minute, because the picked Date
        // replaces the whole instant. Example: 18:30 on the 5th, picking the 7th gives 18:30 on
        // the 7th.
        Calendar oldCalendar = Calendar.getInstance(calendar.getTimeZone());
        oldCalendar.setTime(calendar.getTime());

        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, oldCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, oldCalendar.get(Calendar.MINUTE));
        updateDate();
    }

    @Override
    public void onPickerTimeSet(Date date) {
        // The picker's Date is taken as the new instant without merging fields.
        calendar.setTime(date);
        updateDate();
    }

    private void updateDate() {
        Date date = calendar.getTime();
        TimeZone timezone = calendar.getTimeZone();

        // Both texts are formatted in the calendar's zone, so they show the workout's local time
        // rather than the device's.
        String dateText = DateTimeUtils.formatDateV2(date, timezone,
                DateTimeUtils.FormattingType.DATE_MEDIUM);
        String timeText = DateTimeUtils.formatTime(getApplicationContext(), date, timezone);

        datePickerButton.setText(dateText);
        timePickerButton.setText(timeText);

        // Every date or time change is checked at once, so an invalid pick shows its toast
        // straight away.
        validateDateAndShowError();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The action bar home arrow cancels, exactly like the Cancel button.
            case android.R.id.home:
                onCancelClicked();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    public void onEventMainThread(SaveWorkoutTask.StartedEvent event) {
        // The progress text depends on whether an existing workout is being saved.
        showProgress(isEditingExistingWorkout() ? R.string.workout_saving : R.string.workout_adding);
    }

    private boolean isEditingExistingWorkout() {
        // Parameters with an id of -1 or lower count as a new workout.
        return mParameters != null && mParameters.getId() > -1;
    }

    public void onEventMainThread(SaveWorkoutTask.FinishedEvent event) {
        hideProgress();

        // Success and an exceeded missing-workout limit close the screen; a future-time error
        // keeps it open so the time can be changed; any other result goes to the base error
        // handling.
        if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
            Toast.makeText(this, isEditingExistingWorkout() ? R.string.workout_updated : R.string.workout_added, Toast.LENGTH_LONG).show();
            finish();
        } else if (event.isFutureTime()) {
            Toast.makeText(this, R.string.error_future_time, Toast.LENGTH_LONG).show();
        } else if(event.isMissingWorkoutExceeded()) {
            Toast.makeText(this, R.string.error_missing_workout_exceed, Toast.LENGTH_LONG).show();
            finish();
        } else {
            handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
        }
    }

    private void initTypes() {
        // Refreshes the spinner and then reapplies the edited category, which could not be
        // selected before the categories arrived.
        addTypes(categories);
        mTypeSpinnerAdapter.notifyDataSetChanged();

        setCategory();
    }
}
