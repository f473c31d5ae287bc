/*
 * Support screen where a member picks a feedback topic, reads its description and sends a message.
 * Each resume launches LoadFeedbackTopicsTask, which fills the FeedbackTopics table; a loader
 * reads that table into the topics list, which the spinner's adapter also holds. Sending launches
 * SendFeedbackTask. Both tasks report through the event bus listeners, which show progress, turn
 * the send button off and on, and close the screen once a message is sent. The FAQ button shows
 * only when a feedback feature with a visible FAQ url is found.
 */
package com.tortevo.mobile.support.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.FeedbackFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.storage.DbTables;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.KeyboardUtils;
import com.tortevo.mobile.support.model.FeedbackTopic;
import com.tortevo.mobile.support.storage.FeedbackTopicsStorageDAO;
import com.tortevo.mobile.support.task.LoadFeedbackTopicsTask;
import com.tortevo.mobile.support.task.SendFeedbackTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Support screen: the member picks a feedback topic, reads what it covers, writes a message and
 * sends it. When the feedback feature has an FAQ link, a button opens it in the browser.
 */
public class SupportActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<FeedbackTopic>> {

    /**
     * The only loader on this screen.
     */
    private static final int TOPICS_LOADER_ID = 0;

    private Spinner topicsSpinner;
    private TextView topicDescription;
    private EditText messageView;
    private Button sendButton;
    private ArrayAdapter<FeedbackTopic> topicsAdapter;
    /**
     * The adapter's own list: it is cleared and refilled in place, never replaced, so spinner
     * positions always index this list.
     */
    private final List<FeedbackTopic> topics = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, SupportActivity.class);
    }

    /**
     * Handed to the base activity through getEventBusListeners.
     */
    private final EventBusListener[] eventBusListeners = new EventBusListener[]{
            new LoadFeedbackTopicsTask.Listener() {
                @Override
                public void onEventMainThread(LoadFeedbackTopicsTask.StartedEvent event) {
                    showProgress();
                }

                @Override
                public void onEventMainThread(LoadFeedbackTopicsTask.FinishedEvent event) {
                    hideProgress();
                    // Only the result is handled here; the topics themselves reach the screen
                    // through the loader, not through this event.
                    handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
                }
            },
            new SendFeedbackTask.Listener() {
                @Override
                public void onEventMainThread(SendFeedbackTask.StartedEvent event) {
                    showProgress(R.string.support_sending_feedback);
                    // Off while sending, so the button cannot start a second send of the same
                    // message.
                    sendButton.setEnabled(false);
                }

                @Override
                public void onEventMainThread(SendFeedbackTask.FinishedEvent event) {
                    hideProgress();
                    sendButton.setEnabled(true);
                    // On success a toast shows and the screen closes; otherwise it stays open with
                    // the typed message kept, so the member can send again.
                    if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                        Toast.makeText(SupportActivity.this, R.string.support_feedback_sent, Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        handleNetworkAndGeneralErrors(event.getTaskExecutionResult());
                    }
                }
            }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        topicsSpinner = (Spinner) findViewById(R.id.support_topics);
        topicDescription = (TextView) findViewById(R.id.support_topic_description);
        messageView = (EditText) findViewById(R.id.support_message);
        sendButton = (Button) findViewById(R.id.support_send);
        // A local variable: only its visibility and click are set.
        Button faqButton = (Button) findViewById(R.id.support_faq);

        // text1 in view_dropdown_item shows each topic's toString, its name.
        topicsAdapter = new ArrayAdapter<>(this, R.layout.view_dropdown_item, android.R.id.text1, topics);
        topicsSpinner.setAdapter(topicsAdapter);
        topicsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes topics, because the adapter is built on that same list.
                onTopicSelected(topics.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                topicDescription.setText(null);
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedback();
            }
        });

        final FeedbackFeature feedbackFeature = getFeedbackFeature();
        // For example, a feature with faqButtonHidden false but an empty faqUrl gives showFaq
        // false, and the button is gone.
        final boolean showFaq = feedbackFeature != null && !feedbackFeature.faqButtonHidden()
                && !TextUtils.isEmpty(feedbackFeature.faqUrl());
        faqButton.setVisibility(showFaq ? View.VISIBLE : View.GONE);
        // A click can only come while the button is visible, which needs a feature with a url.
        faqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.SUPPORT_FAQ_PRESSED.newEvent());
                AppUtils.openInBrowser(SupportActivity.this, feedbackFeature.faqUrl());
            }
        });

        // Reads the stored topics at once, so topics saved by an earlier load can show without
        // waiting for this screen's task.
        getSupportLoaderManager().initLoader(TOPICS_LOADER_ID, null, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called with the two task classes whose events this screen listens for, before a new load
        // is launched.
        TortevoApplication.getInstance().pingRunningTasks(SendFeedbackTask.class, LoadFeedbackTopicsTask.class);
        // Launched with force false on every resume; unlike SendFeedbackTask, this task returns
        // the default skip period, not 0.
        TaskLauncher.initTask(this, new LoadFeedbackTopicsTask(), false).launch();
    }

    @Override
    public EventBusListener[] getEventBusListeners() {
        return eventBusListeners;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_SupportActivity);
    }

    @Override
    public Loader<List<FeedbackTopic>> onCreateLoader(int id, Bundle args) {
        // The loader gets the table's content URI and reads it through the DAO in
        // loadInBackground, so topics come sorted by name and a failed read gives an empty list.
        return new AbstractLoader<List<FeedbackTopic>>(this, DbTables.FeedbackTopics.CONTENT_URI) {
            @Override
            public List<FeedbackTopic> loadInBackground() {
                return new FeedbackTopicsStorageDAO(getContext()).getTopics();
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<FeedbackTopic>> loader, List<FeedbackTopic> data) {
        // Refilled in place; null data leaves the list empty.
        topics.clear();
        if (data != null) {
            topics.addAll(data);
        }
        topicsAdapter.notifyDataSetChanged();
        // Send stays off while there are no topics, e.g. on a first visit with no network and
        // nothing stored.
        sendButton.setEnabled(!topics.isEmpty());
    }

    @Override
    public void onLoaderReset(Loader<List<FeedbackTopic>> loader) {
        // Empties the shared list so the adapter keeps no rows from a loader that is being reset.
        topics.clear();
        topicsAdapter.notifyDataSetChanged();
    }

    private void onTopicSelected(FeedbackTopic topic) {
        String html = topic.getDescriptionHtml();
        // A non-empty HTML description is rendered and wins; a null or empty one falls back to the
        // plain description.
        topicDescription.setText(!TextUtils.isEmpty(html) ? Html.fromHtml(html) : topic.getDescription());
        getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.SUPPORT_TOPIC_SELECTED.newEvent()
                .addParam(getString(R.string.analytics_param_name), topic.getName()));
    }

    private void sendFeedback() {
        Object selected = topicsSpinner.getSelectedItem();
        // Trimmed, so a message of spaces only counts as empty and gets the required error.
        String message = messageView.getText().toString().trim();
        // With no topic selected nothing is sent and no error is shown.
        if (!(selected instanceof FeedbackTopic)) {
            return;
        }
        if (message.isEmpty()) {
            messageView.setError(getString(R.string.support_message_required));
            return;
        }
        KeyboardUtils.hideSoftInput(messageView);
        // The task gets the topic id and the trimmed text; its started event then turns the send
        // button off.
        TaskLauncher.initTask(this, new SendFeedbackTask(((FeedbackTopic) selected).getId(), message)).launch();
    }

    private FeedbackFeature getFeedbackFeature() {
        // The feature passed in the intent comes first; if it is missing or not a FeedbackFeature,
        // the repository's feature with id feedback is tried, and if that is not a FeedbackFeature
        // either the result is null.
        Feature feature = FeatureIntentHelper.featureFrom(getIntent());
        if (!(feature instanceof FeedbackFeature)) {
            feature = TortevoApplication.getComponent().featureRepository().findFeatureById("feedback");
        }
        return feature instanceof FeedbackFeature ? (FeedbackFeature) feature : null;
    }

    private AnalyticsTracker getAnalyticsTracker() {
        return TortevoApplication.getComponent().analyticsTracker();
    }
}
