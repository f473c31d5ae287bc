/*
 * Edits the text of one comment on a social event. newInstance stores the event id, the comment id
 * and the original text as arguments, and onViewCreated fills the input field with that text
 * unless text saved by onSaveInstanceState is available. The send menu item launches
 * EditSocialCommentTask only when the field is not blank. The task listener is registered in
 * onResume and unregistered in onPause; it shows progress while the task runs, finishes the host
 * activity on SUCCESS and passes any other result to the activity's error handling.
 */
package com.tortevo.mobile.social.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.social.task.EditSocialCommentTask;

/**
 * This class is used to edit activity comments
 */
public class EditCommentFragment extends Fragment implements TaskListener {

	public static final String FRAGMENT_TAG = "EDIT_COMMENT_FRAGMENT_FLAG";

	public static final String SOCIAL_EVENT_ID = "SOCIAL_EVENT_ID";
	public static final String COMMENT_ID_TO_EDIT = "COMMENT_ID_TO_EDIT";

	/**
	 * This key is used only in saved instance state and is kept separate from the COMMENT_CONTENT
	 * argument key, so typed edits do not overwrite the original text in the arguments.
	 */
	public static final String EDITED_CONTENT_KEY = "EDITED_CONTENT_KEY";
	public static final String COMMENT_CONTENT = "COMMENT_CONTENT";

	private EditText editCommentField;

	private String socialEventId;
	private int commentId;
	/**
	 * Set first from saved state in onCreate; onViewCreated fills it from the arguments only while
	 * it is still null, so text restored after re-creation takes priority over the original text.
	 */
	private String commentContent;

	protected EditSocialCommentTask.Listener editCommentListener = new EditSocialCommentTask.Listener() {
		@Override
		public void onEventMainThread(EditSocialCommentTask.StartedEvent event) {
			((BaseActivity) getActivity()).showProgress(R.string.sending_edited_comment);
		}

		@Override
		public void onEventMainThread(EditSocialCommentTask.FinishedEvent event) {

			((BaseActivity) getActivity()).hideProgress();

			// On any result other than SUCCESS, the activity stays open with the typed text still
			// in the field, and handleNetworkAndGeneralErrors handles the result.
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				// Closes the whole host activity, not just this fragment.
				getActivity().finish();
			} else {
				((BaseActivity) getActivity()).handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
			}
		}
	};

	public static EditCommentFragment newInstance(String socialEventId, int commentId, String content) {

		EditCommentFragment fragment = new EditCommentFragment();
		Bundle args = new Bundle();
		args.putString(SOCIAL_EVENT_ID, socialEventId);
		args.putInt(COMMENT_ID_TO_EDIT, commentId);
		args.putString(COMMENT_CONTENT, content);
		fragment.setArguments(args);

		return fragment;
	}

	/**
	 * Field initializers run in declaration order, and editCommentListener is declared above, so
	 * the array holds a non-null listener.
	 */
	private final EventBusListener[] taskListeners = new EventBusListener[]{
			editCommentListener
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// restore content of comment field (for orientation change)
		if (savedInstanceState != null && savedInstanceState.containsKey(EDITED_CONTENT_KEY)) {
			commentContent = savedInstanceState.getString(EDITED_CONTENT_KEY);
		}
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_edit_comment,container,false);
		editCommentField = (EditText) root.findViewById(R.id.et_edit_comment_field);
		
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle args = getArguments();
		// All three argument keys must be present. If any is missing, socialEventId stays null and
		// commentId stays 0, and the field is not filled from the arguments.
		if (args != null && args.containsKey(SOCIAL_EVENT_ID)
			&& args.containsKey(COMMENT_ID_TO_EDIT)
			&& args.containsKey(COMMENT_CONTENT))
		{
			socialEventId = args.getString(SOCIAL_EVENT_ID);
			commentId = args.getInt(COMMENT_ID_TO_EDIT);
			// restore content of comment field (for orientation change),
			// only if there is no content preceding to that from savedInstanceState
			if (commentContent == null)
				commentContent = args.getString(COMMENT_CONTENT);

			editCommentField.setText(commentContent);
			editCommentField.requestFocus();
		}

		// restore content of comment field (for orientation change),
		// if there is content in savedInstanceState
		if (savedInstanceState != null && savedInstanceState.containsKey(EDITED_CONTENT_KEY)) {
			String content = savedInstanceState.getString(EDITED_CONTENT_KEY);
			// A null saved string is shown as an empty field instead of being passed to setText as
			// null.
			editCommentField.setText(content != null ? content : "");
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.edit_comment_menu, menu);
		ActionBarUtils.tintMenuItems(getActivity(), menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_send) {
			sendEditedComment();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Method used to send the new content of the
	 * comment after we edit
	 */
	private boolean sendEditedComment() {

		// Input that is empty or only whitespace sends nothing and returns false.
		// onOptionsItemSelected returns true for the send item either way.
		if (!StringUtils.isTrimmedEmpty(String.valueOf(editCommentField.getText()))) {

			// The text is sent as typed, without trimming; the whitespace check above only decides
			// whether to send.
			editComment(editCommentField.getText());

			// hide keyboard
			KeyboardUtils.hideSoftInput(editCommentField);

			return true;
		}
		return false;
	}

	/**
	 * Method launches {@link EditSocialCommentTask}
	 */
	private void editComment(CharSequence content) {

		// forceLoad is true, so every press of send that passes the blank check asks TaskLauncher
		// to force-launch a new edit task.
		TaskLauncher.initTask(
				getActivity(),
				new EditSocialCommentTask(socialEventId,
						commentId, content.toString()),
				true)
				.launch();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// save state of comment field (for orientation change as well)
		outState.putString(EDITED_CONTENT_KEY, editCommentField.getText().toString());
		// The field text is put in outState before the super call, under EDITED_CONTENT_KEY;
		// onCreate and onViewCreated read it back from there.
		super.onSaveInstanceState(outState);
	}

	@Override
	public EventBusListener[] getEventBusListeners() {
		return taskListeners;
	}

	@Override
	public void onResume() {
		super.onResume();
		setUserVisibleHint(true);

		// Registration matches the unregister in onPause, so task events are delivered only while
		// the fragment is resumed. pingRunningTasks is called after registration, so the listeners
		// are already in place when it runs.
		EventBusManager.getInstance().registerListeners(getEventBusListeners());

		TortevoApplication.getInstance().pingRunningTasks(EditSocialCommentTask.class);
	}

	@Override
	public void onPause() {
		super.onPause();
		setUserVisibleHint(false);

		EventBusManager.getInstance().unregisterListeners(getEventBusListeners());
	}
}
