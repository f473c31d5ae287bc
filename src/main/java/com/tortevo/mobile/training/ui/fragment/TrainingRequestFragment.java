package com.tortevo.mobile.training.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.training.model.RequestTrainerType;
import com.tortevo.mobile.training.model.TrainingRequestType;
import com.tortevo.mobile.training.ui.TrainingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Training page 1: the request for the chosen service, with the member's goal (for a trainer),
 * comments and phone.
 */
public class TrainingRequestFragment extends Fragment {

	/**
	 * Key for the chosen service in the saved state, so a recreated fragment keeps it.
	 */
	private static final String STATE_TRAINING_TYPE = "trainingType";

	private TrainingRequestType trainingType;

	private TextView titleView;
	private View goalGroup;
	private Spinner goalsSpinner;
	private EditText commentsView;
	private EditText phoneView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A type given through setTrainingType before the view exists wins over the saved one.
		// Either way it must be set by now, because showTrainingType reads it below.
		if (trainingType == null && savedInstanceState != null) {
			trainingType = (TrainingRequestType) savedInstanceState.getSerializable(STATE_TRAINING_TYPE);
		}
		View rootView = inflater.inflate(R.layout.fragment_training_request, container, false);
		titleView = (TextView) rootView.findViewById(R.id.training_request_title);
		goalGroup = rootView.findViewById(R.id.training_goal_group);
		goalsSpinner = (Spinner) rootView.findViewById(R.id.training_goals);
		commentsView = (EditText) rootView.findViewById(R.id.training_comments);
		phoneView = (EditText) rootView.findViewById(R.id.training_phone);

		// The goals in the order of RequestTrainerType, so a position is a constant's ordinal.
		List<String> goals = new ArrayList<>();
		for (RequestTrainerType goal : RequestTrainerType.values()) {
			goals.add(getString(goal.getName()));
		}
		goalsSpinner.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.view_dropdown_item, android.R.id.text1, goals));

		rootView.findViewById(R.id.training_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapter was filled from RequestTrainerType.values(), so the selected
				// position is that goal's ordinal.
				RequestTrainerType goal = RequestTrainerType.values()[goalsSpinner.getSelectedItemPosition()];
				((TrainingActivity) getActivity()).sendTrainingRequest(trainingType, goal,
						commentsView.getText().toString().trim(), phoneView.getText().toString().trim());
			}
		});
		// Runs after the views are looked up, because it writes to titleView and goalGroup.
		showTrainingType();
		return rootView;
	}

	/**
	 * The service the request is for; chosen on page 0 before this page opens, and again when the
	 * member goes back and chooses another.
	 */
	public void setTrainingType(TrainingRequestType trainingType) {
		this.trainingType = trainingType;
		// Before the view exists there is nothing to update; onCreateView shows the type once the
		// views are there.
		if (getView() != null) {
			showTrainingType();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable(STATE_TRAINING_TYPE, trainingType);
	}

	private void showTrainingType() {
		titleView.setText(trainingType.getName());
		// Only a trainer is asked for with a goal.
		goalGroup.setVisibility(trainingType == TrainingRequestType.REQUEST_TRAINER ? View.VISIBLE : View.GONE);
	}
}
