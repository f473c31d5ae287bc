/*
 * Wires the dashboard screen's parts. It binds the presenter as the tile action listener and
 * builds one content adapter for the scope. That adapter is wrapped in a two-column grid content
 * view. Drawer, toolbar and dashboard data objects are exposed under the interfaces their
 * consumers ask for. The content adapter returned by contentDataAdapter is the same one the
 * content view shows, so data pushed through IDataAdapter reaches that grid.
 */
package com.tortevo.mobile.dashboard;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.presentation.view.impl.GridItemDecoration;
import com.tortevo.mobile.dashboard.adapter.DashboardDataAdapter;
import com.tortevo.mobile.dashboard.content.adapter.DashboardContentAdapter;
import com.tortevo.mobile.dashboard.content.adapter.DashboardItemViewBinder;
import com.tortevo.mobile.dashboard.content.adapter.StatsDashboardItemViewBinder;
import com.tortevo.mobile.dashboard.content.view.DashboardContentView;
import com.tortevo.mobile.dashboard.content.view.IDashboardTileActionsListener;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.presenter.DashboardPresenter;
import com.tortevo.mobile.dashboard.side_menu.adapter.DashboardDrawerAdapter;
import com.tortevo.mobile.dashboard.toolbar.adapter.DashboardToolbarDataAdapter;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarView;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarViewModel;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;
import com.tortevo.mobile.inject.scopes.ActivityScope;

import java.util.List;

public class DashboardComponentsModule {

	/**
	 * The presenter is returned as the listener, so tile actions go straight to it.
	 */
	public IDashboardTileActionsListener provideDashboardActionListener(DashboardPresenter dashboardContentPresenter) {
		return dashboardContentPresenter;
	}

	/**
	 * Scoped so that the content view and contentDataAdapter receive the same adapter within one
	 * component. Without the scope, data could be fed to an adapter the grid does not display.
	 */
	@ActivityScope
	DashboardContentAdapter provideAdapter(IStaticConfig staticConfig
			, DashboardItemViewBinder dashboardItemViewBinder
			, StatsDashboardItemViewBinder statsDashboardItemViewBinder) {
		return new DashboardContentAdapter(staticConfig, dashboardItemViewBinder, statsDashboardItemViewBinder);
	}

	IDataAdapter<List<FeatureWithStats>> contentDataAdapter(DashboardContentAdapter adapter) {
		return adapter;
	}

	DashboardContentView provideDashboardContentView(Context context, DashboardContentAdapter adapter) {
		// The grid has two columns. The span lookup below returns either 1 or 2 of them.
		final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
		// the last tile stretches over both columns when it would otherwise be alone in its row
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// Item count is read at layout time, so this follows data changes. With 5 items,
				// position 4 is last and even, so it spans 2. With 4 items, the last position 3 is
				// odd, so it spans 1.
				return position == adapter.getItemCount() - 1 && position % 2 == 0 ? 2 : 1;
			}
		});

		// One spacing dimension in pixels is applied to all four sides of each tile.
		final int space = context.getResources().getDimensionPixelSize(R.dimen.dashboard_items_spacing);
		final RecyclerView.ItemDecoration itemDecoration = new GridItemDecoration(space, space, space, space);
		return new DashboardContentView(adapter, layoutManager, itemDecoration);
	}

	/**
	 * The same drawer adapter is bound here as the data sink and again below as the ListAdapter.
	 * Data set through one therefore shows in the list built from the other.
	 */
	IDataAdapter<List<Feature>> sideMenuDataAdapter(DashboardDrawerAdapter dashboardDrawerAdapter) {
		return dashboardDrawerAdapter;
	}

	ListAdapter sideMenuListAdapter(DashboardDrawerAdapter dashboardDrawerAdapter) {
		return dashboardDrawerAdapter;
	}

	IDataView2<DashboardToolbarViewModel> toolbarViewModelIDataView2(DashboardToolbarView view) {
		return view;
	}

	IDataAdapter<DashboardToolbarData> provideToolbarDataAdapter(DashboardToolbarDataAdapter adapter) {
		return adapter;
	}

	IDataAdapter<DashboardData> dashboardDataAdapter(DashboardDataAdapter dashboardDataAdapter) {
		return dashboardDataAdapter;
	}

	/**
	 * Binds DashboardUseCase as the IDashboardUseCase<DashboardData> dependency.
	 */
	IDashboardUseCase<DashboardData> provideDashboard2UseCase(DashboardUseCase dashboard2UseCase) {
		return dashboard2UseCase;
	}
}
