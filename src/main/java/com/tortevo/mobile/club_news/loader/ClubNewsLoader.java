/*
 * Loads current club news from the database on a background thread, giving the ClubNews content
 * URI to the base loader.
 */
package com.tortevo.mobile.club_news.loader;

import android.content.Context;

import com.tortevo.mobile.club_news.dao.ClubNewsDAO;
import com.tortevo.mobile.club_news.model.ClubNewsItem;
import com.tortevo.mobile.core.storage.StorageContract;
import com.tortevo.mobile.core.ui.loader.AbstractLoader;

import java.util.List;

public class ClubNewsLoader extends AbstractLoader<List<ClubNewsItem>> {

	public ClubNewsLoader(Context context) {
		super(context, StorageContract.ClubNews.CONTENT_URI);
	}

	@Override
	public List<ClubNewsItem> loadInBackground() {
		// A fresh DAO is built for each load from the loader's context.
		ClubNewsDAO dao = new ClubNewsDAO(getContext());
		return dao.getActualItems();
	}
}
