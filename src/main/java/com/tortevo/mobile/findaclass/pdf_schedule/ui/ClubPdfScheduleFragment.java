/*
 * Shows a club's PDF schedule. A loader displays the locally cached file right away, while a
 * LoadPdfScheduleTask syncs with the server on each resume. taskInProgress, set from the task's
 * events, holds back the loader's result while a sync runs. loaderFinished records that a result
 * was held back, so the task's FinishedEvent either restarts the loader or shows the error. The
 * options menu adds a favourite toggle driven by FavouriteCompanyTask events for this club.
 */
package com.tortevo.mobile.findaclass.pdf_schedule.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.joanzapata.pdfview.PDFView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.findaclass.ClubActivity;
import com.tortevo.mobile.findaclass.pdf_schedule.loader.PdfScheduleLoader;
import com.tortevo.mobile.findaclass.pdf_schedule.task.LoadPdfScheduleTask;
import com.tortevo.mobile.findaclass.task.FavouriteCompanyTask;

import java.io.File;

public class ClubPdfScheduleFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<File> {

    public static final String TAG = "ClubPdfScheduleFragment";

    private static final String EXTRA_CLUB_UUID = "extra_club_uuid";
    /**
     * May be null; the loader then falls back to the path stored for the club.
     */
    private static final String EXTRA_PATH = "EXTRA_PATH";


    private static final int LOADER_ID = 1;

    private String clubUuid;
    private String path;
    private PDFView pdfView;
    private ProgressBar progressView;
    private TextView errorTextView;
    /**
     * True between the sync task's started and finished events; while set, loader results are not
     * displayed.
     */
    private boolean taskInProgress;
    /**
     * Set when a loader result arrived during a sync and was held back for the FinishedEvent.
     */
    private boolean loaderFinished;
    /**
     * While true, the favourite item is hidden and the action bar progress is shown instead.
     */
    private boolean isFavoriteInProgress = false;

    public static ClubPdfScheduleFragment createInstance(String clubUuid, String path) {
        ClubPdfScheduleFragment fragment = new ClubPdfScheduleFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_CLUB_UUID, clubUuid);
        args.putString(EXTRA_PATH, path);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clubUuid = getArguments().getString(EXTRA_CLUB_UUID);
        path = getArguments().getString(EXTRA_PATH);

        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.group_ex_company_menu, menu);
        ActionBarUtils.tintMenuItems(getActivity(), menu);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem itemFav = menu.findItem(R.id.menu_group_ex_favorite);

        // The host must be a ClubActivity; any other activity makes this cast throw.
        ClubActivity activity = (ClubActivity) getActivity();
        activity.setActionBarCircleProgressVisibility(isFavoriteInProgress);

        if (itemFav != null) {
            itemFav.setVisible(!isFavoriteInProgress);
            if (!isFavoriteInProgress) {
                CompanyStorageDAO companyStorageDAO = new CompanyStorageDAO(getActivity());
                Company company = companyStorageDAO.getCompanyByUuid(clubUuid);
                if (company != null) {
                    int favoriteId = company.getFavoriteId();
                    // A negative favourite id means the club isn't a favourite yet, so the "add"
                    // icon is shown.
                    if (favoriteId < 0) {
                        itemFav.setIcon(R.drawable.ic_ab_add_to_favorites);
                    } else {
                        itemFav.setIcon(R.drawable.ic_ab_favorites_added);
                    }
                    // Tinting again because setIcon replaced the icon after the first tint in
                    // onCreateOptionsMenu.
                    ActionBarUtils.tintMenuItems(getContext(), menu);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_group_ex_favorite:
                // The toggle runs as a task; its started and finished events refresh the menu
                // through the listeners below.
                TaskLauncher launcher = TaskLauncher.initTask(getActivity(), new FavouriteCompanyTask(clubUuid), true);
                launcher.launch();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_club_schedule_pdf, container, false);
        pdfView = (PDFView) root.findViewById(R.id.pdf_schedule_pdfView);
        progressView = (ProgressBar) root.findViewById(R.id.pdf_schedule_progress);
        errorTextView = (TextView) root.findViewById(R.id.pdf_schedule_error_text);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The spinner stays until the loader or the sync task chooses between the PDF and the
        // error view.
        setLoadInProgressState();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Listeners are unregistered while paused, so a favourite FinishedEvent may have been
        // missed; the flag is reset so the spinner isn't stuck.
        isFavoriteInProgress = false;
        getActivity().supportInvalidateOptionsMenu();
        // Registered before the loader and task start, so their first events aren't missed.
        EventBusManager.getInstance().registerListeners(listeners);
        // try to show immediately
        getLoaderManager().initLoader(LOADER_ID, null, this);
        // A sync is launched on every resume, with forgetHistory false.
        syncData(false);
    }

    @Override
    public void onPause() {
        EventBusManager.getInstance().unregisterListeners(listeners);
        // Releases the PDF view's rendered content while the fragment is paused.
        pdfView.recycle();
        super.onPause();
    }

    private void syncData(boolean forgetHistory) {
        LoadPdfScheduleTask task = new LoadPdfScheduleTask(clubUuid);
        TaskLauncher.initTask(getActivity(), task, forgetHistory).launch();
    }

    private void setLoadInProgressState() {
        pdfView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);
        errorTextView.setVisibility(View.GONE);
    }

    /**
     * Called only from onLoadFinished, with a file that exists.
     */
    private void setLoadFinishedState(File resourceFile) {
        pdfView.setVisibility(View.VISIBLE);
        pdfView.fromFile(resourceFile)
                .showMinimap(true)
                .load();
        progressView.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);
    }

    private void setLoadFailedState() {
        pdfView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
    }

    // events
    private final EventBusListener[] listeners = {
            new LoadPdfScheduleTask.Listener() {
                @Override
                public void onEventMainThread(LoadPdfScheduleTask.StartedEvent event) {
                    taskInProgress = true;
                }

                @Override
                public void onEventMainThread(LoadPdfScheduleTask.FinishedEvent event) {
                    taskInProgress = false;
                    if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
                        // The loader restarts when the file or path changed, or when its earlier
                        // result was held back while the task ran.
                        if (event.updated || loaderFinished)
                            getLoaderManager().restartLoader(LOADER_ID, null, ClubPdfScheduleFragment.this);
                        // Cleared in every success case, so a later success doesn't restart the
                        // loader again.
                        loaderFinished = false;
                    } else if (loaderFinished) {
                        setLoadFailedState();
                        loaderFinished = false;
                    }
                }

                @Override
                public void onEventMainThread(LoadPdfScheduleTask.PdfCorruptEvent event) {
                    setLoadFailedState();
                }
            },
            new FavouriteCompanyTask.Listener() {
                @Override
                public void onEventMainThread(FavouriteCompanyTask.StartedEvent event) {
                    // Events from favourite tasks for other clubs are ignored.
                    if (clubUuid.equals(event.clubUuid)) {
                        isFavoriteInProgress = true;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                }

                @Override
                public void onEventMainThread(FavouriteCompanyTask.FinishedEvent event) {
                    if (clubUuid.equals(event.clubUuid)) {
                        isFavoriteInProgress = false;
                        getActivity().supportInvalidateOptionsMenu();
                    }
                }
            }
    };

    // loader

    @Override
    public Loader<File> onCreateLoader(int id, Bundle args) {
        // Each restartLoader builds a new loader; when path is empty, it reads the stored club
        // path again and so picks up a path the task just saved.
        return new PdfScheduleLoader(getActivity(), clubUuid, path);
    }

    @Override
    public void onLoadFinished(Loader<File> loader, File data) {
        // Shown only if the file exists and no sync is running; for example, a cached file
        // arriving mid-sync waits for the FinishedEvent.
        boolean loaded = data != null && data.exists() && !taskInProgress;
        if (loaded) {
            setLoadFinishedState(data);
        } else {
            ((BaseActivity) getActivity()).checkConnection();

            if (taskInProgress) {
                // Deferred: the FinishedEvent will restart the loader on success or show the error
                // on failure.
                loaderFinished = true;
            } else {
                // No usable file and no sync running, so the error view is shown.
                setLoadFailedState();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Back to the progress state until a new loader result arrives.
        setLoadInProgressState();
    }
}
