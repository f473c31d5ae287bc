/*
 * Shows one social activity as a non-selectable list header with its comments listed below, and
 * lets the current user post, edit or remove comments, block a comment's author, and applaud or
 * share the activity. Comment rows come from a SocialCommentsLoader (loader id 0). Changes go
 * through tasks started with TaskLauncher, and their Started and Finished events reach the
 * listener fields gathered in eventBusListeners. Finished events call syncData or reload, and
 * reload reads the event again from SocialStorageDAO and rebuilds the header. A long press opens a
 * contextual action mode whose ActionModeCallback keeps track of the selected comment. onCreate
 * reads the arguments that newInstance stores.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.support.v7.view.ActionMode;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;
import com.tortevo.mobile.core.ui.listener.ConnectionAwareClickListener;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.Applause;
import com.tortevo.mobile.social.model.Comment;
import com.tortevo.mobile.social.model.SocialEvent;
import com.tortevo.mobile.social.model.SocialUser;
import com.tortevo.mobile.social.task.ApplaudSocialTask;
import com.tortevo.mobile.social.task.BlockUserTask;
import com.tortevo.mobile.social.task.LoadSocialCommentsTask;
import com.tortevo.mobile.social.task.PostCommentTask;
import com.tortevo.mobile.social.task.RemoveCommentTask;
import com.tortevo.mobile.social.task.RemoveSocialActivityTask;
import com.tortevo.mobile.social.task.UpdateSocialTask;
import com.tortevo.mobile.social.ui.EditSocialCommentActivity;
import com.tortevo.mobile.social.ui.FacebookHelper;
import com.tortevo.mobile.social.ui.adapter.EventEntryFactory;
import com.tortevo.mobile.social.ui.adapter.ViewHolder;
import com.tortevo.mobile.social.ui.adapter.entries.SocialEventEntry;
import com.tortevo.mobile.social.ui.loader.SocialCommentsLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers isApplauseInProgress from applauseInProgressMap, which gets an entry when an applaud
 * task starts and is emptied in onPause.
 */
public class SocialFeedCommentsFragment extends AbstractArrayBasedListFragment<Comment> implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		KnowsApplauseInProgress {
	
	/**
	 * newInstance always sets this to true; onCreate creates the FacebookHelper only when it is
	 * true, and a missing key counts as false.
	 */
	public static final String EXTRA_SHARE_ENABLED = "EXTRA_SHARE_ENABLED";
	
	/**
	 * Handed to the base class through getLoadMoreItemsCount.
	 */
	protected static final int LOAD_MORE_ITEMS_COUNT = 8;
	
	private static final String SOCIAL_ACTIVITY_ID = "SOCIAL_ACTIVITY_ID";
	
    public static final String USER_UUID = "USER_UUID";
    
	public static final String EVENT_TIMESTAMP = "event_timestamp";

	/**
	 * newInstance stores its isFromPublicFeed argument under this key; onCreate maps true (also
	 * the default when the key is absent) to PERSONAL and false to CLUB.
	 */
	public static final String IS_PERSONAL_FEED = "is_personal_feed";
	
	public static final String FRAGMENT_TAG = "fragment_comments_list";

	private EditText writeCommentField;

	private ImageButton sendCommentButton;
	
	private FacebookHelper facebookHelper;
	
	private String socialActivityId;

	private String userUuid;
	
	private View headerView;
	
	private SocialEvent socialEvent;
	
	/**
	 * syncData passes this value as both time arguments of UpdateSocialTask.
	 */
	private long eventTimestamp;
	
	private ActivityFilter filter;
	
	private SocialNetworkRequestHandler networkRequestsHandler;
	
	private ActionMode mActionMode;

	private ActionModeCallback actionModeCallback;
	
    private SocialEventEntry socialEventEntry;
	
	private ViewHolder headerViewHolder;
	
	/**
	 * initApplause reads this to disable and pulse the applause area; it is reset to false when an
	 * applaud task finishes.
	 */
	private boolean applauseInProgress;
	
	/**
	 * On success the activity is marked as shared, saved through the DAO, and the list and share
	 * button are redrawn; on failure only the share button is set up again; on start only the list
	 * is redrawn.
	 */
	private FacebookHelper.ShareStateListener facebookStateListener = new FacebookHelper.ShareStateListener() {
		
		@Override
		public void onShareSuccess(SocialEvent aSocialEvent) {
			aSocialEvent.getEventActivity().setSharedOnFacebook(true);
			SocialStorageDAO dao = new SocialStorageDAO(getActivity().getApplicationContext());
			dao.update(aSocialEvent);	
			
			refreshList();
			initShare();
		}

		@Override
		public void onShareFailed(SocialEvent aSocialEvent) {
			initShare();
		}
		
		@Override
		public void onShareStarted() {
			refreshList();
		}
	};
	
	/**
	 * Maps activity id to the pending Applause. A second start for the same id replaces the
	 * earlier value.
	 */
	private Map<String, Applause> applauseInProgressMap = new HashMap<String, Applause>();

	protected ActivityFilter getActivityFilter() {
		return filter;
	}
	
	@Override
	protected SingleTypeAdapter<Comment> getArrayAdapter() {
		SingleTypeAdapter<Comment> socialListAdapter = new SocialFeedCommentsListAdapter(getActivity(), R.layout.list_item_comment);
		return socialListAdapter;
	}

	@Override
	public Loader<List<Comment>> onCreateLoader(int id, Bundle bundle) {
		Loader<List<Comment>> loader;
    	// Only id 0 gets a loader; any other id yields null.
    	switch(id){
    	case 0: {
			loader = new SocialCommentsLoader(getActivity(), socialActivityId);
    		break;
    	}
    	default: loader = null;
    	}
		return loader;	}
	
	@Override
	protected boolean postLoadDataTask(boolean progress) {
		// The result of launch() is returned, telling the base class whether the load task
		// started.
		LoadSocialCommentsTask task = new LoadSocialCommentsTask(socialActivityId);
		return TaskLauncher.initTask(getActivity(), task, progress)
				.setLastUpdatedOfflineMessage()
				.launch();
	}
	
	private void hideProgress() {
		((BaseActivity)getActivity()).hideProgress();
	}
	
	@Nullable
	@Override
	public EventBusListener[] getEventBusListeners() {
		// The array is a field initializer declared after the listener fields, so it is built once
		// those listeners exist.
		return eventBusListeners;
	}
	
	public static SocialFeedCommentsFragment newInstance(String userUuid, String socialEventId, boolean isFromPublicFeed, long timeStamp) {
		Bundle bundle = new Bundle();
		bundle.putString(SocialFeedCommentsFragment.SOCIAL_ACTIVITY_ID, socialEventId);
		bundle.putBoolean(SocialFeedCommentsFragment.IS_PERSONAL_FEED, isFromPublicFeed);
		bundle.putLong(SocialFeedCommentsFragment.EVENT_TIMESTAMP, timeStamp);
		bundle.putString(SocialFeedCommentsFragment.USER_UUID, userUuid);
		bundle.putBoolean(EXTRA_SHARE_ENABLED, true);

		SocialFeedCommentsFragment f = new SocialFeedCommentsFragment();
		f.setArguments(bundle);
		return f;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (facebookHelper != null) {
			facebookHelper.onResume();
		}
		// Marks the fragment as visible to the user each time it resumes.
		setUserVisibleHint(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(
				R.layout.fragment_social_comments_item_list, container, false);

		writeCommentField = (EditText) rootView.findViewById(R.id.et_write_comment_field);
		sendCommentButton = (ImageButton) rootView.findViewById(R.id.ib_post_comment);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {             
		// Loads the event and adds the header before the list is configured; if the event is
		// missing, the hosting activity is finished instead.
		reload();
		// Rows and the header give focus to their own child views before the list takes it, so the
		// header's buttons stay clickable.
		getListView().setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		getListView().setOnItemClickListener(this);
		getListView().setOnItemLongClickListener(this);

		setupWriteCommentField();
		KeyboardUtils.hideSoftInput(writeCommentField);
	}

	@Override
	protected void syncData(boolean progress) {
		super.syncData(progress);
		
		// Page 0, with eventTimestamp as both time arguments; its FinishedEvent reaches
		// updateSocialListener, which calls reload.
		UpdateSocialTask task = new UpdateSocialTask(filter, 0, userUuid, eventTimestamp, eventTimestamp, true);
		
		TaskLauncher.initTask(getActivity(), task, progress)
		.launch();
		
	}

	@Override
	protected int getNoDataMessage() {
		// An empty string, so no text is shown when there are no comments.
		return R.string.empty_string;
	}
	
	private void loadSocialEvent(){
		SocialStorageDAO dao = new SocialStorageDAO(getActivity());
		// May leave socialEvent null, which reload treats as a reason to close the screen.
		socialEvent = dao.getSocialEvent(socialActivityId, filter);
	}
		
	private void setupWriteCommentField() {
		writeCommentField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Handles both the keyboard's Send action and a hardware Enter key. Returning the
				// result of postComment tells the editor whether the action was consumed.
				if (actionId == EditorInfo.IME_ACTION_SEND
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
					return postComment();
				return false;
			}
		});

		sendCommentButton.setOnClickListener(new ConnectionAwareClickListener(getActivity()) {
			@Override
			protected void connectionAvailableAction(View v) {
				postComment();
			}
		});
	}

	private boolean postComment() {
		boolean isOperationStarted = false;

		// Closes any open comment action mode so that no selection stays active after posting.
		if(mActionMode != null)
			mActionMode.finish();
		
		String comment = String.valueOf(writeCommentField.getText());
		// Text that is only whitespace is ignored; other text is sent exactly as typed, including
		// its leading and trailing spaces.
		if(!StringUtils.isTrimmedEmpty(comment)) {
			comment = writeCommentField.getText().toString();
			isOperationStarted = TaskLauncher
					.initTask(getActivity(), new PostCommentTask(socialActivityId, getActivityFilter(), comment), true)
					.launch();
			// The field is cleared only when the task actually launched, so the typed text is kept
			// if the launch is refused.
			if (isOperationStarted) {
				writeCommentField.setText(null);
				KeyboardUtils.hideSoftInput(writeCommentField);
			}
		}
		return isOperationStarted;
	}
	
	private void onPostCommentStarted() {
		((BaseActivity)getActivity()).showProgress(R.string.comment_post_progress_msg);
	}
	
	private void onRemoveCommentStarted() {
		((BaseActivity)getActivity()).showProgress(R.string.comment_remove_progress_msg);
	}
	
	private void onBlockUserStarted() {
		((BaseActivity)getActivity()).showProgress(R.string.comment_block_progress_msg);
	}

	private void reload() {
		loadSocialEvent();
		if(socialEvent != null ) {
			setupHeaderView();
		}	else {
			if(getActivity() != null) {
				getActivity().finish();	
			}
		}
	}

	private void setupHeaderView() {
		// The header view is inflated only once and reused; the holder and entry are rebuilt on
		// each call so they reflect the reloaded socialEvent.
		if (headerView == null) {
			LayoutInflater inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			headerView = inflater.inflate(R.layout.list_item_social_feed, null);
		}
		headerViewHolder = new ViewHolder(headerView);

		socialEventEntry = EventEntryFactory.createEventEntry(socialEvent);
		socialEventEntry.setupViewHolder(getActivity(), headerViewHolder);

		initApplause(headerViewHolder.activityApplaudArea, socialEvent);

		initShare();
		
		getListView().removeHeaderView(headerView); //remove previous headers to avoid duplication
		// Added as not selectable; list positions still count it, so the click handlers subtract
		// the header count.
		getListView().addHeaderView(headerView, null, false);
	}

	private void initApplause(final View v, final SocialEvent event) {
		v.clearAnimation();
		// Disabled while an applause request is pending, so a second request can't be sent.
		v.setEnabled(!applauseInProgress);

		v.setOnClickListener(new ConnectionAwareClickListener(getActivity()) {
			@Override
			protected void connectionAvailableAction(View v) {
				// Toggles the applause: if the current user is already among the applauders, the
				// request passes false (withdraw); otherwise it passes true. The applauders are
				// read from the socialEvent field at click time.
				boolean userInApplausers = SocialEventEntry.isUserInApplauders(
						TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid(),
						socialEvent.getApplause().getApplauders());

				// Pulsing and disabling start only when the handler reports that the request was
				// made.
				if (networkRequestsHandler.applaudForActivity(event, !userInApplausers)) {
					attachApplauseAnimation(v);
					v.setEnabled(false);
				}
			}
		});

		// Restarts the pulse when the header is rebuilt while an applause is still pending, since
		// clearAnimation above stopped it.
		if (applauseInProgress) {
			attachApplauseAnimation(v);
		}

		headerViewHolder.activityApplaudersBar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				networkRequestsHandler.showApplauders(socialEvent);
			}
		});
	}

	private void attachApplauseAnimation(View v) {
		// Fades from full to half opacity over 1000 ms and back, forever, so one full pulse takes
		// 2 s; it stops only through clearAnimation.
		final Animation animation = new AlphaAnimation(1, 0.5f);
		animation.setDuration(1000);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		v.startAnimation(animation);
	}
	
	private void initShare() {
		if (headerViewHolder != null) {
			// The activity counts as the user's own only when userUuid is non-empty and equals the
			// signed-in user's uuid; otherwise the share button is hidden and sharing isn't set
			// up.
			boolean isOwn = !TextUtils.isEmpty(userUuid) && userUuid.equals(TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid());
			headerViewHolder.activityShare.setVisibility(isOwn ? View.VISIBLE : View.GONE);

			if (getFacebookHelper() != null && isOwn) {
				getFacebookHelper().initSharingView(socialEvent, headerViewHolder.activityShare);
			}	
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include the header rows: with one header, list position 3 is adapter item 2.
        int headerViewsCount = getListView().getHeaderViewsCount();
		// In action mode, tapping a comment moves the selection to it and updates the menu;
		// outside action mode the row is kept unchecked.
		if (mActionMode != null) {
			Comment comment = (Comment)getListAdapter().getItem(position - headerViewsCount);
			getListView().setItemChecked(position, true);
			initActionModeFor(mActionMode, comment);
		} else
			getListView().setItemChecked(position, false);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returning false leaves long presses on an EditText, or during an open action mode, to
		// default handling.
		if (view instanceof EditText || mActionMode != null)
			return false;

		// Single choice keeps at most one comment checked at a time.
		getListView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        int headerViewsCount = getListView().getHeaderViewsCount();
		Comment comment = (Comment)getListAdapter().getItem(position - headerViewsCount);

		actionModeCallback = new ActionModeCallback(comment);
		mActionMode = ((BaseActivity)getActivity()).startSupportActionMode(actionModeCallback);
		getListView().setItemChecked(position, true);

		initActionModeFor(mActionMode, comment);

		return true;
	}
	
	/**
	 * Holds the selected comment, which setComment replaces whenever a different comment is tapped
	 * while the mode is open.
	 */
	private final class ActionModeCallback implements ActionMode.Callback {

		private Comment comment;

		public ActionModeCallback(Comment comment) {
			this.comment = comment;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			mode.getMenuInflater().inflate(R.menu.comment_ops, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// Your own comment shows Edit and Remove; someone else's shows Block. With no
			// credentials, all three are hidden.
			MenuItem item = menu.findItem(R.id.menu_block_user);

			UserCredentials userCredentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
			if(userCredentials != null) {
				boolean isUserComment = userCredentials.getUuid().equals(comment.getAuthor().id);
				item.setVisible(!isUserComment);
				menu.findItem(R.id.menu_edit).setVisible(isUserComment);
				menu.findItem(R.id.menu_remove).setVisible(isUserComment);
			} else {
				item.setVisible(false);
				menu.findItem(R.id.menu_edit).setVisible(false);;
				menu.findItem(R.id.menu_remove).setVisible(false);
			}
			return true;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			// When offline, an error snackbar appears and the mode stays open. Each branch
			// finishes the mode before acting, so the selection is cleared first.
			if (!NetworkUtils.isConnectedToNetwork(getActivity())) {
				SnackbarHelper.showErrorSnackbar(getActivity(), R.string.alert_no_connection);
			} else {
				int itemId = item.getItemId();
				if (itemId == R.id.menu_edit) {
					mode.finish();
					onEditSelectedComment(comment);
				} else if (itemId == R.id.menu_remove) {
					mode.finish();
					onRemoveSelectedComment(comment);
				} else if (itemId == R.id.menu_block_user) {
					mode.finish();
					onBlockPosterOf(comment);
				}
			}
			return false;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			getListView().clearChoices();
			// getChildAt returns null for indexes past the visible children, and the instanceof
			// check skips those.
			for (int i = 0; i < getListView().getCount(); i++) {
				View v = getListView().getChildAt(i);
				if (v instanceof Checkable)
					((Checkable) v).setChecked(false);
			}
			getListView().requestLayout();
			// Cleared so the next long press can start a new action mode.
			mActionMode = null;
		}

		public void setComment(Comment comment) {
			this.comment = comment;
		}
	}

	
	/**
	 * invalidate runs onPrepareActionMode again, so the menu items match the author of the newly
	 * selected comment.
	 */
	private void initActionModeFor(ActionMode mode, Comment comment) {
		actionModeCallback.setComment(comment);
		mode.setTitle(null);
		mode.invalidate();
	}
	
	protected void onEditSelectedComment(Comment comment) {
		startActivity(EditSocialCommentActivity.createIntent(getActivity(), socialActivityId, comment));
	}
	
	/**
	 * Asks for confirmation first; the result of BlockUserTask arrives in blockUserListener, which
	 * syncs on success.
	 */
	protected void onBlockPosterOf(final Comment comment) {
		AlertDialogHelper helper = AlertDialogHelper.createWarningDialog(getActivity(), R.string.comment_block_dialog_msg);
		helper.setNegativeCancelDismissButton();
        helper.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				SocialUser author = comment.getAuthor();
				TaskLauncher.initTask(getActivity(), new BlockUserTask(author.id), true)
						.launch();
				
			}
		});
		helper.show();
	}
	
	protected void onRemoveSelectedComment(Comment comment) {
		showRemoveConfirmationDialog(comment);
	}
	
	private void showRemoveConfirmationDialog(final Comment comment) {
		AlertDialogHelper helper = AlertDialogHelper.createWarningDialog(getActivity(), R.string.comment_remove_dialog_msg)
        .setNegativeCancelDismissButton()
        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();		
				// The outcome reaches removeCommentListener, which syncs on success and hides the
				// progress either way.
				TaskLauncher.initTask(getActivity(), new RemoveCommentTask(socialActivityId, comment.getId()), true)
				.launch();
			}

		});

        helper.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if(bundle != null) {
			socialActivityId = bundle.getString(SocialFeedCommentsFragment.SOCIAL_ACTIVITY_ID);
			userUuid = bundle.getString(SocialFeedCommentsFragment.USER_UUID);
			eventTimestamp = bundle.getLong(SocialFeedCommentsFragment.EVENT_TIMESTAMP);
			// A missing flag defaults to true, meaning the PERSONAL filter.
			boolean isPersonalFeed = bundle.getBoolean(SocialFeedCommentsFragment.IS_PERSONAL_FEED, true);
			filter = (isPersonalFeed) ? ActivityFilter.PERSONAL : ActivityFilter.CLUB;
		}
		
		// Built after the arguments are read because it takes the filter; the fragment itself is
		// passed along with it.
		networkRequestsHandler = new SocialNetworkRequestHandler(getActivity(), this, getActivityFilter());
		
		if(getArguments().getBoolean(EXTRA_SHARE_ENABLED, false)) {
			facebookHelper = new FacebookHelper(getActivity(), facebookStateListener);	
		}
		
		setHasOptionsMenu(true);
	}
	
	LoadSocialCommentsTask.Listener loadSocialCommentsListener = new LoadSocialCommentsTask.Listener()
	{
		@Override
		public void onEventMainThread(LoadSocialCommentsTask.StartedEvent event) {
				loadDataStarted();
		}

		@Override
		public void onEventMainThread(LoadSocialCommentsTask.FinishedEvent event) {
			// After the base class handles the result, reload rebuilds the header from storage.
			loadDataFinished(event);
			reload();
		}
    };
    
	BlockUserTask.Listener blockUserListener = new BlockUserTask.Listener() {

		@Override
		public void onEventMainThread(BlockUserTask.StartedEvent event) {
			onBlockUserStarted();
		}

		@Override
		public void onEventMainThread(BlockUserTask.FinishedEvent event) {
			// Syncs only on success; the progress shown at start is hidden in both cases.
			if(event.success) {
				syncData(true);
			}
			hideProgress();
		}    	
    };
    
	RemoveCommentTask.Listener removeCommentListener = new RemoveCommentTask.Listener() {

		@Override
		public void onEventMainThread(RemoveCommentTask.StartedEvent event) {
			onRemoveCommentStarted();
		}

		@Override
		public void onEventMainThread(RemoveCommentTask.FinishedEvent event) {
			if(event.success) {
				syncData(true);
			}
			hideProgress();
		}    	
    };
    
    PostCommentTask.Listener postCommentListener = new PostCommentTask.Listener() {

		@Override
		public void onEventMainThread(PostCommentTask.StartedEvent event) {
			onPostCommentStarted();
		}

		@Override
		public void onEventMainThread(PostCommentTask.FinishedEvent event) {
			if(event.success) {
				syncData(true);
			}
			hideProgress();
		}
			
    };
    
    RemoveSocialActivityTask.Listener removeSocialActivityListener = new RemoveSocialActivityTask.Listener() {
    	
    	@Override
    	public void onEventMainThread(RemoveSocialActivityTask.StartedEvent event) {
    		removeActivityStarted();
    	}
    	
    	@Override
    	public void onEventMainThread(RemoveSocialActivityTask.FinishedEvent event) {
    		removeActivityFinished();
    	}
    };
    
    UpdateSocialTask.Listener updateSocialListener = new UpdateSocialTask.Listener() {

		@Override
		public void onEventMainThread(UpdateSocialTask.StartedEvent event) {
		}

		@Override
		public void onEventMainThread(UpdateSocialTask.FinishedEvent event) {
			// The sync may have removed the event from storage, in which case reload closes the
			// screen.
			reload();
		}
		
    };
    
    ApplaudSocialTask.Listener applaudSocialListener = new ApplaudSocialTask.Listener() {
		@Override
		public void onEventMainThread(ApplaudSocialTask.StartedEvent event) {
			applaudSocialStarted(event.activityUuid, event.applause);
		}

		@Override
		public void onEventMainThread(ApplaudSocialTask.FinishedEvent event) {
			// Cleared before setupHeaderView, so the rebuilt applause area comes back enabled and
			// without the pulse.
			applauseInProgress = false;
			if (event.success) {
				syncData(true);
			}
			setupHeaderView();
		}
	};
    
	private EventBusListener[] eventBusListeners = {
			loadSocialCommentsListener,
			updateSocialListener,
			applaudSocialListener,
			postCommentListener,
			removeCommentListener,
			blockUserListener,
			removeSocialActivityListener
	};
	
	@Override
	public void onPause() {
		super.onPause();		
		if (facebookHelper != null) {
			facebookHelper.onPause();
		}
		// Pending applause entries are dropped on pause, so isApplauseInProgress returns false
		// afterwards.
		applauseInProgressMap.clear();
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflates the social menu only when no refresh item is present yet, so the items aren't
		// added twice.
		if (menu != null && menu.findItem(R.id.menu_refresh) == null) {
			inflater.inflate(R.menu.social_menu, menu);
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		if (item.getItemId() == R.id.menu_refresh) {
			// Refresh runs a sync with the progress indicator shown.
			syncData(true);
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onDestroy() {
		if (facebookHelper != null) {
			facebookHelper.onDestroy();
		}
		super.onDestroy();
	}
	
    @Override
   	protected int getLoadMoreItemsCount() {
    	return LOAD_MORE_ITEMS_COUNT;
    }
    
    private void applaudSocialStarted(String activityId, Applause applause) {
    	// Stores the pending applause and redraws the rows.
    	applauseInProgressMap.put(activityId, applause);
    	refreshList();
    }
    
    private void removeActivityStarted() {
    	((BaseActivity)getActivity()).showProgress(R.string.removing_activity_progress);
    }
    
    private void removeActivityFinished() {
    	((BaseActivity)getActivity()).hideProgress();
    	refreshList();
    }

    private void refreshList() {
    	// Redraws rows from the adapter's current data without reloading it.
    	adapter.notifyDataSetChanged();
    }
    
    public FacebookHelper getFacebookHelper() {
		return facebookHelper;
	}
    
	/**
	 * True from the start of an applaud task for that id until the next onPause.
	 */
	@Override
	public boolean isApplauseInProgress(String activityId) {
		return applauseInProgressMap.containsKey(activityId);
	}

}
