/*
 * Builds one tour page by wrapping the base page in a vertical layout with a button row below it.
 * The arguments record whether this is the last page, plus the class type and personal flag that
 * the next screen receives. Skip, relabelled done on the last page, opens the home club screen.
 * The sign-in button appears only on the last page. Both buttons finish the activity after
 * starting the next screen.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.fragment.AbstractTourFragment;
import com.tortevo.mobile.findaclass.GroupExTourActivity;
import com.tortevo.mobile.findaclass.HomeClubActivity;
import com.tortevo.mobile.findaclass.MyIClubAuthActivity;

/**
 * One page of the find-a-class tour. Every page lets the user skip to the home club's classes; the
 * last page also offers to sign in to MYiCLUB.
 */
public class GroupExTourFragment extends AbstractTourFragment {

	private static final String ARG_IS_LAST = "ARG_IS_LAST";
	private static final String ARG_CLASS_TYPE = "ARG_CLASS_TYPE";
	private static final String ARG_IS_PERSONAL = "ARG_IS_PERSONAL";

	public static GroupExTourFragment newInstance(@DrawableRes int logo, String title, String text, boolean isLast,
												  String classType, boolean isPersonal) {
		GroupExTourFragment fragment = new GroupExTourFragment();
		Bundle args = buildContentArgumentsBundle(null, logo, title, text);
		args.putBoolean(ARG_IS_LAST, isLast);
		args.putString(ARG_CLASS_TYPE, classType);
		args.putBoolean(ARG_IS_PERSONAL, isPersonal);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View page = super.onCreateView(inflater, container, savedInstanceState);
		final Bundle args = getArguments();
		final boolean isLast = args.getBoolean(ARG_IS_LAST);
		final String classType = args.getString(ARG_CLASS_TYPE);
		final boolean isPersonal = args.getBoolean(ARG_IS_PERSONAL);

		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		// A height of 0 with weight 1 lets the page fill whatever the button row leaves.
		root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
		// The row is not attached when inflated, so it is added next with the layout params
		// inflated from its layout.
		View buttons = inflater.inflate(R.layout.view_group_ex_tour_buttons, root, false);
		root.addView(buttons);

		View signIn = buttons.findViewById(R.id.bt_group_ex_tour_sign_in);
		signIn.setVisibility(isLast ? View.VISIBLE : View.GONE);
		signIn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Other hosts still navigate; only the event is skipped.
				if (getActivity() instanceof GroupExTourActivity) {
					((GroupExTourActivity) getActivity()).trackMyIClubLoginEvent();
				}
				startActivity(MyIClubAuthActivity.createIntent(getActivity(), true, classType, isPersonal));
				// Finishing removes the tour, so back from the next screen does not return to it.
				getActivity().finish();
			}
		});

		buttons.findViewById(R.id.bt_group_ex_tour_skip).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The skip event is tracked only on pages before the last one, where the button
				// reads skip rather than done.
				if (!isLast && getActivity() instanceof GroupExTourActivity) {
					((GroupExTourActivity) getActivity()).trackSkipEvent();
				}
				startActivity(HomeClubActivity.createIntent(getActivity(), classType, isPersonal));
				getActivity().finish();
			}
		});
		((android.widget.TextView) buttons.findViewById(R.id.bt_group_ex_tour_skip))
				.setText(isLast ? R.string.group_ex_tour_done : R.string.group_ex_tour_skip);
		return root;
	}
}
