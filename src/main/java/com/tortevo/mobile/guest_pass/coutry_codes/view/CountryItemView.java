/*
 * One row of the country list. It inflates country_list_item, shows the flag image and the
 * name-with-number text, and sends taps to the presenter's onCountrySelected. initViewComponents
 * finds the widgets that displayDataState later fills, so it must run first.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;
import com.squareup.picasso.Picasso;

public class CountryItemView extends BaseDataView<Country, CountriesListPresenter> {

    private TextView countryText;
    private ImageView flagImage;

    public CountryItemView() {
        super(R.layout.country_list_item);
    }

    @Override
    public void initViewComponents(View rootView) {
        super.initViewComponents(rootView);

        flagImage = (ImageView) rootView.findViewById(R.id.flag);
        countryText = (TextView) rootView.findViewById(R.id.country);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is read when the click happens, so the callback gets whichever Country the
                // view holds at that moment.
                getActionsListener().onCountrySelected(data);
            }
        });
    }

    @Override
    protected void displayDataState(Country country) {
        // Picasso loads the flag into flagImage from the path built by Country.Formatter.
        Picasso.with(getViewContext()).load(Country.Formatter.getImagePath(country)).into(flagImage);
        countryText.setText(Country.Formatter.getCountryNameWithNumber(country));
    }

}
