/*
 * Base fragment for profile-related settings screens. It loads a subclass-supplied preference XML
 * into the profile preference store and attaches a change listener to the top-level preferences
 * and to the children of top-level categories. That listener accepts an edit only when online and
 * valid, and then shows Cancel/Save in the action bar. LoadUserProfileTask runs on resume, on
 * pull-to-refresh and after cancel, back or save. Its events, delivered through the listeners
 * array, lock the list and then rebuild the screen. Save validates the stored values, then
 * launches UpdateUserProfileTask with the subclass's preference type; its events drive a progress
 * dialog and, on success, close the activity.
 */
package com.tortevo.mobile.settings.ui;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.interfaces.BackCallbacks;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BasePreferenceFragment;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.ui.preference.ConvertibleEditTextPreference;
import com.tortevo.mobile.core.ui.widget.SwipeRefreshLayoutTortevo;
import com.tortevo.mobile.core.util.ConstraintSatisfactionException;
import com.tortevo.mobile.core.util.FailureInfo;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.goalcenter.task.LoadGoalAndStats;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;
import com.tortevo.mobile.settings.task.UpdateUserProfileTask;
import com.tortevo.mobile.social.task.LoadUserProfileStatsTask;
import com.tortevo.mobile.social.task.UpdateSocialTask;
import com.tortevo.mobile.workouts.task.LoadWorkoutDetailsTask;
import com.tortevo.mobile.workouts.task.LoadWorkoutsForChartsTask;

import java.util.Map;

public abstract class AbstractProfilePreferenceFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener, BackCallbacks, TaskListener {
	
	/**
	 * Non-null only while the saving dialog is shown, so showProgress never stacks a second dialog
	 * and hideProgress is safe to call repeatedly.
	 */
	private ProgressDialog progress;
	/**
	 * Full-size overlay added to the activity content; it is visible only between setRefreshing
	 * and setRefreshComplete.
	 */
	private ViewGroup modalView;
	/**
	 * Set by the LoadUserProfileTask started event, and cleared by its finished event and by
	 * onPause.
	 */
	protected boolean isProfileSyncInProgress = false;
	/**
	 * Set once any edit is accepted; backButtonWasPressed then forces a profile reload.
	 */
	protected boolean hasEditedPreferences = false;
	/**
	 * Preference key to validator map from the subclass. It may be null, in which case every value
	 * passes checkPreference and isValid.
	 */
	private Map<String, FieldValidator> validators;

	/**
	 * Returning true lets the Preference store the new value; false discards it.
	 */
	private final Preference.OnPreferenceChangeListener mPrefChangeListener = new Preference.OnPreferenceChangeListener() {

		@Override
		public boolean onPreferenceChange(Preference preference, Object newValue) {
			
			boolean result = false;

			// When offline, the edit is refused with a notification and no validation runs.
			if (!NetworkUtils.isConnectedToNetwork(getActivity())) {
				globalEventUIHandler.showOfflineNotification();
			} else if (validators == null || checkPreference(preference, newValue)) {
				hasEditedPreferences = true;
				showButtonsBar(true);
				onPreferenceEdited(preference, newValue);
				result = true;
			}

			return result;
		}
	};

	private SwipeRefreshLayout pullToRefreshLayout; 

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_abstract_preference, container, false);
		// Resets the action bar to its normal elements before any edit has happened.
		showButtonsBar(false);
		// initPreferences must run before initPullToRefresh. Pull-to-refresh calls
		// startDataUpdates, which expects the preference screen to exist.
		initPreferences();
		initDisablingModalView();
		initPullToRefresh(view);
		return view;
	}	
	
	@Override
	public void onResume() {
		super.onResume();
		// Paired with the unregister in onPause, so summaries are only refreshed while the
		// fragment is resumed.
		registerPreferenceChangeListener();
		TortevoApplication.getInstance().pingRunningTasks(UpdateUserProfileTask.class, UpdateCompaniesTask.class);
		// A non-forced load does not show the spinner itself. The task's started event does that
		// if it really runs.
		startDataUpdates(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		hideProgress();
		showButtonsBar(false);
		// Cleared here so a later resume starts from a not-syncing state even if the finished
		// event never arrived.
		isProfileSyncInProgress = false;
		unregisterPreferenceChangeListener();
	}
	
	
	protected void registerPreferenceChangeListener() {
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}
	
	protected void unregisterPreferenceChangeListener() {
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Fires for any key in the shared store. findPreference returns null for keys not on this
	 * screen, which updatePrefSummary ignores, but onPreferenceChanged may receive null.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

		if (getActivity() != null) {

			final Preference pref = findPreference(key);
			
			// The listener is detached around the summary update so that a store write during it
			// cannot re-enter this method.
			updatePrefSummarySilently(pref);
			
			onPreferenceChanged(pref);
		}
	}
	
	/**
	 * Starts the profile load and passes five dependent task classes to
	 * clearTaskLastExecutionTimeLegacy, so their recorded run times are discarded after profile
	 * data may have changed.
	 */
	protected void startDataUpdates(boolean force) {
		startUserProfileUpdate(force);
		
		TasksExecutor.clearTaskLastExecutionTimeLegacy(getActivity().getApplicationContext(), 
				LoadUserProfileStatsTask.class,
				LoadGoalAndStats.class,
				UpdateSocialTask.class,
				LoadWorkoutDetailsTask.class,
				LoadWorkoutsForChartsTask.class);
	}
	
	/**
	 * launch() reports whether the task started. If it did not start, any pull-to-refresh spinner
	 * and overlay are cleared. If it started and force is set, the list is locked at once.
	 */
	private void startUserProfileUpdate(boolean force) {
		boolean syncStarted = TaskLauncher.initTask(getActivity(), new LoadUserProfileTask(), force).launch();
		if (syncStarted) {
			if (force) {
				setRefreshing();	
			}
		}
		else {
			setRefreshComplete();
		}
	}

	protected abstract int getScreenXmlId();
	
	/**
	 * initPreferencesName has to run first so that addPreferencesFromResource binds to the profile
	 * preference store. Listeners reach only one level of category nesting; initSummary recurses
	 * fully.
	 */
	protected void initPreferences() {
		initPreferencesName();
		addPreferencesFromResource(getScreenXmlId());

		for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
			Preference pref = getPreferenceScreen().getPreference(i);
			initSummary(pref);

			if (pref instanceof PreferenceCategory) {
				PreferenceCategory prefCat = (PreferenceCategory) pref;
				
				for (int j = 0; j < prefCat.getPreferenceCount(); j++) {
					pref = prefCat.getPreference(j);
					pref.setOnPreferenceChangeListener(mPrefChangeListener);
				}
			} else {
				pref.setOnPreferenceChangeListener(mPrefChangeListener);
			}
		}
		
		// Validators are rebuilt on every call, so reloadPreferences discards any changeValidator
		// replacements.
		validators = initPreferenceValidators();
	}

	private void initDisablingModalView() {
		modalView = new LinearLayout(getActivity().getApplicationContext());
		modalView.setBackgroundColor(getResources().getColor(R.color.settings_disabling_modal));
		modalView.setVisibility(View.INVISIBLE);

		// MATCH_PARENT in both directions makes the overlay cover the whole content area.
		getActivity().addContentView(modalView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	private void initPullToRefresh(View view) {
		pullToRefreshLayout = SwipeRefreshLayoutTortevo.on(view.findViewById(android.R.id.list))
				.create();

		pullToRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A pull always forces the load, so it runs even when a non-forced load would be
				// skipped.
				startDataUpdates(true);
			}
		});

		pullToRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_bright,
				android.R.color.holo_green_light, android.R.color.holo_orange_dark);
	}
	
	protected abstract Map<String, FieldValidator> initPreferenceValidators();
	
	/**
	 * Replaces or adds the validator for key. This requires a non-null map, so it must not be used
	 * on screens whose subclass returns null.
	 */
	public void changeValidator(String key, FieldValidator validator) {
		validators.put(key, validator);
	}

	/**
	 * Hook called after the summary refresh for a stored change; pref may be null.
	 */
	protected void onPreferenceChanged(Preference pref) {
	}

	/**
	 * Forces a reload before finishing, so edited values stored locally are refreshed from the
	 * profile load.
	 */
	protected void onCancelClicked() {
        startDataUpdates(true);
        getActivity().finish();
	}

	/**
	 * With true, the action bar shows Cancel and Save. Save runs only when
	 * ConnectionAwareClickListener sees a connection. With false, the standard action bar elements
	 * are restored.
	 */
	public void showButtonsBar(boolean show) {
		if (show) {
            ActionBarUtils.initCancelSaveButtons(((AppCompatActivity) getActivity()).getSupportActionBar(),
                    R.string.cancel, R.string.save,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onCancelClicked();
                        }
                    },
                    new ConnectionAwareClickListener(getActivity()) {
                        @Override
                        public void connectionAvailableAction(View view) {
                            onSaveClicked();
                        }

                        @Override
                        protected void connectionNotAvailableAction(View buttonView) {
                            super.connectionNotAvailableAction(buttonView);
                        }
                    }
            );
		} else {
            ActionBarUtils.configureActionBarElements(((AppCompatActivity) getActivity()).getSupportActionBar(),
					true, true, true, false);
		}
	}
	
	protected void initPreferencesName() {
		final PreferenceManager manager = getPreferenceManager();
		PreferenceUtils.initProfilePreferenceManager(manager);
	}
	
	/**
	 * Recurses into categories at any depth, so every leaf preference gets an initial summary.
	 */
	private void initSummary(Preference p) {
		if (p instanceof PreferenceCategory) {
			PreferenceCategory pCat = (PreferenceCategory) p;
			for (int i = 0; i < pCat.getPreferenceCount(); i++) {
				initSummary(pCat.getPreference(i));
			}
		} else {
			updatePrefSummary(p);
		}
	}
	
	private void updatePrefSummarySilently(Preference p) {
		unregisterPreferenceChangeListener();
		updatePrefSummary(p);
		registerPreferenceChangeListener();
	}
	
	/**
	 * List preferences show their selected entry. Edit-text preferences show their text, or a
	 * tinted placeholder when empty. Masking uses the variation bits: for TYPE_CLASS_TEXT |
	 * TYPE_TEXT_VARIATION_PASSWORD (0x81), 0x81 & 0xFF0 = 0x80, so "secret" is shown as "******".
	 */
	private void updatePrefSummary(Preference p) {
		if (p instanceof ListPreference) {
			ListPreference listPref = (ListPreference) p;
			p.setSummary(getListEntrySummary(listPref));
		}

		if (p instanceof EditTextPreference) {
			EditTextPreference editTextPref = (EditTextPreference) p;
			String value = editTextPref.getText();
			int inputType = editTextPref.getEditText().getInputType();
			int variation = inputType & InputType.TYPE_MASK_VARIATION;
			
			if (!TextUtils.isEmpty(value)) {
				boolean isPassword = 
						   variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
						|| variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD
						|| variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
		
				if (isPassword) {
					value = value.replaceAll(".", "*");
				}
		
				p.setSummary(value);
			} else {
				Spannable summary = new SpannableString(getString(R.string.settings_empty_pref_placeholder));
				summary.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pref_empty_summary_hint)), 0 , summary.length(), 0);
				p.setSummary(summary);
			}
		}
	}
	

	protected abstract UserProfile.PreferenceType getPreferenceType();

	/**
	 * Enabling also removes the two divider preferences by key from the top-level screen;
	 * disabling leaves them in place. Title and summary are re-tinted with spans, and a null title
	 * or summary becomes an empty string.
	 */
	protected void setPreferenceEnabled(Preference p, boolean enabled, String topDividerKey, String bottomDividerKey) {
		p.setEnabled(enabled);
		p.setSelectable(enabled);

		if (enabled) {
			removePreference(getPreferenceScreen().findPreference(topDividerKey));
			removePreference(getPreferenceScreen().findPreference(bottomDividerKey));
		}

		// Tint title & summary to match the enabled state
		SpannableString title =
				new SpannableString(p.getTitle() != null ? p.getTitle() : "");
		final int titleColorRes = 
				enabled ? R.color.prefs_primary_text : R.color.prefs_primary_text_disabled;
		title.setSpan(new ForegroundColorSpan(getResources().getColor(titleColorRes)), 0, title.length(), 0);
		p.setTitle(title);

		SpannableString summary =
				new SpannableString(p.getSummary() != null ? p.getSummary() : "");
		final int summaryColorRes =
				enabled ? R.color.prefs_secondary_text : R.color.prefs_secondary_text_disabled;
		summary.setSpan(new ForegroundColorSpan(getResources().getColor(summaryColorRes)), 0, summary.length(), 0);
		p.setSummary(summary);
	}
	
	/**
	 * Null-safe, and it only removes direct children of the preference screen.
	 */
	private boolean removePreference(Preference pref) {
		return pref != null ? getPreferenceScreen().removePreference(pref) : false;
	}
	
	/**
	 * Subclasses may override this to show something other than the selected entry text.
	 */
	protected CharSequence getListEntrySummary(ListPreference listPref) {
		return listPref.getEntry();
	}
	
	protected void onSaveClicked() {
		// Stored values are validated first; the update is launched forced so it is not skipped.
		if (isValid()) {
			TaskLauncher.initTask(getActivity(), new UpdateUserProfileTask(getPreferenceType()), true).launch();
		}
	}
	
	/**
	 * Validates the values already stored, not pending dialog input. Convertible preferences are
	 * stored as floats and formatted with "%f" in the app locale: 72.5 becomes "72.500000" in an
	 * English locale or "72,500000" in a German one. A missing float reads as 0f, and a missing
	 * string as null. The first failure stops the loop, so only one toast appears.
	 */
	protected boolean isValid() {
		boolean valid = true;
		
		if (validators != null) {

			SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();		
			
			String prefVal;
			Preference pref;
			
			for (String key : validators.keySet()) {
				pref = getPreferenceScreen().findPreference(key);
				
				if (pref instanceof ConvertibleEditTextPreference) {
					prefVal = String.format(LocalisationManager.getInstance().getLocale(), "%f",prefs.getFloat(key, 0f));
				} else {
					prefVal = prefs.getString(key, null);
				}
				
				if (!checkPreference(pref, prefVal)) {
					valid = false;
					break;
				}
			}
		}
		
		return valid;
	}
	
	public boolean checkPreference(String key, Object newValue) {
		Preference pref = getPreferenceScreen().findPreference(key);
		return checkPreference(pref, newValue);
	}
	
	public boolean checkPreference(Preference preference, Object newValue) {
        return checkPreference(preference, newValue, validators);
	}

    /**
     * The value passes when there is no map, no preference or no validator for its key. The
     * preference title is passed to the validator as the field name for its message.
     */
    public boolean checkPreference(Preference preference, Object newValue, Map<String, FieldValidator> validators) {
        if (validators != null && preference != null) {
            final String key = preference.getKey();
            FieldValidator validator = validators.get(key);
            if (validator != null) {
                try {
                    final String fieldname = preference.getTitle().toString();
                    validator.check(fieldname, newValue);
                } catch (ConstraintSatisfactionException e) {
                    String errMsg = FailureInfo.getUserFriendlyMessage(e, getActivity());
                    Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }
	
	protected void reloadPreferences() {
		// Clearing the screen first keeps addPreferencesFromResource from merging into the old
		// hierarchy. The rebuild re-reads stored values, summaries, listeners and validators.
		setPreferenceScreen(null);
		initPreferences();	
	}

	/**
	 * Requires a live view, because getView() is dereferenced. The spinner change is posted so it
	 * applies after the layout pass.
	 */
	protected void setRefreshing() {
		getView().findViewById(android.R.id.list).setEnabled(false);

		if (pullToRefreshLayout != null) {
			pullToRefreshLayout.post(new Runnable() {
				@Override
				public void run() {
					pullToRefreshLayout.setRefreshing(true);
				}
			});
		}

		modalView.setVisibility(View.VISIBLE);
	}
	
	protected void setRefreshComplete() {
		getView().findViewById(android.R.id.list).setEnabled(true);

		if (pullToRefreshLayout != null) {
			pullToRefreshLayout.post(new Runnable() {
				@Override
				public void run() {
					pullToRefreshLayout.setRefreshing(false);
				}
			});
		}

		modalView.setVisibility(View.INVISIBLE);
	}

	
	private void showProgress() {
		if (progress == null) {
			// Not cancelable, so it stays until the update task's finished event calls
			// hideProgress, or until onPause.
			progress = new ProgressDialog(getActivity());
			progress.setMessage(getString(R.string.saving_general));
			progress.setCancelable(false);
			progress.show();
		}
	}
	
	private void hideProgress() {
		if (progress != null) {
			progress.dismiss();
			progress = null;
		}
	}
	
	protected void onPreferenceEdited(Preference preference, Object newValue) {
	}

	/**
	 * Returned by getEventBusListeners. The callbacks run on the main thread, so they can touch
	 * views directly.
	 */
	private final EventBusListener[] listeners = new EventBusListener[]{
			new LoadUserProfileTask.Listener() {
				@Override
				public void onEventMainThread(LoadUserProfileTask.StartedEvent event) {
					isProfileSyncInProgress = true;
					setRefreshing();
				}

				@Override
				public void onEventMainThread(LoadUserProfileTask.FinishedEvent event) {
					// The screen is rebuilt so it shows the freshly loaded profile values.
					reloadPreferences();
					setRefreshComplete();
					isProfileSyncInProgress = false;
				}
			},
			new UpdateUserProfileTask.Listener() {

				@Override
				public void onEventMainThread(UpdateUserProfileTask.StartedEvent event) {
					showProgress();
					// Keeps Cancel/Save visible while saving, so a failed save can be retried.
					showButtonsBar(true);
				}

				@Override
				public void onEventMainThread(UpdateUserProfileTask.FinishedEvent event) {
					hideProgress();
					// On success, homeclub-related preferences are cleared, the activity is
					// finished and a forced reload starts. Otherwise a server error message is
					// shown when present, else the generic network/error handling runs.
					if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
						Toaster.show(R.string.settings_profile_saved, Toast.LENGTH_LONG);
						PreferenceUtils.clearHomeclubRelatedPreferences(getActivity());
						getActivity().finish();
						startDataUpdates(true);
					}
					else if (event.getError() != null) {
						Toaster.show(event.getError().message, Toast.LENGTH_LONG);
					}
					else {
						handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
					}
				}
			}
	};

	@Override
	public boolean backButtonWasPressed() {
		// Returns true in every case; a forced reload happens only after an accepted edit.
		if (hasEditedPreferences) {
			startDataUpdates(true);
		}
		return true;
	}

	@Override
	@Nullable
	public EventBusListener[] getEventBusListeners() {
		return listeners;
	}

}
