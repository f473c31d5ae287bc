/*
 * Shows the list of connected services and starts linking or unlinking from it. Data comes from a
 * ConnectedServiceLoader and a LoadServicesTask launched through TaskLauncher. Two event-bus
 * listeners pass the task start and finish events to the base class's load and send hooks. Each
 * adapter row calls back into onLinkService. A linked service is unlinked by a task here, and any
 * other service is handed to the host activity through AccountLinker, which the activity must
 * implement.
 */
package com.tortevo.mobile.account_linking.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;

import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.account_linking.model.ServiceStatus;
import com.tortevo.mobile.account_linking.task.LoadServicesTask;
import com.tortevo.mobile.account_linking.task.UnlinkServiceTask;
import com.tortevo.mobile.account_linking.ui.adapter.ConnectedServicesAdapter;
import com.tortevo.mobile.account_linking.ui.loader.ConnectedServiceLoader;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.adapter.SingleTypeAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedListFragment;

import java.util.List;

@SuppressWarnings("unused")
public class ConnectedServicesListFragment extends AbstractArrayBasedListFragment<ConnectedService>
                                           implements ConnectedServicesAdapter.LinkServiceListener {

    /**
     * Also used in the error message thrown when the host activity lacks AccountLinker.
     */
    public final static String FRAGMENT_TAG = "fragment_connected_services_list";

    /**
     * Set in onAttach and cleared in onDetach. onLinkService depends on it for services that are
     * not linked, so that path only works while the fragment is attached.
     */
    private AccountLinker accountLinker;

    public static ConnectedServicesListFragment newInstance() {
        final ConnectedServicesListFragment fragment = new ConnectedServicesListFragment();
        return fragment;
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Gives the base class both task listeners, presumably so it can register them with the
        // event bus.
        return taskListeners;
    }

    /**
     * Maps the load task's start and finish events to the base class's loadDataStarted and
     * loadDataFinished.
     */
    protected LoadServicesTask.Listener loadServiceListener = new LoadServicesTask.Listener() {
        public void onEventMainThread(LoadServicesTask.StartedEvent event) {
            loadDataStarted();
        }

        public void onEventMainThread(LoadServicesTask.FinishedEvent event) {
            loadDataFinished(event);
        }
    };

    /**
     * Maps the unlink task's start and finish events to the base class's send hooks.
     */
    protected UnlinkServiceTask.Listener unlinkServiceListener = new UnlinkServiceTask.Listener() {
        public void onEventMainThread(UnlinkServiceTask.StartedEvent event) {
            sendDataStarted();
        }

        public void onEventMainThread(UnlinkServiceTask.FinishedEvent event) {
            sendDataFinished(event);
        }
    };

    /**
     * This array must come after the two listener fields. Field initializers run in text order, so
     * placed earlier it would hold two nulls.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final EventBusListener[] taskListeners = new EventBusListener[] {
            loadServiceListener,
            unlinkServiceListener
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // The cast runs before super.onAttach, so an activity without the interface fails
            // right away with an IllegalStateException naming its class.
            accountLinker = (AccountLinker) activity;
        } catch (ClassCastException cce) {
            throw new IllegalStateException(activity.getClass().getSimpleName()
                    + " does not implement " + FRAGMENT_TAG + "'s accountLinker interface.", cce);
        }
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is marked visible to the user again on every resume.
        setUserVisibleHint(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to an activity it has left.
        accountLinker = null;
    }

    // Loaders

    @Override
    public Loader<List<ConnectedService>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored, so every loader id gets the same kind of loader.
        return new ConnectedServiceLoader(getActivity());
    }

    @Override
    protected SingleTypeAdapter<ConnectedService> getArrayAdapter() {
        // Each call builds a new adapter and registers this fragment as its link listener.
        ConnectedServicesAdapter adapter = new ConnectedServicesAdapter(getActivity());
        adapter.setLinkServiceListener(this);
        return adapter;
    }

    @Override
    protected boolean postLoadDataTask(boolean force) {
        // The force flag is passed straight through to TaskLauncher.
        return TaskLauncher.initTask(getActivity(), new LoadServicesTask(), force).setLastUpdatedOfflineMessage().launch();
    }

    // inline listener of Account linking adapter
    @Override
    public void onLinkService(@NonNull ConnectedService service) {
        // A LINKED service gets an unlink task, forced, built from its serviceName and name. Every
        // other status goes to the host activity's linkAccount.
        if (service.status() == ServiceStatus.LINKED) {
            TaskLauncher.initTask(getActivity(), new UnlinkServiceTask(service.serviceName(), service.name()), true).launch();
        } else {
            accountLinker.linkAccount(service);
        }
    }

    public interface AccountLinker {
        void linkAccount(ConnectedService service);
    }
}
