/*
 * Defines a set of background jobs as enum constants, each pairing an intent-style action string
 * and a skip-restart period with a proceedTask body. The bodies fetch data through clients from
 * the application component and write it into local storage DAOs. The constants reuse one another:
 * schedule loaders run UPDATE_COMPANIES synchronously when a club is not yet stored, and
 * credential-based tasks call LOGIN_MY_I_CLUB and retry once when the server answers
 * REQUIRES_AUTH. Some tasks put their results back into the caller's Bundle, and getByCallAction
 * maps an action string back to its constant.
 */
package com.tortevo.mobile.legacy.task;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.contacts.task.GetLocationTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.MyIClubCredentials;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.storage.dao.ClubComStorageDAO;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.storage.dao.MyIClubStorageDAO;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.findaclass.client.ClubComApi;
import com.tortevo.mobile.findaclass.client.MyIClubApi;
import com.tortevo.mobile.findaclass.dao.ScheduleDAO;
import com.tortevo.mobile.findaclass.model.Club;
import com.tortevo.mobile.findaclass.model.MyIClubTimeline;
import com.tortevo.mobile.findaclass.task.FavouriteCompanyTask;
import com.tortevo.mobile.gymInfo.task.RefreshCompaniesCoordinates;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import timber.log.Timber;

/**
 * Each constant supplies its own proceedTask; the constructor arguments are the call action and
 * the restart-skip period in milliseconds.
 */
@Deprecated
public enum TaskType {
	/**
	 * Looks up the home club for PARAM_EMAIL and, on success, puts PARAM_CLUB and
	 * PARAM_CLUB_IS_IN_CURRENT_BRAND into the same Bundle for the caller to read.
	 */
	FIND_HOME_CLUB("com.tortevo.mobile.action.FIND_HOME_CLUB", 0) {

		@Override
		public void proceedTask(Context context, Bundle p_params) throws Exception {
			CompanyApi client = TortevoApplication.getComponent().company();
			Company homeClub = null;
			
			try {
				// Any exception other than TortevoException or ParseException propagates
				// unchanged. A ParseException is swallowed and leaves homeClub null, which then
				// turns into the JSONException below.
				homeClub = client.getClubByEmail(p_params.getString(PARAM_EMAIL));
			} catch (TortevoException e) {
				// The error flags are written into the caller's Bundle before the exception is
				// rethrown, so the caller must read the Bundle on the failure path too. A null
				// message means no flag is set, even for a 404.
				String errorMsg = e.getMessage();
				if (errorMsg != null) {
					switch (e.getHttpCode()) {
					case 403:
						// Only a 403 whose message ends with this exact text sets the flag; any
						// other 403 is rethrown with no flag.
						if (errorMsg.endsWith("is not a first time user")) {
							p_params.putBoolean(PARAM_ERROR_NOT_FIRST_TIME_USER, true);
						}
						break;
					case 404:
						p_params.putBoolean(PARAM_ERROR_NO_SUCH_USER, true);
						break;
					}
				}
				throw e;
			} catch (ParseException e) {}

			if (homeClub == null) {
				throw new JSONException("Could not parse server response into home club");
			}
			Timber.d("[FIND_HOME_CLUB] got home club=" + homeClub);
			// Membership is decided only by whether local company storage already holds this uuid,
			// so the answer depends on the stored company list being current.
			boolean clubIsInCurrentBrand = (new CompanyStorageDAO(context).getCompanyByUuid(homeClub.getUuid()) != null);

			p_params.putSerializable(PARAM_CLUB, homeClub);
			p_params.putBoolean(PARAM_CLUB_IS_IN_CURRENT_BRAND, clubIsInCurrentBrand);
		}

	},
	/**
	 * 1000*60*5 is 300000 ms. Fetches the company list for an optional partner alias, merges
	 * favourite ids when signed in, and replaces the stored list.
	 */
	UPDATE_COMPANIES("com.tortevo.mobile.action.UPDATE_COMPANIES", 1000*60*5) {//Refresh once in 5 min

		@Override
		public void proceedTask(Context context, Bundle p_params) throws Exception {
			// A null Bundle is accepted here; alias then stays null and the geo refresh stays off.
			String alias = null;
			boolean shouldRefreshGeoForAllCompanies = false;
			if (p_params != null) {
				if (p_params.containsKey(PARAM_CLUB_PARTNER_ALIAS)) {
					alias = p_params.getString(PARAM_CLUB_PARTNER_ALIAS);
				}
				if (p_params.containsKey(PARAM_SHOULD_REFRESH_GEO_FOR_ALL_COMPANIES)) {
					shouldRefreshGeoForAllCompanies = p_params.getBoolean(PARAM_SHOULD_REFRESH_GEO_FOR_ALL_COMPANIES);
				}
			}
			List<ContentValues> companiesValues = TortevoApplication.getComponent().company().getChildren2(alias, null, true);
			// The ids from the response are collected so that stored companies absent from this
			// response can be pruned.
			List<String> uuids = new ArrayList<>();
			for (ContentValues company : companiesValues) {
				String uuid = company.getAsString("id");
				uuids.add(uuid);
			}
			// favourite_id is added only for an authenticated user; otherwise the saved values
			// carry no favourite_id at all.
			if(TortevoApplication.getInstance().isAuthenticated()) {
				List<ContentValues> favoritesList = TortevoApplication.getComponent().favoriteCompany().getFavoriteClubs();
				for (ContentValues company : companiesValues) {
					String companyId = company.getAsString("id");
					// Each non-matching favourite writes -1 and a match overwrites it with its
					// favourite_id and stops the scan. Example: favourites [A, B] and company B
					// give -1, then B's id. Company C gets -1. With an empty favourites list, no
					// favourite_id is put.
					loop:
					for (ContentValues fvr_Company : favoritesList) {
						String fvr_CompanyId = fvr_Company.getAsString("id");
						if (fvr_CompanyId.equalsIgnoreCase(companyId)) {
							Integer fav_id = fvr_Company.getAsInteger("favourite_id");
							company.put("favourite_id", fav_id);
							break loop;
						} else {
							company.put("favourite_id", -1);
						}
					}
				}
			}

			CompanyStorageDAO companyStorage = new CompanyStorageDAO(context);
			// Pruning runs before the bulk save, so the table ends up holding exactly what this
			// response returned.
			companyStorage.cleanNotInList(uuids);
			companyStorage.bulkSave(companiesValues);

			// The coordinate refresh for all companies starts only when the response had companies
			// and the caller asked for it.
			if (!uuids.isEmpty() && shouldRefreshGeoForAllCompanies) {
				new RefreshCompaniesCoordinates().execute(TortevoApplication.getInstance());
			}

			//Update Location for the home club
			String userHomeClubUuid = TortevoApplication.getInstance().getUserProfile().getHomeClubUuuid();
			if (userHomeClubUuid != null)  {
                try {
                    // A home club missing from storage makes getCompanyByUuid return null and this
                    // chain throw. The catch logs that or any other failure, so the location
                    // lookup never fails the company update.
                    if (!companyStorage.getCompanyByUuid(userHomeClubUuid).getAddress().isLocationLoaded()) {
                        new GetLocationTask(userHomeClubUuid).execute(TortevoApplication.getInstance());
                    }
                } catch (Exception e) {
					Timber.e("Exception during geting location for the home club : %s", e.getMessage());
                }
            }
		}

	},
	FAVORITE_COMPANY("com.tortevo.mobile.action.FAVORITE_COMPANY", 0) {

		@Override
		public void proceedTask(Context context, Bundle p_params) throws Exception {
			// Does nothing when the Bundle is null or lacks PARAM_CLUB_UUID; the real favourite
			// toggle is delegated to FavouriteCompanyTask.
			if (p_params != null && p_params.containsKey(PARAM_CLUB_UUID)){
			String uuid	= p_params.getString(PARAM_CLUB_UUID);
			// Analytics event types travel as enum ordinals; a missing key or -1 gives null.
			// Example: 3 maps to AnalyticsEvent.Type.values()[3], so sender and receiver must
			// share the same enum order.
			AnalyticsEvent.Type favoriteEvent = p_params.getInt(PARAM_ANALYTICS_FAVORITE, -1) == -1 ? null :
					AnalyticsEvent.Type.values()[p_params.getInt(PARAM_ANALYTICS_FAVORITE)];
			AnalyticsEvent.Type unfavoriteEvent = p_params.getInt(PARAM_ANALYTICS_UNFAVORITE, -1) == -1 ? null :
					AnalyticsEvent.Type.values()[p_params.getInt(PARAM_ANALYTICS_UNFAVORITE)];

			FavouriteCompanyTask favouriteCompanyTask = new FavouriteCompanyTask(uuid);
				favouriteCompanyTask.setAnalyticsEvent(favoriteEvent, unfavoriteEvent);
				favouriteCompanyTask.execute(TortevoApplication.getInstance());
			}
		}
	},
	/**
	 * TimeUnit.MINUTES.toMillis(10) is 600000 ms. Loads timeline, employees, classes and studios
	 * for one club and replaces its stored data.
	 */
	LOAD_CLUB_COM_SCHEDULE("com.tortevo.mobile.action.LOAD_CLUB_COM_SCHEDULE", TimeUnit.MINUTES.toMillis(10)) {

		@Override
		public void proceedTask(Context context, Bundle p_params) throws Exception {
			// Unlike UPDATE_COMPANIES, this task needs a non-null Bundle.
			String clubUuid = p_params.getString(PARAM_CLUB_UUID);

			CompanyStorageDAO companyStorageDAO = new CompanyStorageDAO(context);
			Company company = companyStorageDAO.getCompanyByUuid(clubUuid);
			// An unknown club triggers a synchronous company refresh for the configured chain
			// alias, then a second lookup. If the club is still missing, the task returns without
			// error or change.
			if (company == null) {
				Bundle params = new Bundle();
				params.putString(PARAM_CLUB_PARTNER_ALIAS, new ConfigDAO(context).getChainAlias());
				params.putBoolean(KEY_DETAILED_RESPONSE, true);
				UPDATE_COMPANIES.proceedTask(context, params);
				company = companyStorageDAO.getCompanyByUuid(clubUuid);
			}

			if (company != null) {
				ScheduleDAO scheduleStorage = new ScheduleDAO(context);
				// The site id comes from the schedule mapping first, falling back to the company's
				// own external mapping id.
				String siteId = scheduleStorage.getExternalMappingId(company.getUuid());
				if (TextUtils.isEmpty(siteId)) {
					siteId = company.getExternalMappingId();
				}

				ClubComApi client = TortevoApplication.getComponent().clubCom();
				List<ContentValues> timeline = client.getTimeline(siteId, company.getAddress().getTimezone());
				// The empty check comes before any storage write, so stored data for the site is
				// kept when the server has nothing.
				if (timeline.isEmpty()) {
					//No timeline data was returned from server
					throw new RuntimeException("Clubcom timeline data not found on server");
				}
				// All four fetches finish before cleanup. A failing fetch therefore leaves the old
				// stored data intact, never a half-replaced set.
				List<ContentValues> employees = client.getEmployees(siteId);
				List<ContentValues> clubClasses = client.getClubClasses(siteId);
				List<ContentValues> studios = client.getStudios(siteId);

				ClubComStorageDAO storageDAO = new ClubComStorageDAO(context);
				// Cleanup is scoped to this site id, then each list is saved.
				storageDAO.cleanup(siteId);
				storageDAO.bulkSaveTimeline(timeline);
				storageDAO.bulkSaveEmployees(employees);
				storageDAO.bulkSaveClubClasses(clubClasses);
				storageDAO.bulkSaveStudios(studios);

				// Notifies observers of the GroupExData content URI so they reload after the new
				// rows are written.
				context.getContentResolver().notifyChange(StorageContract.GroupExData.CONTENT_URI, null);
			}
		}

	},
	/**
	 * Signs in with PARAM_LOGIN and PARAM_PASSWORD for the home club's number, saves the
	 * credentials with the returned token, and records success or error analytics.
	 */
	LOGIN_MY_I_CLUB("com.tortevo.mobile.action.LOGIN_MY_I_CLUB", 0) {
		@Override
		public void proceedTask(Context p_context, Bundle p_params) throws Exception {
			MyIClubApi api = TortevoApplication.getComponent().myIClub();
			String userName = p_params.getString(PARAM_LOGIN);
			String password = p_params.getString(PARAM_PASSWORD);
			// The club number is resolved outside the try, so a failure there is not recorded as a
			// sign-in error.
			String clubId = getClubNumber(p_context);
			try {
				String authToken = api.login(userName, password, clubId);
				MyIClubCredentials credentials = new MyIClubCredentials(userName, password, authToken);
				credentials.save(p_context);

				TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.
						FIND_A_CLASS_MYICLUB_SIGN_IN_SUCCESS.newEvent());
			} catch (Exception e) {
				// The error is recorded and then rethrown unchanged.
				trackAnalyticsError(e);
				throw e;
			}
		}

		// Reads the home club uuid from the last used credentials and resolves it with the same
		// refresh-then-retry lookup the schedule tasks use. Returns "" rather than null when there
		// is no club or no id.
		private String getClubNumber(Context p_context) throws Exception {
			String homeClubUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getHomeClubUuid();
			CompanyStorageDAO companyStorage = new CompanyStorageDAO(p_context);
			Company company = companyStorage.getCompanyByUuid(homeClubUuid);

			if (company == null) {
				Bundle params = new Bundle();
				params.putString(PARAM_CLUB_PARTNER_ALIAS, new ConfigDAO(p_context).getChainAlias());
				params.putBoolean(KEY_DETAILED_RESPONSE, true);
				UPDATE_COMPANIES.proceedTask(p_context, params);
				company = companyStorage.getCompanyByUuid(homeClubUuid);
			}

			String clubId;
			if (company == null) {
				clubId = "";
			} else {
				ScheduleDAO scheduleStorage = new ScheduleDAO(p_context);
				clubId = scheduleStorage.getExternalMappingId(company.getUuid());

				if (android.text.TextUtils.isEmpty(clubId)) {
					clubId = company.getExternalMappingId();
				}

				// After both sources are tried, a null or empty id is normalised to "".
				if (TextUtils.isEmpty(clubId)) {
					clubId = "";
				}
			}
			return clubId;
		}

		// Attaches the exception's details to the sign-in error event through addErrorParams.
		private void trackAnalyticsError(Exception e){
			TortevoApplication app = TortevoApplication.getInstance();
			app.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.
                    FIND_A_CLASS_MYICLUB_SIGN_IN_ERROR.newEvent().
                    addErrorParams(app, e));
		}
	},
	/**
	 * Fetches the signed-in member's schedule from now to one month ahead and stores it; 1000*60*5
	 * is 300000 ms.
	 */
	LOAD_MEMBER_SCHEDULE("com.tortevo.mobile.action.LOAD_MEMBER_SCHEDULE", 1000*60*5) {
		@Override
		public void proceedTask(Context p_context, Bundle p_params) throws Exception {
			String dateFormat="MM/dd/yyyy";
			Calendar begin = Calendar.getInstance();
			Calendar end = Calendar.getInstance();
			// Calendar.add clamps the day, so a begin on the 31st gives an end on the last day of
			// a shorter following month.
			end.add(Calendar.MONTH, 1);

			MyIClubCredentials myIClubCredentials = MyIClubCredentials.load(p_context);
			MyIClubApi api = TortevoApplication.getComponent().myIClub();
			MyIClubStorageDAO myIClubStorageDAO = new MyIClubStorageDAO(p_context);
			// Silent insert defaults to true when the Bundle is null or lacks the key;
			// ENROLL_MY_I_CLUB passes false.
			boolean isSilentInsert=true;
			if (p_params != null) {
				isSilentInsert = p_params.getBoolean(PARAM_IS_SILENT_INSERT, true);
			}
			try {
				getAndSaveMemberSchedule(dateFormat,begin, end, myIClubCredentials,api,myIClubStorageDAO, isSilentInsert);
			}catch (TortevoException e){
				// On REQUIRES_AUTH the stale token is cleared and saved. If a username and
				// password are stored, a fresh login runs and the fetch is retried once. Without
				// them the task returns normally with nothing loaded, and a second failure
				// propagates.
				if ("REQUIRES_AUTH".equals(e.getTortevoError().getStatus())) {
					myIClubCredentials.setAuthToken(null);
					myIClubCredentials.save(p_context);
					if (!TextUtils.isEmpty(myIClubCredentials.getUsername()) && !TextUtils.isEmpty(myIClubCredentials.getPassword())) {
						Bundle bundle = new Bundle();
						bundle.putString(PARAM_LOGIN, myIClubCredentials.getUsername());
						bundle.putString(PARAM_PASSWORD, myIClubCredentials.getPassword());
						LOGIN_MY_I_CLUB.proceedTask(p_context, bundle);
						// Credentials are reloaded because LOGIN_MY_I_CLUB saved a new token in
						// storage, not in this object.
						myIClubCredentials = MyIClubCredentials.load(p_context);
						getAndSaveMemberSchedule(dateFormat, begin, end, myIClubCredentials,api,myIClubStorageDAO, isSilentInsert);
					}
				}else {
					throw e;
				}
			}
		}

		// Converts each returned Club to ContentValues, saves the batch, then clears unused
		// extras; the date range is formatted in the default time zone.
		private void getAndSaveMemberSchedule(String dateFormat, Calendar p_begin, Calendar p_end,
											MyIClubCredentials p_MyIClubCredentials, MyIClubApi p_api,
											MyIClubStorageDAO p_myIClubStorageDAO, boolean isSilentInsert) throws Exception{
			Club[] clubs =  p_api.getMemberSchedule(p_MyIClubCredentials.getAuthToken(),
					DateTimeUtils.formatDate(p_begin.getTime(), TimeZone.getDefault(), dateFormat),
					DateTimeUtils.formatDate(p_end.getTime(), TimeZone.getDefault(), dateFormat));
			ArrayList<ContentValues> cvList = new ArrayList<>();
			for(Club c : clubs) {
				cvList.add(c.toContentValues());
			}
			p_myIClubStorageDAO.saveMemberSchedule(cvList, true, isSilentInsert);
			p_myIClubStorageDAO.clearUnusedExtras();
		}
	},

	/**
	 * Loads the club's class timeline for the next month by site id, using the same company
	 * refresh fallback as LOAD_CLUB_COM_SCHEDULE.
	 */
	LOAD_MY_I_CLUB_SCHEDULE("com.tortevo.mobile.action.LOAD_MY_I_CLUB_SCHEDULE", 1000*60*5) {//Refresh once in 5 min
		@Override
		public void proceedTask(Context context, Bundle p_params) throws Exception {
			String clubUuid = p_params.getString(PARAM_CLUB_UUID);

			CompanyStorageDAO companyStorageDAO = new CompanyStorageDAO(context);
			Company company = companyStorageDAO.getCompanyByUuid(clubUuid);
			if (company == null) {
				Bundle params = new Bundle();
				params.putString(PARAM_CLUB_PARTNER_ALIAS, new ConfigDAO(context).getChainAlias());
				params.putBoolean(KEY_DETAILED_RESPONSE, true);
				UPDATE_COMPANIES.proceedTask(context, params);
				company = companyStorageDAO.getCompanyByUuid(clubUuid);
			}

			if (company != null) {
				ScheduleDAO scheduleStorage = new ScheduleDAO(context);
				String siteId = scheduleStorage.getExternalMappingId(company.getUuid());
				if (TextUtils.isEmpty(siteId)) {
					siteId = company.getExternalMappingId();
				}

				// With no site id from either source, the task fails before any network call.
				if (android.text.TextUtils.isEmpty(siteId)) {
					//No site id is known for this club
					throw new RuntimeException("MuIClub data not found on server");
				}

				MyIClubApi api = TortevoApplication.getComponent().myIClub();
				Calendar begin = Calendar.getInstance();
				Calendar end = Calendar.getInstance();
				end.add(Calendar.MONTH, 1);
				String dateFormat="MM/dd/yyyy";
				List<ContentValues>[] timeline = api.getClasses(siteId, company.getAddress().getTimezone(),
						DateTimeUtils.formatDate(begin.getTime(), TimeZone.getDefault(), dateFormat),
						DateTimeUtils.formatDate(end.getTime(), TimeZone.getDefault(), dateFormat));

				MyIClubStorageDAO storageDAO = new MyIClubStorageDAO(context);
				// Cleanup and save run before the emptiness check, so an empty response still
				// wipes this site's stored classes before the exception is thrown.
				storageDAO.cleanup(siteId);
				storageDAO.bulkSave(timeline);
				storageDAO.clearUnusedExtras();

				// Only the first list of the returned array is checked for emptiness.
				if (timeline.length<1 || timeline[0].isEmpty()) {
					//No class data was returned from server
					throw new RuntimeException("MuIClub data not found on server");
				}
			}
		}
	},

	/**
	 * Loads price, availability and schedule details for one stored timeline entry by
	 * PARAM_TIMELINE_ID.
	 */
	LOAD_TIMELINE_DETAILS("com.tortevo.mobile.action.LOAD_TIMELINE_DETAILS", 0) {
		@Override
		public void proceedTask(Context p_context, Bundle p_params) throws Exception {
			String dateFormat="MM/dd/yyyy";
			MyIClubApi api = TortevoApplication.getComponent().myIClub();
			String idItem = p_params.getString(PARAM_TIMELINE_ID);
			MyIClubStorageDAO myIClubStorageDAO = new MyIClubStorageDAO(p_context);
			// The timeline is read before any forced refresh, so the rest of the task works with
			// this earlier snapshot.
			MyIClubTimeline timeline = myIClubStorageDAO.getTimelineById(idItem);

			// The "force" flag reloads both schedules first. The same Bundle goes to
			// LOAD_MY_I_CLUB_SCHEDULE, so it then also needs PARAM_CLUB_UUID.
			if (p_params.getBoolean("force")) {
				LOAD_MEMBER_SCHEDULE.proceedTask(p_context, new Bundle());
				LOAD_MY_I_CLUB_SCHEDULE.proceedTask(p_context, p_params);
			}

			// Free entries skip the detail fetch entirely.
			if (!timeline.isFree()) {
				String clubId = myIClubStorageDAO.getClubIdByTimelineId(idItem);
				MyIClubCredentials myIClubCredentials = MyIClubCredentials.load(p_context);
				try {
					getAndSaveTimelineDetails(dateFormat,api, myIClubStorageDAO,timeline,clubId, myIClubCredentials);
				} catch(TortevoException e) {
					// Same REQUIRES_AUTH handling as LOAD_MEMBER_SCHEDULE: clear the token, log in
					// again if credentials exist, and retry the detail fetch once.
					if ("REQUIRES_AUTH".equals(e.getTortevoError().getStatus())) {
						myIClubCredentials.setAuthToken(null);
						myIClubCredentials.save(p_context);
						if (!TextUtils.isEmpty(myIClubCredentials.getUsername()) && !TextUtils.isEmpty(myIClubCredentials.getPassword())) {
							Bundle bundle = new Bundle();
							bundle.putString(PARAM_LOGIN, myIClubCredentials.getUsername());
							bundle.putString(PARAM_PASSWORD, myIClubCredentials.getPassword());
							LOGIN_MY_I_CLUB.proceedTask(p_context, bundle);
							myIClubCredentials = MyIClubCredentials.load(p_context);
							getAndSaveTimelineDetails(dateFormat,api, myIClubStorageDAO,timeline,clubId, myIClubCredentials);
						}
					} else {
						throw e;
					}
				}
			}
		}

		// Makes three calls with the same token: the member schedule for the entry's begin-to-end
		// range, its prices by level and class type, and availability on its begin date. Each
		// result is saved before the next call, so a later failure keeps the earlier saves.
		private void getAndSaveTimelineDetails(String dateFormat, MyIClubApi p_api, MyIClubStorageDAO p_myIClubStorageDAO,
												MyIClubTimeline p_timeline, String p_clubId, MyIClubCredentials p_myIClubCredentials) throws JSONException, TortevoException, IOException{
			Club[] clubs;
			clubs = p_api.getMemberSchedule(p_myIClubCredentials.getAuthToken(),
					DateTimeUtils.formatDate(p_timeline.getBeginDate(), TimeZone.getDefault(), dateFormat),
					DateTimeUtils.formatDate(p_timeline.getEndDate(), TimeZone.getDefault(), dateFormat));
			ArrayList<ContentValues> cvList = new ArrayList<>();
			for(Club c : clubs) {
				cvList.add(c.toContentValues());
			}
			p_myIClubStorageDAO.saveMemberSchedule(cvList,true,true);

			clubs = p_api.getTimelinePrice(p_myIClubCredentials.getAuthToken(), p_clubId, p_timeline.getLevelId(),
					p_timeline.getClassTypeId());
			cvList = new ArrayList<>();
			for(Club c : clubs) {
				cvList.add(c.priceToContentValues());
			}
			p_myIClubStorageDAO.saveTimelinePrice(p_timeline,cvList, true);
			p_myIClubStorageDAO.clearUnusedExtras();

			String timeLineAvailable = p_api.getTimeleneAvailable(p_myIClubCredentials.getAuthToken(), p_clubId,
					p_timeline.getLevelId(), p_timeline.getClassTypeId(),
					DateTimeUtils.formatDate(p_timeline.getBeginDate(), TimeZone.getDefault(), dateFormat));
			p_myIClubStorageDAO.saveTimeLineAvailable(p_timeline.getId(), timeLineAvailable, false);
		}
	},
	/**
	 * Enrols the member into the stored timeline entry and reports the result as PARAM_IS_ENROLLED
	 * in the caller's Bundle.
	 */
	ENROLL_MY_I_CLUB("com.tortevo.mobile.action.ENROLL_MY_I_CLUB", 0 ) {
		@Override
		public void proceedTask(Context context, Bundle p_params) throws Exception {
			String idItem = p_params.getString(PARAM_TIMELINE_ID);
			MyIClubStorageDAO myIClubStorageDAO = new MyIClubStorageDAO(context);
			String clubId = myIClubStorageDAO.getClubIdByTimelineId(idItem);
			MyIClubTimeline timeline = myIClubStorageDAO.getTimelineById(idItem);
			MyIClubCredentials myIClubCredentials = MyIClubCredentials.load(context);
			MyIClubApi api = TortevoApplication.getComponent().myIClub();
			// Stays false when REQUIRES_AUTH arrives and no username or password is stored.
			boolean isEnrolled = false;
			try {
				isEnrolled = performEnroll(timeline,myIClubStorageDAO,clubId,myIClubCredentials, api);
				Bundle bundle = new Bundle();
				bundle.putBoolean(PARAM_IS_SILENT_INSERT, false);
				// After a first-try enrolment the member schedule is reloaded non-silently. The
				// retry path after re-login does not run this reload.
				LOAD_MEMBER_SCHEDULE.proceedTask(context, bundle);
			}catch(TortevoException e){
				if ("REQUIRES_AUTH".equals(e.getTortevoError().getStatus())) {
					myIClubCredentials.setAuthToken(null);
					myIClubCredentials.save(context);
					if (!TextUtils.isEmpty(myIClubCredentials.getUsername()) && !TextUtils.isEmpty(myIClubCredentials.getPassword())) {
						Bundle bundle = new Bundle();
						bundle.putString(PARAM_LOGIN, myIClubCredentials.getUsername());
						bundle.putString(PARAM_PASSWORD, myIClubCredentials.getPassword());
						LOGIN_MY_I_CLUB.proceedTask(context, bundle);
						myIClubCredentials = MyIClubCredentials.load(context);
						isEnrolled = performEnroll(timeline,myIClubStorageDAO,clubId,myIClubCredentials, api);
					}
				}else {
					throw e;
				}
			}
			p_params.putBoolean(PARAM_IS_ENROLLED, isEnrolled);
		}

		private boolean performEnroll(MyIClubTimeline p_timeline,MyIClubStorageDAO p_myIClubStorageDAO,
											String p_clubId , MyIClubCredentials p_myIClubCredentials, MyIClubApi p_api) throws Exception{
			// The local row is updated right away from the server's answer. On success the
			// enrolment count is bumped, for example 7 becomes 8; on failure only
			// is_enrolled=false is written.
			boolean isEnrolled = p_api.enrollIntoClass(p_myIClubCredentials.getAuthToken(), p_clubId, p_timeline.getId());
			ContentValues values = new ContentValues();
			values.put("is_enrolled", isEnrolled);
			values.put("timeline_id", p_timeline.getId());
			if(isEnrolled) {
				values.put("current_enrollment", p_timeline.getCurrentEnrollment() + 1);
			}
			List<ContentValues> list = new ArrayList<>();
			list.add(values);
			p_myIClubStorageDAO.saveMemberSchedule(list, false);
			return isEnrolled;
		}

	},
	/**
	 * Cancels the enrolment for PARAM_TIMELINE_ID with the same one-time re-login retry. Nothing
	 * is written back into the Bundle.
	 */
	CANCEL_MY_I_CLUB_ENROLL("com.tortevo.mobile.action.CANCEL_MY_I_CLUB_ENROLL", 0 ) {
		@Override
		public void proceedTask(Context context, Bundle p_params) throws Exception {
			String idItem = p_params.getString(PARAM_TIMELINE_ID);
			MyIClubStorageDAO myIClubStorageDAO = new MyIClubStorageDAO(context);
			String clubId = myIClubStorageDAO.getClubIdByTimelineId(idItem);
			MyIClubTimeline timeline = myIClubStorageDAO.getTimelineById(idItem);
			MyIClubCredentials myIClubCredentials = MyIClubCredentials.load(context);
			MyIClubApi api = TortevoApplication.getComponent().myIClub();
			try {
				performCancelEnroll(timeline,myIClubStorageDAO,clubId,myIClubCredentials, api);
			}catch(TortevoException e){
				if ("REQUIRES_AUTH".equals(e.getTortevoError().getStatus())) {
					myIClubCredentials.setAuthToken(null);
					myIClubCredentials.save(context);
					if (!TextUtils.isEmpty(myIClubCredentials.getUsername()) && !TextUtils.isEmpty(myIClubCredentials.getPassword())) {
						Bundle bundle = new Bundle();
						bundle.putString(PARAM_LOGIN, myIClubCredentials.getUsername());
						bundle.putString(PARAM_PASSWORD, myIClubCredentials.getPassword());
						LOGIN_MY_I_CLUB.proceedTask(context, bundle);
						myIClubCredentials = MyIClubCredentials.load(context);
						performCancelEnroll(timeline,myIClubStorageDAO,clubId,myIClubCredentials, api);
					}
				}else {
					throw e;
				}
			}
		}

		private void performCancelEnroll(MyIClubTimeline p_timeline,MyIClubStorageDAO p_myIClubStorageDAO,
										  String p_clubId , MyIClubCredentials p_myIClubCredentials, MyIClubApi p_api) throws Exception{
			boolean isCancelled = p_api.cancelEnrollIntoClass(p_myIClubCredentials.getAuthToken(), p_clubId,
					p_timeline.getId());

			ContentValues values = new ContentValues();
			// is_enrolled stores the negation of the result, so a failed cancel keeps it true. The
			// count drops only on success, for example 8 becomes 7.
			values.put("is_enrolled", !isCancelled);
			values.put("timeline_id", p_timeline.getId());
			if(isCancelled) {
				values.put("current_enrollment", p_timeline.getCurrentEnrollment() - 1);
			}
			List<ContentValues> list = new ArrayList<>();
			list.add(values);
			p_myIClubStorageDAO.saveMemberSchedule(list, false);
		}
	};

	/**
	 * Bundle keys shared between callers and tasks; each value equals the constant's name.
	 */
	public static final String PARAM_EMAIL = "PARAM_EMAIL";
	public static final String PARAM_CLUB = "PARAM_CLUB";
	public static final String PARAM_CLUB_IS_IN_CURRENT_BRAND = "PARAM_CLUB_IS_IN_CURRENT_BRAND";
	public static final String PARAM_ERROR_NOT_FIRST_TIME_USER = "PARAM_ERROR_NOT_FIRST_TIME_USER";
	public static final String PARAM_ERROR_NO_SUCH_USER = "PARAM_ERROR_NO_SUCH_USER";
	public static final String PARAM_CLUB_UUID = "PARAM_CLUB_UUID";
	public static final String PARAM_CLUB_PARTNER_ALIAS = "PARAM_CLUB_PARTNER_ALIAS";
	public static final String PARAM_LOGIN = "PARAM_LOGIN";
	public static final String PARAM_PASSWORD = "PARAM_PASSWORD";
	public static final String PARAM_TIMELINE_ID = "PARAM_TIMELINE_ID";
	public static final String PARAM_IS_ENROLLED = "PARAM_IS_ENROLLED";
	public static final String PARAM_ITEMS_COUNT = "PARAM_ITEMS_COUNT";
	public static final String PARAM_IS_SILENT_INSERT = "PARAM_IS_SILENT_INSERT";
	public static final String KEY_PARTNER_ALIAS = "KEY_PARTNER_ALIAS";
	public static final String KEY_DETAILED_RESPONSE = "KEY_DETAILED_RESPONSE";
	public static final String PARAM_SHOULD_REFRESH_GEO_FOR_ALL_COMPANIES = "PARAM_SHOULD_REFRESH_GEO_FOR_ALL_COMPANIES";
	public static final String PARAM_ANALYTICS_FAVORITE = "PARAM_ANALYTICS_FAVORITE";
	public static final String PARAM_ANALYTICS_UNFAVORITE = "PARAM_ANALYTICS_UNFAVORITE";

	private final String callAction;
	/**
	 * Derived once in the constructor from callAction.
	 */
	private final String taskStartedAction;
	private final String taskFinishedAction;
	private final long skipRestartPeriod;

	/**
	 * Example: an action ending in FIND_HOME_CLUB yields the same string plus "_STARTED" and plus
	 * "_FINISHED".
	 */
	private TaskType(String p_callAction, long p_skipRestartPeriod) {
		this.callAction = p_callAction;
		this.taskStartedAction = p_callAction+"_STARTED";
		this.taskFinishedAction = p_callAction+"_FINISHED";
		this.skipRestartPeriod = p_skipRestartPeriod;
	}

	public String getCallAction() {
		return callAction;
	}

	/**
	 * @return {@link #callAction} with the "_STARTED" suffix
	 */
	public String getTaskStartedAction() {
		return taskStartedAction;
	}

	/**
	 * @return {@link #callAction} with the "_FINISHED" suffix
	 */
	public String getTaskFinishedAction() {
		return taskFinishedAction;
	}

	/**
	 * @return period in millis during which a restart of the task is skipped
	 */
	public long getSkipRestartPeriod() {
		return skipRestartPeriod;
	}
	/**
	 * No constant overrides this, so every constant returns null, not an empty array.
	 */
	public TaskType[] getRelatedTasksList(){
		return null;
	};

	/**
	 * @param p_callAction
	 * @return TaskType or null if not found
	 */
	@Nullable
	public static TaskType getByCallAction(String p_callAction) {
		// Linear scan with an exact, case-sensitive match; a null or unknown action returns null.
		for (TaskType type : TaskType.values()) {
			if (type.getCallAction().equals(p_callAction)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Executes the task; some tasks write their results back into the params bundle.
	 *
	 * @param context
	 * @param p_params
	 */
	public abstract void proceedTask(Context context, Bundle p_params) throws Exception;

}
