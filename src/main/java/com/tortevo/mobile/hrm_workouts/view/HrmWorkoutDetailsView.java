/*
 * Shows one workout's heart-rate details: summary texts, a source logo or date, a heart-rate line
 * chart and a bar chart. initViewComponents binds the widgets and gives both charts their fixed
 * setup plus the shadow line renderer. For data accepted by shouldDisplayData, displayDataState
 * converts the Details into an HrmWorkoutDetailsViewModel through the injected converter. It then
 * sets the line chart's x axis and both charts' label styling. Last, it fills the widgets and
 * charts from that model.
 */
package com.tortevo.mobile.hrm_workouts.view;

import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.view.impl.BaseLoadItemDataView;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.hrm_workouts.presenter.IHrmWorkoutDetailsPresenter;
import com.tortevo.mobile.hrm_workouts.view.charts.GridOverlayLineChart;
import com.tortevo.mobile.workouts.model.Details;

public class HrmWorkoutDetailsView extends BaseLoadItemDataView<Details, IHrmWorkoutDetailsPresenter>
{
	private GridOverlayLineChart lineChart;
	private BarChart barChart;
	private TextView pointsLabel;
	private TextView pointsValue;
	private TextView caloriesValue;
	private TextView timeTotal;
	private TextView avgHR;
	private TextView datePlaceholder;
	private ImageView sourceLogo;
	private ViewGroup pointsView;
	/**
	 * Turns the loaded Details into display-ready texts, axis bounds, zones and chart series.
	 */
	private ViewModelConverter<Details, HrmWorkoutDetailsViewModel> viewModelConverter;

	public HrmWorkoutDetailsView(@LayoutRes int layoutId, ViewModelConverter<Details, HrmWorkoutDetailsViewModel> viewModelConverter)
	{
		super(layoutId);
		this.viewModelConverter = viewModelConverter;
	}

	@Override
	public void initViewComponents(View rootView)
	{
		super.initViewComponents(rootView);

		lineChart = (GridOverlayLineChart) rootView.findViewById(R.id.linechart);
		barChart = (BarChart) rootView.findViewById(R.id.barchart);

		pointsLabel = (TextView) rootView.findViewById(R.id.tv_workout_points_label);
		pointsValue = (TextView) rootView.findViewById(R.id.tv_workout_points_value);
		caloriesValue = (TextView) rootView.findViewById(R.id.tv_workout_calories);
		timeTotal = (TextView) rootView.findViewById(R.id.tv_workout_time_total);
		avgHR = (TextView) rootView.findViewById(R.id.tv_workout_average_heart_rate);
		datePlaceholder = (TextView) rootView.findViewById(R.id.tv_hrm_summary_date);
		sourceLogo = (ImageView) rootView.findViewById(R.id.iv_hrm_source_logo);
		pointsView = (ViewGroup) rootView.findViewById(R.id.ll_workout_points);

		// The loading text stays visible as each chart's no-data text until displayViewModel calls
		// setData.
		ChartsViewInitializer.init(barChart, lineChart, getViewContext().getString(R.string.loading_data));
		ChartsViewInitializer.initLineChartShadowRenderer(lineChart, ContextCompat.getColor(getViewContext(), R.color.hrm_linechart_shadow));
	}

	@Override
	protected boolean shouldDisplayData(Details data)
	{
		// Requires HRM data and at least one heart-rate value; a workout whose heart-rate values
		// list is empty returns false.
		return data != null && data.getHrm() != null && data.getHeartRate() != null && data.getHeartRate().getValues().size() > 0;
	}

	@Override
	protected void displayDataState(Details data)
	{
		super.displayDataState(data);
		// The zones go to the presenter before conversion, so any reordering it makes to that list
		// is what the converter reads.
		getActionsListener().sortZones(data.getHrm().zones());

		HrmWorkoutDetailsViewModel viewModel = viewModelConverter.convert(data);

		// The x axis is rebuilt for each data set because its label skipping depends on the number
		// of line-chart points.
		ChartsViewInitializer.initLineChartXAxis(lineChart,
				ContextCompat.getDrawable(getViewContext(), R.drawable.ic_time), viewModel.lineChartSize());
		ChartsViewInitializer.initLineChartLabels(lineChart, ContextCompat.getColor(getViewContext(), R.color.hrm_chart_text_light),
				getViewContext().getResources().getInteger(R.integer.hrm_workout_chart_label_size));
		ChartsViewInitializer.initLBarChartLabels(barChart, ContextCompat.getColor(getViewContext(), R.color.hrm_chart_text),
				getViewContext().getResources().getInteger(R.integer.hrm_workout_chart_label_size));

		displayViewModel(viewModel);
	}

	/**
	 * Logo and date placeholder are mutually exclusive. true shows the placeholder text and
	 * removes the logo from layout; false does the reverse.
	 */
	private void showPlaceholderAsSourceLogo(boolean show)
	{
		sourceLogo.setVisibility(show ? View.GONE : View.VISIBLE);
		datePlaceholder.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	private void displayViewModel(HrmWorkoutDetailsViewModel viewModel)
	{
		pointsLabel.setText(viewModel.pointsLabel());
		pointsValue.setText(viewModel.pointsValue());
		pointsView.setVisibility(viewModel.isPointsVisible() ? View.VISIBLE : View.GONE);

		caloriesValue.setText(viewModel.caloriesValue());
		timeTotal.setText(viewModel.totalWorkoutDuration());
		avgHR.setText(viewModel.avgHR());

		if (viewModel.isLogoPresent())
		{
			showPlaceholderAsSourceLogo(false);
			// With no placeholder, the logo view stays empty until the image finishes loading.
			PicassoUtils.with(getViewContext()).load(viewModel.headerLogoUrl()).noPlaceholder().into(sourceLogo);
		}
		else
		{
			showPlaceholderAsSourceLogo(true);
			datePlaceholder.setText(viewModel.headerPlaceholder());
		}

		// The y-axis range, zone colours and heart icon are set before the data, so the redraw
		// below uses them.
		ChartsViewInitializer.initLineChartYAxis(lineChart, viewModel.minAxisValue(), viewModel.maxAxisValue(), viewModel.zoneRange(),
				viewModel.zoneColorPalette(),
				ContextCompat.getDrawable(getViewContext(), R.drawable.ic_heart));

		lineChart.setData(new LineData(viewModel.xAxisLabelValues(), ChartsViewInitializer.getLineDataSet(viewModel.lineChartDataSet())));
		// notifyDataSetChanged recomputes the data bounds before invalidate triggers the redraw.
		lineChart.notifyDataSetChanged();
		lineChart.invalidate();

		// The bar colours reuse the zone palette, so each bar matches its zone band on the line
		// chart.
		barChart.setData(new BarData(viewModel.barChartLabels(), ChartsViewInitializer.getBarDataSet(viewModel.barChartDataSet(),
				viewModel.zoneColorPalette(),
				ContextCompat.getColor(getViewContext(), R.color.hrm_barchart_shadow))));
		barChart.notifyDataSetChanged();
		barChart.invalidate();
	}
}
