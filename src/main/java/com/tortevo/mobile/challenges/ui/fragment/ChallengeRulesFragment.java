/*
 * Shows a challenge's rules text, or an empty-state message when there is none. A caller creates
 * the fragment through newInstance, which stores the challenge in the arguments bundle.
 * onCreateView inflates the layout and caches both text views. onActivityCreated then reads the
 * challenge back, picks the text and switches which view is visible, so it depends on those cached
 * views.
 */
package com.tortevo.mobile.challenges.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.util.StringUtils;

public class ChallengeRulesFragment extends Fragment {

    public static final String FRAGMENT_TAG = "fragment_challenge_rules";

    private static final String BUNDLE_ARGS_CHALLENGE = "args_challenge";

    private TextView emptyView;
    private TextView challengeRulesText;
    private Challenge challenge;

    public static ChallengeRulesFragment newInstance(Challenge challenge) {
        ChallengeRulesFragment fragment = new ChallengeRulesFragment();
        final Bundle args = new Bundle();
        // The arguments bundle is kept by the framework when the fragment is recreated, so the
        // challenge is not lost.
        args.putParcelable(BUNDLE_ARGS_CHALLENGE, challenge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_challenge_rules, container, false);
        emptyView = (TextView) rootView.findViewById(android.R.id.empty);
        challengeRulesText = (TextView) rootView.findViewById(R.id.tv_challenge_rules);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Assumes creation through newInstance; without arguments, getArguments returns null and
        // this line throws.
        challenge = getArguments().getParcelable(BUNDLE_ARGS_CHALLENGE);

        CharSequence description = StringUtils.getTextToDisplay(
                challenge.getRulesDescriptionHtmlStripped(),
                challenge.getRulesDescription());

        // TextUtils.isEmpty is true for null and for zero length, so either result shows the empty
        // view.
        if (TextUtils.isEmpty(description)) {
            challengeRulesText.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            setEmptyText(R.string.no_challenge_rules);
        } else {
            emptyView.setVisibility(View.GONE);
            challengeRulesText.setVisibility(View.VISIBLE);
            challengeRulesText.setText(description);
            // Makes link spans in the description respond to taps.
            challengeRulesText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void setEmptyText(int resId) {
        if (emptyView != null) {
            emptyView.setText(resId);
        }
    }
}
