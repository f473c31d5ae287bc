/*
 * Stores and queries company rows through the Companies content URI. List reads go through
 * getCompaniesUsingWhereClause, sorted by state, name, address and postal code, and single reads
 * go through getCompanyByUniqueId. On failure these log and return an empty list or null. Deletes
 * use the silent URI. The update methods here all go through updateCompany, which matches on the
 * id held in the ContentValues, so those values must carry an id.
 */
package com.tortevo.mobile.core.storage.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.util.ListUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.legacy.ui.loader.CompaniesLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class CompanyStorageDAO extends AbstractDatabaseStorageDAO {

	private static final String COMPANIES_ORDER_BY = "state ASC, name ASC, address_line_1 ASC, postal_code ASC";

	public CompanyStorageDAO(Context context) {
		super(context);
	}

	@Override
	protected Uri getStorageContentUri() {
		return StorageContract.Companies.CONTENT_URI;
	}

	@Override
	public boolean cleanup() {
		int delCount = contentResolver.delete(
				Uri.withAppendedPath(StorageContract.Companies.CONTENT_URI, "silent"),
				null,
				null);
		return delCount > 0;
	}

	/**
	 * Deletes every company whose id is absent from the list, with the ids joined into a quoted
	 * list: ["a", "b"] gives id NOT IN ('a', 'b').
	 */
	public boolean cleanNotInList(List<String> clubUuids) {
		int delCount = contentResolver.delete(
				Uri.withAppendedPath(StorageContract.Companies.CONTENT_URI, "silent"),
				"id NOT IN ('" + ListUtils.join(clubUuids, "', '") + "')",
				null);
		return delCount > 0;
	}

	public List<Company> getCompanies(Comparator<Company> order) {
		List<Company> companies = getCompanies();
		// The SQL order is replaced by the comparator, and the freshly built list is sorted in
		// place.
		Collections.sort(companies, order);
		return companies;
	}

	public List<Company> getCompanies() {
		return getCompaniesUsingWhereClause(null);
	}

	public List<Company> getCompaniesByFilter(String[] filters, CompaniesLoader.LoadFilterType... filterTypes) {
		return getCompaniesUsingWhereClause(composeFilterSearchWhereClause(filters, filterTypes));
	}

	public List<Company> getFavoriteCompanies() {
		// A favourite_id above -1 marks a favorite, so -1 means not a favorite.
		return getCompaniesUsingWhereClause("favourite_id> -1");
	}

	private List<Company> getCompaniesUsingWhereClause(String whereClause) {
		List<Company> result = new ArrayList<>();

		Cursor cursor = null;
		try {
			// A null whereClause selects every row, which is what getCompanies and an empty filter
			// rely on.
			cursor = contentResolver.query(
					StorageContract.Companies.CONTENT_URI,
					null,
					whereClause,
					null,
					COMPANIES_ORDER_BY);

			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
				while (!cursor.isAfterLast()) {
					Company item = Company.fromCursor(cursor);
					result.add(item);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			Timber.e(e, "[getCompanies] " + e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * Builds an OR of LIKE tests in which each non-blank trimmed value is tested against each
	 * selected column. For example, {"gym"} with BY_NAME and BY_CITY gives name LIKE  '%gym%' OR
	 * city LIKE  '%gym%', and a second value appends its own terms after another OR. When no value
	 * is non-blank it returns null, which matches all rows.
	 */
	private String composeFilterSearchWhereClause(String[] filtersValues, CompaniesLoader.LoadFilterType... filterTypes) {
		StringBuilder resultBuilder = new StringBuilder();
		for (String filter : filtersValues) {
			String searchValue = filter.trim();
			if (!StringUtils.isEmpty(searchValue)) {
				if (resultBuilder.length() > 0) {
					resultBuilder.append(" OR ");
				}
				for (int i = 0; i < filterTypes.length; i++) {
					CompaniesLoader.LoadFilterType filterType = filterTypes[i];
					// This OR separates columns for one value, while the one above separates
					// values.
					if (i != 0) {
						resultBuilder.append(" OR ");
					}
					switch (filterType) {
						case BY_NAME:
							resultBuilder.append("name");
							break;
						case BY_CITY:
							resultBuilder.append("city");
							break;
						case BY_STATE:
							resultBuilder.append("state");
							break;
						case BY_ADDRESS:
							resultBuilder.append("address_line_1");
							break;
						case BY_ZIP:
							resultBuilder.append("postal_code");
							break;
						case BY_EXT_MAPPING:
							resultBuilder.append("external_mapping_id");
							break;
						default:
							continue;
					}
					resultBuilder.append(" LIKE  '%");
					// Quotes are doubled so the search text stays inside the SQL literal
					resultBuilder.append(searchValue.replace("'", "''"));
					resultBuilder.append("%'");
				}
			}
		}
		return resultBuilder.length() == 0 ? null : resultBuilder.toString();
	}

	public Company getCompanyByUuid(String uniqueId) {
		return getCompanyByUniqueId("id", uniqueId);
	}

	/**
	 * The column name is concatenated into the selection, so it must be an actual column; only the
	 * first matching row is read.
	 */
	public Company getCompanyByUniqueId(String uniqueColumnName, String uniqueId) {

		Company company = null;
		Cursor cursor = null;
		try {
			cursor = contentResolver.query(
					StorageContract.Companies.CONTENT_URI,
					null,
					uniqueColumnName + "=?",
					new String[]{uniqueId},
					null);

			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
				company = Company.fromCursor(cursor);
			}
		} catch (Exception e) {
			Timber.e(e, "[getCompanyBy %s] %s", uniqueColumnName, e.getMessage());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return company;
	}

	public int updateCompany(ContentValues cv) {
		int updatedCount = contentResolver.update(
				StorageContract.Companies.CONTENT_URI,
				cv,
				"id=?",
				new String[]{cv.getAsString("id")});

		return updatedCount;
	}

	/**
	 * favourite_id is dropped so that saving contact data leaves the stored favorite state
	 * unchanged. A null external_mapping_id is dropped so that an existing mapping is not
	 * overwritten with null.
	 */
	public int saveCompanyContact(Company company) {
		ContentValues cv = company.toContentValues();
		cv.remove("favourite_id");
		if (cv.getAsString("external_mapping_id") == null) {
			cv.remove("external_mapping_id");
		}
		return updateCompany(cv);
	}

	public int updateCompanyLocation(Company company) {
		// toLocationContentValues must include id, because updateCompany matches the row on it.
		return updateCompany(company.toLocationContentValues());
	}

}
