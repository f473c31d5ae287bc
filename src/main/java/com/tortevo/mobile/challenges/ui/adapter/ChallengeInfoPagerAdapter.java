/*
 * Supplies the tab pages and titles for a challenge's detail screen. Stats and leaderboard pages
 * are always present. A rules page is added when the rules description is non-empty, and a prize
 * page when the challenge has a prize, so the count runs from two to four. Each page fragment is
 * created once on first request and then reused. When rules are missing, the prize page moves up
 * into the third slot.
 */
package com.tortevo.mobile.challenges.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.challenges.ui.fragment.ChallengeLeaderboardFragment;
import com.tortevo.mobile.challenges.ui.fragment.ChallengePrizeFragment;
import com.tortevo.mobile.challenges.ui.fragment.ChallengeRulesFragment;
import com.tortevo.mobile.challenges.ui.fragment.ChallengeStatsFragment;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.ui.adapter.BaseFragmentPagerAdapter;
import com.tortevo.mobile.core.util.StringUtils;

public class ChallengeInfoPagerAdapter extends BaseFragmentPagerAdapter {

	/**
	 * These are fixed positions; position 2 is remapped to the prize page when there are no rules.
	 */
	public static final int TAB_POSITION_STATS = 0;
	public static final int TAB_POSITION_LEADERBOARD = 1;
	public static final int TAB_POSITION_RULES = 2;
	public static final int TAB_POSITION_PRIZE = 3;

	/**
	 * Event types are listed in tab-position order and handed to the base adapter through
	 * getAnalyticsEventTypes.
	 */
	private static final AnalyticsEvent.Type[] ANALYTICS_EVENTS_FOR_TABS = new AnalyticsEvent.Type[] {
			AnalyticsEvent.Type.CHALLENGE_DETAILS_TAB,
			AnalyticsEvent.Type.CHALLENGE_LEADERBOARD_TAB,
			AnalyticsEvent.Type.CHALLENGE_RULES_TAB,
			AnalyticsEvent.Type.CHALLENGE_PRIZES_TAB
	};

	/**
	 * Holds the application context taken from the constructor argument, used for title lookups.
	 */
	private Context context;
	private final Challenge challenge;
	private final int pagesCount;
	private final boolean hasRules;

	// Fragments.
	private Fragment statFragment;
	private Fragment leaderboardFragment;
	private ChallengeRulesFragment rulesFragment;
	private ChallengePrizeFragment prizeFragment;

	public ChallengeInfoPagerAdapter(Context context, FragmentManager fm, final Challenge challenge){
		super(fm);
		this.context = context.getApplicationContext();
		this.challenge = challenge;

		// Example: rules text with no prize gives 3 pages; no rules but a prize also gives 3, with
		// the prize at position 2; both give 4.
		int pagesCount = 2;

		if (StringUtils.isEmpty(challenge.getRulesDescription())){
			hasRules = false;
		} else {
			pagesCount++;
			hasRules = true;
		}

		if (challenge.isHasPrize()){
			pagesCount++;
		}

		this.pagesCount = pagesCount;
	}

	@Override
	public Fragment getItem(int pos){
		// Delegates to the cache, so the pager gets the same fragment instance each time a
		// position is requested.
		return getCachedItem(pos);
	}

	public Fragment getCachedItem(int pos){
		Fragment fragment = null;

		// Positions outside 0 to 3 return null.
		switch (pos) {
			case TAB_POSITION_STATS:
				if (statFragment == null){
					statFragment = ChallengeStatsFragment.newInstance(challenge);
				}
				fragment = statFragment;
				break;
			case TAB_POSITION_LEADERBOARD:
				if (leaderboardFragment == null){
					leaderboardFragment = ChallengeLeaderboardFragment.newInstance();
				}
				fragment = leaderboardFragment;
				break;
			case TAB_POSITION_RULES:
				// Without rules, slot 2 shows the prize page, and the same cached prize instance
				// serves position 3 too.
				if (hasRules){
					fragment = getRulesFragment();
				} else {
					fragment = getPrizeFragment();
				}
				break;
			case TAB_POSITION_PRIZE:
				fragment = getPrizeFragment();
				break;
			default:
				break;
		}
		return fragment;
	}

	private Fragment getPrizeFragment(){
		if (prizeFragment == null){
			prizeFragment = ChallengePrizeFragment.newInstance(challenge);
		}
		return prizeFragment;
	}

	private Fragment getRulesFragment(){
		if (rulesFragment == null){
			rulesFragment = ChallengeRulesFragment.newInstance(challenge);
		}
		return rulesFragment;
	}

	@Override
	public int getCount(){
		return pagesCount;
	}

	@Override
	public CharSequence getPageTitle(int position){
		String title = null;
		switch (position) {
			case TAB_POSITION_STATS:
				title = context.getString(R.string.tab_challenge_stats);
				break;
			case TAB_POSITION_LEADERBOARD:
				title = context.getString(R.string.tab_challenge_leaderboard);
				break;
			case TAB_POSITION_RULES:
				// Mirrors the remapping in getCachedItem, so the third title matches the page
				// shown there.
				title = hasRules ? context.getString(R.string.tab_challenge_rules)
						: context.getString(R.string.tab_challenge_prize);
				break;
			case TAB_POSITION_PRIZE:
				title = context.getString(R.string.tab_challenge_prize);
				break;
		}
		return title;
	}

	@NonNull
	@Override
	protected AnalyticsEvent.Type[] getAnalyticsEventTypes(){
		return ANALYTICS_EVENTS_FOR_TABS;
	}
}
