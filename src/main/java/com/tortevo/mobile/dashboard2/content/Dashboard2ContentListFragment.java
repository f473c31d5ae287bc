/*
 * Fragment showing one of the two dashboard content lists, chosen by a type stored in its
 * arguments. During injection it reads layout measurements from resources and builds a content
 * subcomponent, which supplies the list adapter. After the activity is created, it attaches that
 * adapter to the activity-wide Dashboard2DataAdapter as primary or secondary, and it detaches the
 * adapter when its view is destroyed. The host activity must be a Dashboard2Activity.
 */
package com.tortevo.mobile.dashboard2.content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard2.Dashboard2PartsComponent;
import com.tortevo.mobile.dashboard2.content.presenter.Dashboard2ContentPresenter;
import com.tortevo.mobile.dashboard2.ui.Dashboard2Activity;
import com.tortevo.mobile.dashboard2.view.Dashboard2ContentView;
import com.tortevo.mobile.inject.components.FragmentComponent;

import java.util.List;

public class Dashboard2ContentListFragment extends BaseFragment<Dashboard2ContentView, Dashboard2ContentPresenter> {

    public static final int PRIMARY = 1;
    public static final int SECONDARY = 2;

    /**
     * Marker for the PRIMARY and SECONDARY values; it has no members and only documents which ints
     * are meant.
     */
    @interface DashboardContentType{}

    private static final String TYPE_BUNDLE_KEY = "type_key";

    protected IDataAdapter<List<FeatureWithStats>> adapter;
    Dashboard2PartsComponent dashboardComponent;

    /**
     * Defaults to PRIMARY when no arguments are set; any value other than PRIMARY is handled as
     * secondary below.
     */
    @DashboardContentType int type = PRIMARY;

    public static Dashboard2ContentListFragment newInstance(@DashboardContentType int type) {
        Bundle bundle = new Bundle();
        // Kept in the arguments Bundle rather than only in a field, so the type is still available
        // when the system recreates the fragment.
        bundle.putInt(TYPE_BUNDLE_KEY, type);
        Dashboard2ContentListFragment fragment = new Dashboard2ContentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(TYPE_BUNDLE_KEY, PRIMARY);
        }
    }

    @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
        // The cast throws ClassCastException if the host is any other activity.
        Dashboard2Activity dashboardActivity = ((Dashboard2Activity) getActivity());
        dashboardComponent = dashboardActivity.getDashboardComponent();

        TypedValue itemPercentageHeight = new TypedValue();
        // resolveRefs true follows resource references to the final value, which is then read as a
        // float through getFloat.
        getContext().getResources().getValue(R.dimen.item_percentage_height, itemPercentageHeight, true);

        int space = getContext().getResources().getDimensionPixelSize(R.dimen.dashboard2_items_spacing);
        int sidePadding = getContext().getResources().getDimensionPixelSize(R.dimen.dashboard_side_padding);

        // One spacing value serves as top padding, bottom padding and item space; for example, a
        // 16px spacing gives 16 for all three.
        Dashboard2ContentModule.MeasureArguments measureArguments = Dashboard2ContentModule.MeasureArguments.create(sidePadding, space, space, space, itemPercentageHeight.getFloat());

        // inject fills the adapter field, so this must complete before onActivityCreated hands the
        // adapter on.
        fragmentComponent.addDashboardContentComponent(new Dashboard2ContentModule(measureArguments, dashboardComponent.dashboard2ContentActionsListener())).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the dashboard adapter already holds a snapshot, attaching replays it into this list
        // at once.
        if (type == PRIMARY) {
            dashboardComponent.dashboard2DataAdapter().setPrimaryContentDataAdapter(adapter);
        } else {
            dashboardComponent.dashboard2DataAdapter().setSecondaryContentDataAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (type == PRIMARY) {
            // Detaching with null stops later setData calls from pushing into a list whose view is
            // gone.
            dashboardComponent.dashboard2DataAdapter().setPrimaryContentDataAdapter(null);
        } else {
            dashboardComponent.dashboard2DataAdapter().setSecondaryContentDataAdapter(null);
        }
    }
}
