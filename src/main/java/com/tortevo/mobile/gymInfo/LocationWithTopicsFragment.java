/*
 * Shows one club's location on a map above a sliding list of topic sections, with a contact bar
 * and a directions row. onCreate reads the club uuid and contacts flag from the arguments, loads
 * the Company from storage, and builds a LocationHelper. onViewCreated wires the MapView, the
 * sliding panel, list header and footer clicks, and the contact bar; the lifecycle callbacks
 * forward to the MapView and the LocationHelper. Sections come from a loader while a task
 * refreshes them. Location and contacts tasks report through event-bus listeners, which reload the
 * Company and redraw the map, distance or contact bar. The contacts flag only chooses which
 * analytics event types are sent.
 */
package com.tortevo.mobile.gymInfo;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.LocationGoogleApiClientAdapter;
import com.tortevo.mobile.contacts.adapter.ContactInfoBarManager;
import com.tortevo.mobile.contacts.task.GetLocationTask;
import com.tortevo.mobile.contacts.task.LoadContactsTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.PermissionsProvidersFactory;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.ui.adapter.SingleTypeStickyListAdapter;
import com.tortevo.mobile.core.ui.fragment.AbstractArrayBasedStickyListFragment;
import com.tortevo.mobile.core.ui.widget.SlidingUpPanelLayout;
import com.tortevo.mobile.core.ui.widget.StickyHeadersAndSectionFootersListView;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.LocationHelper;
import com.tortevo.mobile.core.util.ResizeAnimation;
import com.tortevo.mobile.core.util.extensions.LocationPermissionsExtension;
import com.tortevo.mobile.gymInfo.adapter.SectionListAdapter;
import com.tortevo.mobile.gymInfo.loader.CompanySectionsLoader;
import com.tortevo.mobile.gymInfo.model.Section;
import com.tortevo.mobile.gymInfo.task.LoadTopicsAndSectionsTask;

import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.SectionedListView;

import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.CONTACTS_CALL_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.CONTACTS_DIRECTIONS_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.CONTACTS_EMAIL_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.CONTACTS_SECTION_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.CONTACTS_WEBSITE_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.GYM_INFO_DETAILS_CALL_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.GYM_INFO_DETAILS_DIRECTIONS_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.GYM_INFO_DETAILS_EMAIL_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.GYM_INFO_DETAILS_WEBSITE_IMPRESSION;
import static com.tortevo.mobile.core.analytics.AnalyticsEvent.Type.GYM_INFO_SECTION_IMPRESSION;

/**
 * Acts as the DistanceUpdater so location changes refresh the distance text, and as the panel
 * listener so expanding or collapsing the list swaps the map overlay and zoom.
 */
public class LocationWithTopicsFragment extends AbstractArrayBasedStickyListFragment<Section>
		implements LocationGoogleApiClientAdapter.DistanceUpdater, SlidingUpPanelLayout.PanelSlideListener {

	/**
	 * Argument keys written by newInstance and read back in onCreate.
	 */
	private static final String CLUB_UUID = "CLUB_UUID";
	private static final String CONTACTS_INFO = "CONTACTS_INFO";
	/**
	 * Key under which the MapView's own saved state is nested inside the fragment's outState.
	 */
	private static final String EXTRA_MAP = "EXTRA_MAP";
	private MapView mapView;

	private View getDirections;
	private TextView addressStreetLine;
	private TextView addressStateLine;
	private TextView distance;
	private Company company;
	private LocationHelper locationHelper;
	private SlidingUpPanelLayout mSlidingUpPanelLayout;
	private View mTransparentView;
	/**
	 * Pixel height used both as the panel height and as the scroll offset given to the sliding
	 * layout.
	 */
	private int mapHeight;
	private View mSpaceView;
	private String clubUuid;
	private ContactInfoBarManager contactInfoManager;
	/**
	 * Zoom level restored when the panel collapses. showLocation sets it to 15, showNoPointState
	 * sets it to 3, and onPanelExpanded overwrites it with the current camera zoom.
	 */
	private float expandedZoom;
	/**
	 * Chooses between the contacts and gym-info analytics event types in every analytics helper
	 * below.
	 */
	private boolean isContactsInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is dereferenced without a check, so the fragment must be created through
		// newInstance or be given equivalent arguments.
		clubUuid = getArguments().getString(CLUB_UUID);
		isContactsInfo = getArguments().getBoolean(CONTACTS_INFO);
		company = new CompanyStorageDAO(getActivity()).getCompanyByUuid(clubUuid);

		// The adapter is handed this fragment as its DistanceUpdater and is passed twice to
		// LocationHelper, filling two of its roles.
		LocationGoogleApiClientAdapter locationGoogleApiClientAdapter = new LocationGoogleApiClientAdapter(this);
		locationHelper = new LocationHelper(getActivity(), locationGoogleApiClientAdapter, null, locationGoogleApiClientAdapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_location_with_topics, container, false);
		// This transparent FrameLayout is added after inflation, so it is the last child of the
		// root and draws above the inflated views.
		FrameLayout frameLayout = new FrameLayout(getActivity());
		frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		((ViewGroup) view).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mapView = (MapView) view.findViewById(R.id.location_map);
		// The MapView must receive onCreate before any other map call; on recreation it gets back
		// the nested bundle that onSaveInstanceState stored under EXTRA_MAP.
		if(savedInstanceState != null) {
			mapView.onCreate(savedInstanceState.getBundle(EXTRA_MAP));
		} else {
			mapView.onCreate(null);
		}

		getDirections = view.findViewById(R.id.location_rl_address);
		addressStreetLine = (TextView) view.findViewById(R.id.location_address_street);
		addressStateLine = (TextView) view.findViewById(R.id.location_address_state);
		distance = (TextView) view.findViewById(R.id.location_distance);

		mSlidingUpPanelLayout = (SlidingUpPanelLayout) view.findViewById(R.id.slidingLayout);
		mSlidingUpPanelLayout.setEnableDragViewTouchEvents(true);
		mapHeight = getResources().getDimensionPixelSize(R.dimen.map_height);
		// The list becomes the panel's scrollable content, offset by the map height so the map
		// stays visible above it.
		mSlidingUpPanelLayout.setScrollableView(getListView().getWrappedList(), mapHeight);
		// The pane starts hidden and collapsed; showListView later reveals it with the map resize
		// animation once data arrives.
		mSlidingUpPanelLayout.hidePane();
		mSlidingUpPanelLayout.setPanelHeight(mapHeight);
		mSlidingUpPanelLayout.setSlideState(SlidingUpPanelLayout.SlideState.COLLAPSED);
		mSlidingUpPanelLayout.setPanelSlideListener(this);

		mTransparentView = view.findViewById(R.id.transparentView);
		// A transparent header sits at the top of the list so the map shows through it; its space
		// view is toggled by collapseMap and expandMap.
		View mTransparentHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.transparent_header_view, null,false);
		mSpaceView = mTransparentHeaderView.findViewById(R.id.space);
		getListView().addHeaderView(mTransparentHeaderView);
		getListView().setAreHeadersSticky(false);
		// Tapping a section footer toggles that section between collapsed and expanded and flips
		// the footer label to match.
		getListView().setOnFooterClickListener(new SectionedListView.OnFooterClickListener() {

			@Override
			public void onFooterClick(SectionedListView listView, View footer, int itemPosition, long sectionId, boolean currentlySticky) {
				StickyHeadersAndSectionFootersListView expandableListView = (StickyHeadersAndSectionFootersListView) listView;
				TextView showMoreText = (TextView) footer.findViewById(R.id.tv_show_more_less);
				if(expandableListView.isSectionCollapsed(sectionId)) {
					expandableListView.expand(sectionId);
					showMoreText.setText(R.string.gym_location_show_less);
				} else {
					expandableListView.collapse(sectionId);
					showMoreText.setText(R.string.gym_location_show_more);
				}
			}
		});
		// Sets the initial collapsed-panel look: header space gone and overlay invisible.
		expandMap();
		// The call, email and website analytics types depend on isContactsInfo, which onCreate has
		// already set.
		contactInfoManager = new ContactInfoBarManager(getContext(), view.findViewById(R.id.location_ll_bottom_bar), PermissionsProvidersFactory.getProvider(this))
				.addAnalyticCallEvent(callAnalyticsEvent())
				.addAnalyticEmailEvent(emailAnalyticsEvent())
				.addAnalyticWebsiteEvent(websiteAnalyticsEvent());
		contactInfoManager.hideDetailsTab();
		contactInfoManager.init(company);
		// Asks for fine location. The callbacks below do nothing, and the answer comes back
		// through onRequestPermissionsResult.
		locationPermissionsExtension.getPermissionsManager().checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
	}

	@NonNull
	public AnalyticsEvent.Type websiteAnalyticsEvent() {
		return isContactsInfo ? CONTACTS_WEBSITE_IMPRESSION : GYM_INFO_DETAILS_WEBSITE_IMPRESSION;
	}

	@NonNull
	public AnalyticsEvent.Type emailAnalyticsEvent() {
		return isContactsInfo ? CONTACTS_EMAIL_IMPRESSION : GYM_INFO_DETAILS_EMAIL_IMPRESSION;
	}

	@NonNull
	public AnalyticsEvent.Type callAnalyticsEvent() {
		return isContactsInfo ? CONTACTS_CALL_IMPRESSION : GYM_INFO_DETAILS_CALL_IMPRESSION;
	}

	public static LocationWithTopicsFragment newInstance(String clubUuid, boolean isContactsInfo) {
		LocationWithTopicsFragment fragment = new LocationWithTopicsFragment();
		Bundle bundle = new Bundle();
		bundle.putString(CLUB_UUID, clubUuid);
		bundle.putBoolean(CONTACTS_INFO, isContactsInfo);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Initialized when the fragment is constructed, before onCreate, so it is ready by the time
	 * onViewCreated checks permissions.
	 */
	private LocationPermissionsExtension locationPermissionsExtension = new LocationPermissionsExtension(PermissionsProvidersFactory.getProvider(this), new PermissionsManager.PermissionsCallback() {
		@Override
		public void onPermissionsGranted(Collection<String> permissions) {
			// nothing to do here
		}

		@Override
		public void onPermissionsDenied(Collection<String> permissions, boolean forever) {
			// nothing to do here
		}
	});

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// One event is built from the raw result and handed to both the contact bar and the
		// location permissions manager, so either may have made the request.
		PermissionsResultEvent event = PermissionsResultEvent.create(requestCode, permissions, grantResults);
		contactInfoManager.onPermissionsResultEvent(event);
		locationPermissionsExtension.getPermissionsManager().onPermissionsResultEvent(event);
	}

	@Override protected boolean usePullToRefresh() {
		return false;
	}

	/**
	 * Used when the list is expanded: the header space shows and the overlay is removed from
	 * layout.
	 */
	private void collapseMap() {
		mSpaceView.setVisibility(View.VISIBLE);
		mTransparentView.setVisibility(View.GONE);
	}

	/**
	 * Used when the list is collapsed: the header space is removed and the overlay keeps its place
	 * but is not drawn.
	 */
	private void expandMap() {
		mSpaceView.setVisibility(View.GONE);
		mTransparentView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onListItemClick(SectionedListView listView, View clickedView, int position, long id) {
		super.onListItemClick(listView, clickedView, position, id);
		// Positions 0 through headerCount-1 are header views. With one header, a tap at position 0
		// scrolls to the top and collapses the pane instead of opening a section.
		if(getListView().getHeaderViewsCount() -1 >= position) {
			getListView().smoothScrollToPosition(0);
			mSlidingUpPanelLayout.collapsePane();
		} else {
			final Section section = (Section) listView.getItemAtPosition(position);

			// Only WEB_VIEW and PAGE_VIEW open a screen; the analytics event below is sent for
			// every section tapped, whatever its type.
			switch (section.getSectionType()) {
				case WEB_VIEW:
					startActivity(GymInfoExternalUrlActivity.createIntent(getActivity(), section.getUrl(), section.getTopicTitle()));
					break;
				case PAGE_VIEW:
					// The section id is narrowed to int for the intent.
					startActivity(GymCustomSectionActivity.createIntent(getActivity(), section.getId().intValue()));
					break;
				default:
					break;
			}
			TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(getAnalyticSectionEvent().newEvent()
					.addParam(getString(R.string.analytics_param_section_title), section.getTitle())
					.addParam(getString(R.string.analytics_param_section_id), section.getId().intValue())
					.addParam(getString(R.string.analytics_param_section_topic_title), section.getTopicTitle()));
		}
	}

	private AnalyticsEvent.Type getAnalyticSectionEvent() {
		return isContactsInfo ? CONTACTS_SECTION_IMPRESSION : GYM_INFO_SECTION_IMPRESSION;
	}

	/**
	 * Animates only when the pane is still hidden, so repeated calls after data arrives do not
	 * shrink the map again.
	 */
	@Override
	protected synchronized void showListView() {
		super.showListView();
		if(!mSlidingUpPanelLayout.isPaneVisible()){
			animateMapAndShowList();
		}
	}

	/**
	 * The reverse of showListView: the map grows back only while the pane is visible.
	 */
	@Override
	protected synchronized void showNoData() {
		super.showNoData();
		if(mSlidingUpPanelLayout.isPaneVisible()){
			animateMapAndHideList();
		}
	}

	/**
	 * Shrinks the map by the panel height over 500 ms, then shows the pane and returns the map to
	 * MATCH_PARENT. For example, a 1200 px map with a 400 px panel animates from 1200 to 800.
	 */
	private void animateMapAndShowList() {
		ResizeAnimation mapResizeAnimation = new ResizeAnimation(mapView);
		mapResizeAnimation.setDuration(500);
		final int panelHeight = mSlidingUpPanelLayout.getPanelHeight();
		mapResizeAnimation.setParams(mapView.getMeasuredHeight(), mapView.getMeasuredHeight() - panelHeight);
		mapResizeAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Parallax offset is the directions row height plus half of (map height minus
				// panel height); with an 800 px map and a 400 px panel that is the row height plus
				// 200.
				int parralax = getDirections.getMeasuredHeight() + (mapView.getMeasuredHeight() - panelHeight) / 2;
				mSlidingUpPanelLayout.setParallaxOffset(parralax);
				mSlidingUpPanelLayout.showPane();
				ViewGroup.LayoutParams mapLayoutParams = mapView.getLayoutParams();
				mapLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
				mapView.setLayoutParams(mapLayoutParams);
				mapView.requestLayout();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		mapView.startAnimation(mapResizeAnimation);
	}

	/**
	 * Grows the map by the panel height over 500 ms, hiding the pane as the animation starts, then
	 * restores MATCH_PARENT height.
	 */
	private void animateMapAndHideList() {
		ResizeAnimation mapResizeAnimation = new ResizeAnimation(mapView);
		mapResizeAnimation.setDuration(500);
		final int panelHeight = mSlidingUpPanelLayout.getPanelHeight();
		mapResizeAnimation.setParams(mapView.getMeasuredHeight(), mapView.getMeasuredHeight() + panelHeight);
		mapResizeAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				mSlidingUpPanelLayout.hidePane();
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				ViewGroup.LayoutParams mapLayoutParams = mapView.getLayoutParams();
				mapLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
				mapView.setLayoutParams(mapLayoutParams);
				mapView.requestLayout();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		mapView.startAnimation(mapResizeAnimation);
	}

	@Override
	public void onPanelSlide(View view, float v) {

	}

	@Override
	public void onPanelCollapsed(View view) {
		// Restores the zoom saved in expandedZoom over 1000 ms after bringing back the collapsed
		// layout.
		expandMap();
		mapView.getMapAsync(googleMap -> googleMap.animateCamera(CameraUpdateFactory.zoomTo(expandedZoom), 1000, null));
	}

	@Override
	public void onPanelExpanded(View panel) {

			collapseMap();
		mapView.getMapAsync(googleMap -> {
			// Saves the current zoom for onPanelCollapsed, then zooms out four levels; for example
			// 15 becomes 11.
			expandedZoom = googleMap.getCameraPosition().zoom;
			googleMap.animateCamera(CameraUpdateFactory.zoomTo(expandedZoom -4f), 1000, null);
		});
	}

	@Override
	public void onPanelAnchored(View view) {

	}


	@Override
	public void onLowMemory() {
		super.onLowMemory();
		mapView.onLowMemory();
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
		// The map is initialized only when Play services report SUCCESS; otherwise the services
		// error dialog is shown with request code 73.
		int playServicesAvailableResult = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
		if (playServicesAvailableResult == ConnectionResult.SUCCESS) {
			MapsInitializer.initialize(getActivity());
		} else {
			GooglePlayServicesUtil.getErrorDialog(playServicesAvailableResult, getActivity(), 73).show();
		}
		locationHelper.onResume();
		// Redraws the map from the current Company on each resume.
		showLocation();
	}

	@Override
	public void onStart() {
		super.onStart();
		locationHelper.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		locationHelper.onStop();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
		locationHelper.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The map's state goes into its own bundle under EXTRA_MAP, which onViewCreated reads
		// back.
		Bundle extraMapBundle = new Bundle();
		mapView.onSaveInstanceState(extraMapBundle);
		super.onSaveInstanceState(outState);
		outState.putBundle(EXTRA_MAP, extraMapBundle);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	@Override
	protected SingleTypeStickyListAdapter<Section> getArrayAdapter() {
		return new SectionListAdapter(getActivity());
	}

	@Override
	public Loader<List<Section>> onCreateLoader(int id, Bundle args) {
		return new CompanySectionsLoader(getActivity(), clubUuid);
	}

	@Override
	public void onLoadFinished(Loader<List<Section>> loader, List<Section> data) {
		super.onLoadFinished(loader, data);
		// With fewer than five sections, for example three, a non-transparent footer is appended
		// below the list; a null result adds nothing.
		if(data != null && data.size() < 5) {
			View listFooter = LayoutInflater.from(getActivity()).inflate(R.layout.non_transparent_list_footer, null, false);
			getListView().addFooterView(listFooter, null, false);

		}
	}

	@Override
	protected boolean postLoadDataTask(boolean force) {
		// Started sections refresh; its start and finish events reach
		// loadTopicsAndSectionListener.
		return TaskLauncher.initTask(getActivity(), new LoadTopicsAndSectionsTask(clubUuid), force).launch();
	}

	@Override
	protected void syncData(boolean force) {
		super.syncData(force);
		// Fetches the club's coordinates only when the stored address has none loaded yet; the
		// result arrives at loadLocationListener.
		if(!company.getAddress().isLocationLoaded()){
			TaskLauncher.initTask(getActivity(), new GetLocationTask(clubUuid), force).launch();
		}
	}

	/**
	 * Forwards the sections task's start and finish events to the base list's loading-state
	 * handlers.
	 */
	private LoadTopicsAndSectionsTask.Listener loadTopicsAndSectionListener = new LoadTopicsAndSectionsTask.Listener() {

		@Override
		public void onEventMainThread(LoadTopicsAndSectionsTask.StartedEvent event) {
			loadDataStarted();
		}

		@Override
		public void onEventMainThread(LoadTopicsAndSectionsTask.FinishedEvent event) {
			loadDataFinished(event);
		}
	};

	protected GetLocationTask.Listener loadLocationListener = new GetLocationTask.Listener() {
		@Override
		public void onEventMainThread(GetLocationTask.StartedEvent event) {
		}

		@Override
		public void onEventMainThread(GetLocationTask.FinishedEvent event) {
			// The task updates storage, so the Company is re-read. The map is redrawn only once a
			// location is loaded; otherwise just the distance text is refreshed.
			company = new CompanyStorageDAO(getActivity()).getCompanyByUuid(clubUuid);
			if (company.getAddress().isLocationLoaded()) {
				showLocation();
			} else {
				updateDistance();
			}
		}
	};

	/**
	 * Keeps the contact bar disabled while contacts load. It is rebuilt from storage only on
	 * SUCCESS and re-enabled in every case.
	 */
	private final LoadContactsTask.Listener loadContactsListener = new LoadContactsTask.Listener() {
		@Override
		public void onEventMainThread(LoadContactsTask.StartedEvent event) {
			contactInfoManager.disable();
		}

		@Override
		public void onEventMainThread(LoadContactsTask.FinishedEvent event) {
			if (event.getTaskExecutionResult() == TaskExecutionResult.SUCCESS) {
				company = new CompanyStorageDAO(getActivity()).getCompanyByUuid(clubUuid);
				contactInfoManager.init(company);
			}
			contactInfoManager.enable();
		}
	};

	/**
	 * The three task listeners handed out by getEventBusListeners.
	 */
	private EventBusListener[] eventBusListeners = {loadTopicsAndSectionListener, loadLocationListener, loadContactsListener};

	/**
	 * With a valid location, places the pin, centers at zoom 15, fills in the address and
	 * distance, and makes the directions row open a map and log analytics. Otherwise the no-point
	 * state is used.
	 */
	private void showLocation(){
		mapView.getMapAsync(googleMap -> {
			final Company.Address companyAddress = company.getAddress();
			if (companyAddress.isLocationValid()){
				final LatLng point = new LatLng(companyAddress.getValidLat(), companyAddress.getValidLng());
				googleMap.addMarker(new MarkerOptions()
						.draggable(false)
						.position(point)
						.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)));
				googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
				expandedZoom = 15f;

				addressStreetLine.setText(companyAddress.getAddressLine1());
				addressStateLine.setText(companyAddress.getStateDescription());
				updateDistance();
				getDirections.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AppUtils.directToMap(getActivity(), point.latitude, point.longitude);
						TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(getAnalyticDirectionEvent().newEvent()
								.addParam(getString(R.string.analytics_param_club_name_directions), company.getName())
								.addParam(getString(R.string.analytics_param_club_uuid_directions), company.getUuid() ));
					}
				});
			} else {
				showNoPointState(googleMap);
			}
			// While no location is loaded, a forced GetLocationTask runs, and its finish handler
			// calls showLocation again once coordinates exist.
			if(!company.getAddress().isLocationLoaded()) {
				TaskLauncher.initTask(getActivity(), new GetLocationTask(clubUuid), true).launch();
			}
		});

	}

	private void showNoPointState(GoogleMap googleMap) {
		// Fallback camera at a fixed point and zoom 3; the address text still shows, but tapping
		// directions only shows a toast.
		final LatLng point = new LatLng(37.99472997, -95.8562915);
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 3));
		expandedZoom = 3f;
		final Company.Address companyAddress = company.getAddress();
		addressStreetLine.setText(companyAddress.getAddressLine1());
		addressStateLine.setText(companyAddress.getStateDescription());
		getDirections.setOnClickListener(v -> Toaster.show(R.string.contacts_no_direction_msg));
	}

	private AnalyticsEvent.Type getAnalyticDirectionEvent() {
		return isContactsInfo ? CONTACTS_DIRECTIONS_IMPRESSION : GYM_INFO_DETAILS_DIRECTIONS_IMPRESSION;
	}

	@Override
	public void updateDistance() {
		// Skipped when no Company was found. The text comes from the stored address, the helper's
		// current location and the user profile's distance metric.
		if(company != null){
			final String readableDistance = company.getAddress().getReadableDistanceTo(getActivity(), locationHelper.getCurrentLocation(), TortevoApplication.getInstance().getUserProfile().getMetricSet().distanceMetric);
			distance.setText(readableDistance);
		}
	}

	@Override
	@Nullable
	public EventBusListener[] getEventBusListeners() {
		return eventBusListeners;
	}
}
