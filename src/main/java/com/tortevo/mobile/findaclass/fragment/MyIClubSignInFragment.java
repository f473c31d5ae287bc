/*
 * Collects a username and password, launches the sign-in task with them, and reacts to that task's
 * broadcasts. The receiver, registered only while the fragment is resumed, shows the host's
 * progress when the task starts and hides it when the task finishes. After finishing, it either
 * completes the sign-in or shows a failure toast. On success the activity reports RESULT_OK and
 * finishes, first opening the home club screen when the arguments ask for it.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.findaclass.HomeClubActivity;
import com.tortevo.mobile.legacy.task.TaskLauncher;
import com.tortevo.mobile.legacy.task.TaskType;
import com.tortevo.mobile.legacy.task.TasksService;

/**
 * Signs the member in to MYiCLUB with the home club. After signing in the member goes on to the
 * home club's classes when asked to, else back to where they came from.
 */
public class MyIClubSignInFragment extends Fragment {

    private static final String ARG_FORCE_HOME_CLUB = "arg_force_home_club";
    private static final String ARG_CLASS_TYPE = "arg_class_type";
    private static final String ARG_IS_PERSONAL = "arg_is_personal";

    private EditText usernameView;
    private EditText passwordView;

    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The host must be a BaseActivity, or this cast throws.
            if (TaskType.LOGIN_MY_I_CLUB.getTaskStartedAction().equals(intent.getAction())) {
                ((BaseActivity) getActivity()).showProgress(R.string.my_i_club_signing_in);
            } else {
                ((BaseActivity) getActivity()).hideProgress();
                // A finish broadcast without a result code counts as a success.
                int result = intent.getIntExtra(TasksService.EXTRA_TASK_EXECUTION_RESULT_CODE, TasksService.TASK_EXECUTION_RESULT_CODE_SUCCESS);
                if (TasksService.isSuccess(result)) {
                    onSignedIn();
                } else {
                    Toast.makeText(getActivity(), R.string.my_i_club_sign_in_failed, Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    public static MyIClubSignInFragment newInstance(boolean forceRedirectToHomeClub, String classType, boolean isPersonal) {
        MyIClubSignInFragment fragment = new MyIClubSignInFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FORCE_HOME_CLUB, forceRedirectToHomeClub);
        args.putString(ARG_CLASS_TYPE, classType);
        args.putBoolean(ARG_IS_PERSONAL, isPersonal);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_i_club_sign_in, container, false);
        usernameView = (EditText) root.findViewById(R.id.et_my_i_club_username);
        passwordView = (EditText) root.findViewById(R.id.et_my_i_club_password);
        root.findViewById(R.id.bt_my_i_club_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction(TaskType.LOGIN_MY_I_CLUB.getTaskStartedAction());
        filter.addAction(TaskType.LOGIN_MY_I_CLUB.getTaskFinishedAction());
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, filter);
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
        super.onPause();
    }

    private void signIn() {
        // Only the username is trimmed, so a username of only spaces is rejected, while spaces in
        // the password are sent unchanged.
        String username = usernameView.getText().toString().trim();
        String password = passwordView.getText().toString();
        // With an empty field, only a toast is shown: no event is tracked and no task is launched.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            Toast.makeText(getActivity(), R.string.my_i_club_enter_credentials, Toast.LENGTH_SHORT).show();
            return;
        }
        // The event is tracked before the task is launched, so every attempt is counted, including
        // failed ones.
        TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.FIND_A_CLASS_MYICLUB_SIGN_IN.newEvent());
        TaskLauncher.initTask(getActivity(), TaskType.LOGIN_MY_I_CLUB)
                .addExtra(TaskType.PARAM_LOGIN, username)
                .addExtra(TaskType.PARAM_PASSWORD, password)
                .launchForce();
    }

    private void onSignedIn() {
        Bundle args = getArguments();
        // The flag decides only whether the home club screen is opened; the result and finish
        // below always follow.
        if (args.getBoolean(ARG_FORCE_HOME_CLUB)) {
            startActivity(HomeClubActivity.createIntent(getActivity(), args.getString(ARG_CLASS_TYPE), args.getBoolean(ARG_IS_PERSONAL)));
        }
        // A class's details screen that asked for the sign-in goes on to enroll.
        getActivity().setResult(Activity.RESULT_OK);
        // setResult comes before finish so that the caller receives RESULT_OK.
        getActivity().finish();
    }
}
