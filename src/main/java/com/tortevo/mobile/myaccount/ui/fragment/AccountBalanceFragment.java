/*
 * Lists the user's session balances on top of an array-based list fragment. onCreateLoader creates
 * a loader for the home club, and postLoadDataTask launches a LoadAccountBalanceTask. The task's
 * started and finished events reach the base class through the listener returned by
 * getEventBusListeners. The home club id is read in onCreate, so the loader and the task both rely
 * on onCreate having run first. The header and top divider are shown or hidden alongside the base
 * class's list and no-data states.
 */
package com.tortevo.mobile.myaccount.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadAccountBalanceTask;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.myaccount.ui.adapter.AccountBalanceListAdapter;
import com.tortevo.mobile.myaccount.ui.loader.AccountBalanceLoader;

import java.util.List;

public class AccountBalanceFragment extends AbstractArrayBasedListFragment<BalanceItem> {

    public static final String TAG = AccountBalanceFragment.class.getSimpleName();

	private String homeClubUuid;
	/**
	 * Must be declared before taskListeners: field initialisers run in order, and the array
	 * captures this reference, which would otherwise still be null.
	 */
	protected LoadAccountBalanceTask.Listener loadAccountBalanceListener = new LoadAccountBalanceTask.Listener() {
		@Override
		public void onEventMainThread(LoadAccountBalanceTask.StartedEvent event) {
			loadDataStarted();
		}

		@Override
		public void onEventMainThread(LoadAccountBalanceTask.FinishedEvent event) {
			loadDataFinished(event);
		}
	};
	/**
	 * getEventBusListeners hands back this same array on every call.
	 */
	private final EventBusListener taskListeners[] = new EventBusListener[] { loadAccountBalanceListener };
	private View headerView;
	private View topDividerView;

    public static AccountBalanceFragment newInstance() {
        return new AccountBalanceFragment();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		homeClubUuid = TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid();
	}

	@Override
	public EventBusListener[] getEventBusListeners() {
		return taskListeners;
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.fragment_account_balance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base class inflates the layout from getLayoutResource. The header and divider are
		// then looked up from it, and showNoData and showListView toggle them, so those two
		// methods expect onCreateView to have run.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		headerView = view.findViewById(R.id.account_balance_header);
		topDividerView = view.findViewById(R.id.account_balance_top_divider);
		return view;
	}

	@Override
	protected int getNoDataMessage() {
		return R.string.my_account_no_sessions;
	}

	@Override
	protected SingleTypeAdapter<BalanceItem> getArrayAdapter() {
		return new AccountBalanceListAdapter(getActivity());
	}

	@Override
	public Loader<List<BalanceItem>> onCreateLoader(int id, Bundle bundle) {
		return new AccountBalanceLoader(getActivity(), homeClubUuid);
	}

	@Override
	protected boolean postLoadDataTask(boolean showProgressBar) {
		// The offline message option is set on the launcher before launch, and launch's boolean
		// result is passed back to the base class.
		return TaskLauncher.initTask(getActivity(), new LoadAccountBalanceTask(homeClubUuid), showProgressBar)
				.setLastUpdatedOfflineMessage().launch();
	}

	@Override
	protected void showNoData() {
		super.showNoData();
		// GONE takes the header and divider out of the layout while there is nothing to list.
		// showListView makes them visible again.
		headerView.setVisibility(View.GONE);
		topDividerView.setVisibility(View.GONE);
	}

	@Override
	protected void showListView() {
		super.showListView();
		headerView.setVisibility(View.VISIBLE);
		topDividerView.setVisibility(View.VISIBLE);
	}

}
