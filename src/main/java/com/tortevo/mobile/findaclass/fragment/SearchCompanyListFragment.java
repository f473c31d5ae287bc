/*
 * Company search list that opens the selected club's screen, passing along the class type and the
 * personal flag it was created with. Both values travel as fragment arguments set by newInstance
 * and are read back in onCreate.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.os.Bundle;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.ui.fragment.BaseSearchCompanyListFragment;
import com.tortevo.mobile.findaclass.ClubActivity;
import com.tortevo.mobile.legacy.ui.BottomBarManager;

public class SearchCompanyListFragment extends BaseSearchCompanyListFragment {

	public static final String FRAGMENT_TAG = SearchCompanyListFragment.class.getSimpleName();

	private static final String ARGS_CLASS_TYPE = "ARGS_CLASS_TYPE";
	private static final String ARGS_IS_PERSONAL = "ARGS_IS_PERSONAL";

	protected String classType;

	public static SearchCompanyListFragment newInstance(String classType, boolean isPersonal) {
		SearchCompanyListFragment fragment = new SearchCompanyListFragment();
		Bundle args = new Bundle();
		args.putString(ARGS_CLASS_TYPE, classType);
		args.putBoolean(ARGS_IS_PERSONAL, isPersonal);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These are read before super.onCreate so that they are already set when the base class
		// runs its own creation. The arguments must exist, which means the fragment has to be
		// built through newInstance.
		classType = getArguments().getString(ARGS_CLASS_TYPE);
		isPersonal = getArguments().getBoolean(ARGS_IS_PERSONAL);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onCompanySelected(Company company) {
		// When the host activity manages a bottom bar, its current tab is passed on to the club
		// screen; otherwise tab 0 is used.
		if(getActivity() instanceof BottomBarManager){
			startActivity(ClubActivity.createIntent(getActivity(), company.getUuid(), company.getName(), classType, ((BottomBarManager)getActivity()).getCurrentTab(), isPersonal));
		} else {
			startActivity(ClubActivity.createIntent(getActivity(), company.getUuid(), company.getName(), classType, 0, isPersonal));
		}
	}
}
