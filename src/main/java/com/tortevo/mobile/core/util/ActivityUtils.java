package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;

public class ActivityUtils {
	
	/**
	 * Attaches single type of fragment by tag to the passed fragment manager
	 */
	public static void attachSingleTypeFragment(@NonNull FragmentManager fragmentManager,
												@NonNull Fragment fragment,
												@NonNull String fragmentTag) {
		// Only the first fragment added under this tag is kept; a later call with the same tag
		// does nothing, so a second instance is never stacked on recreate.
		Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragmentTag);
		if (fragmentByTag == null) {
			fragmentManager.beginTransaction()

					.add(R.id.fl_fragment_container, // pin fragment as content
							fragment, fragmentTag)
					.commit();
		}
	}

}
