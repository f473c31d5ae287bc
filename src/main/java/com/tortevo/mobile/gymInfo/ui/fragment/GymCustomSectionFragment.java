/*
 * Shows one gym section. getInstance stores the section id in the fragment arguments,
 * onViewCreated reads it back and binds the views, onCreateLoader passes that id to
 * CompanySingleSectionLoader, and populateUIWithData fills the action bar title, heading, HTML
 * body and image from the loaded Section held in the inherited item field. sectionId is only
 * assigned in onViewCreated, so a loader created before that point would be given 0.
 */
package com.tortevo.mobile.gymInfo.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.ui.fragment.ItemFragment;
import com.tortevo.mobile.core.util.PicassoUtils;
import com.tortevo.mobile.gymInfo.loader.CompanySingleSectionLoader;
import com.tortevo.mobile.gymInfo.model.Section;

public class GymCustomSectionFragment extends ItemFragment<Section> {

    /**
     * Bundle key shared by getInstance, which writes the id, and onViewCreated, which reads it.
     */
    private static final String ARGUMENT_SECTION_ID = "ARGUMENT_SECTION_ID";

    private int sectionId;
    private TextView titleText;
    private ImageView sectionImage;
    private TextView descriptionText;
    private View descriptionContainer;

    /**
     * Callers should create the fragment through this factory so the id is in the arguments;
     * without it getArguments() returns null and onViewCreated fails.
     */
    public static GymCustomSectionFragment getInstance(int sectionId) {
        GymCustomSectionFragment fragment = new GymCustomSectionFragment();

        Bundle args = new Bundle();
        args.putInt(ARGUMENT_SECTION_ID, sectionId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_section, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sectionId = getArguments().getInt(ARGUMENT_SECTION_ID);
        titleText = (TextView) view.findViewById(R.id.section_title);
        sectionImage = (ImageView) view.findViewById(R.id.section_image);
        descriptionText = (TextView) view.findViewById(R.id.section_text);
        descriptionContainer = view.findViewById(R.id.section_description_container);
    }

    @Override
    protected void populateUIWithData() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(item.getTopicTitle());

        titleText.setText(item.getTitle());
        // TextUtils.isEmpty treats null and "" the same, so either value hides the whole
        // description container rather than leaving an empty text view.
        if (TextUtils.isEmpty(item.getText())) {
            descriptionContainer.setVisibility(View.GONE);
        } else {
            // The section text is markup, so it is rendered through Html.fromHtml rather than
            // shown as raw tags.
            descriptionText.setText(Html.fromHtml(item.getText()));
        }
        if (TextUtils.isEmpty(item.getImageUrl())) {
            sectionImage.setVisibility(View.GONE);
        } else {
            sectionImage.setVisibility(View.VISIBLE);
            // The image URL is relative: a value such as "/img/a.png" is appended to
            // TortevoUrl.getBase() to build the full address.
            PicassoUtils.with(getActivity()).load(TortevoUrl.getBase() + item.getImageUrl()).into(sectionImage);
        }
    }

    @Override
    public Loader<Section> onCreateLoader(int id, Bundle args) {
        return new CompanySingleSectionLoader(getActivity(), sectionId);
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Returns an empty array rather than null, so this fragment subscribes to no events.
        return new EventBusListener[0];
    }

    @Override
    protected boolean usePullToRefresh() {
        return false;
    }
}
