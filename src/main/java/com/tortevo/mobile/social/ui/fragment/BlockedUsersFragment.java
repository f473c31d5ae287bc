/*
 * Lists the users flagged as blocked in local storage and lets the user unblock one through an
 * action mode. Rows come from a CursorLoader over SocialUsers restricted to is_blocked = 1 and
 * sorted by name. LoadBlockedUsersTask refreshes the data, and its events drive loadDataStarted
 * and loadDataFinished, while UnblockUserTask events drive sendDataStarted and sendDataFinished.
 * Tapping a row reads that row into a SocialUser and opens a contextual action mode; its unblock
 * item launches UnblockUserTask for that user and closes the mode.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.fragment.AbstractCursorBasedListFragment;
import com.tortevo.mobile.core.util.CursorUtils;
import com.tortevo.mobile.core.util.UIUtils;
import com.tortevo.mobile.social.model.SocialUser;
import com.tortevo.mobile.social.task.LoadBlockedUsersTask;
import com.tortevo.mobile.social.task.UnblockUserTask;

public class BlockedUsersFragment extends AbstractCursorBasedListFragment
{
	public static BlockedUsersFragment newInstance()
	{
		return new BlockedUsersFragment();
	}

	public BlockedUsersFragment()
	{
	}

	@Override
	public void onResume()
	{
		super.onResume();
		setUserVisibleHint(true);
	}

	@Override
	protected CursorAdapter getCursorAdapter()
	{
		// The adapter starts with no cursor. Flags 0 turns off CursorAdapter's automatic requery
		// and content observer.
		return new BlockedUsersAdapter(getActivity(), null, 0);
	}

	/**
	 * The first listener reports load progress and the second reports send (unblock) progress, so
	 * the two kinds of work use separate state callbacks.
	 */
	private final EventBusListener[] listeners = new EventBusListener[] {
		new LoadBlockedUsersTask.Listener()
		{
			@Override
			public void onEventMainThread(LoadBlockedUsersTask.StartedEvent event)
			{
				loadDataStarted();
			}
			@Override
			public void onEventMainThread(LoadBlockedUsersTask.FinishedEvent event)
			{
				loadDataFinished(event);
			}
		},
		new UnblockUserTask.Listener()
		{
			@Override
			public void onEventMainThread(UnblockUserTask.StartedEvent event)
			{
				sendDataStarted();
			}
			@Override
			public void onEventMainThread(UnblockUserTask.FinishedEvent event)
			{
				sendDataFinished(event);
			}
		}
	};

	@Override
	@Nullable
	public EventBusListener[] getEventBusListeners()
	{
		return listeners;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args)
	{
		CursorLoader loader = null;
		switch (id)
		{
		// Only loader id 0 is handled; any other id leaves loader null, and null is returned.
		case 0:
			// A null projection returns all columns. The selection is a fixed literal with no
			// arguments, so only rows with is_blocked equal to 1 appear, ordered by name
			// ascending.
			loader =
					new CursorLoader(getActivity(),
									 StorageContract.SocialUsers.CONTENT_URI,
									 null,
									 "is_blocked = 1",
									 null,
									 "name ASC");
			break;
		}
		return loader;
	}

	@Override
	protected int getNoDataMessage()
	{
		return R.string.no_blocked_user_info;
	}

	@Override
	protected boolean postLoadDataTask(boolean forceLoad)
	{
		// forceLoad is passed through to TaskLauncher unchanged.
		return TaskLauncher.initTask(getActivity(), new LoadBlockedUsersTask(), forceLoad).launch();
	}

	private static class BlockedUsersAdapter extends CursorAdapter
	{
		public BlockedUsersAdapter(Context context, Cursor c, int flags)
		{
			super(context, c, flags);
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent)
		{
			// The platform layout simple_list_item_1 holds one TextView with the id text1, which
			// UserItemViewHolder looks up.
			final View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
			final UserItemViewHolder viewHolder = new UserItemViewHolder(view);
			// Storing the holder as the view's tag lets bindView reuse the looked-up TextView when
			// a row view is recycled, without searching the view again.
			view.setTag(viewHolder);
			return view;
		}

		@Override
		public void bindView(View view, Context context, Cursor cursor)
		{
			final UserItemViewHolder viewHolder = (UserItemViewHolder) view.getTag();
			// Only the name column is shown in each row.
			viewHolder.nameView.setText(CursorUtils.getString(cursor, "name"));
		}
	}

	protected static class UserItemViewHolder
	{
		final TextView nameView;

		public UserItemViewHolder(View view)
		{
			this.nameView = (TextView) UIUtils.findViewById(view, android.R.id.text1);
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id)
	{
		// CursorAdapter.getItem moves the cursor to the given position and returns it, so
		// fromCursor reads the tapped row. The host activity must be a BaseActivity, because it is
		// cast to one to start the action mode.
		final SocialUser user = SocialUser.fromCursor((Cursor) getListAdapter().getItem(position));
		((BaseActivity) getActivity()).startSupportActionMode(new ActionModeCallback(user));
	}

	private final class ActionModeCallback implements ActionMode.Callback
	{
		/**
		 * The user is captured when the row is tapped, so the unblock acts on that user even if
		 * the list changes while the action mode is open.
		 */
		private final SocialUser user;

		private ActionModeCallback(SocialUser user)
		{
			this.user = user;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, final Menu menu)
		{
			mode.getMenuInflater().inflate(R.menu.blocked_users_context, menu);
			final MenuItem item = menu.findItem(R.id.unblockUser);
			// This menu item has a custom action view. Clicks on an action view are not passed to
			// onActionItemClicked automatically, so the click is forwarded through
			// performIdentifierAction using the item's id.
			item.getActionView().setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					menu.performIdentifierAction(item.getItemId(), 0);
				}
			});
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu)
		{
			// Returning false tells the action mode that the menu was not changed.
			return false;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item)
		{
			boolean handled = false;
			if (item.getItemId() == R.id.unblockUser)
			{
				// The task is force-launched and the mode closes at once. The result arrives later
				// through the UnblockUserTask listener as sendDataStarted and sendDataFinished.
				TaskLauncher.initTask(getActivity(), new UnblockUserTask(user.id), true).launch();
				mode.finish();
				handled = true;
			}
			return handled;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode)
		{
		}
	}
}
