package com.tortevo.mobile.guest_pass.setup.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.guest_pass.model.GuestPassClubConfig;
import com.tortevo.mobile.guest_pass.model.PassType;

/**
 * Picks the setup screen texts for a club: the club's own texts when it uses custom text,
 * otherwise the default header and a tagline naming what the pass offers.
 */
public class SetupGuestPassClubConfigConverter implements ViewModelConverter<GuestPassClubConfig, SetupGuestPassClubConfigViewModel> {

    Context context;

    public SetupGuestPassClubConfigConverter(Context context) {
        this.context = context;
    }

    @Override
    public SetupGuestPassClubConfigViewModel convert(GuestPassClubConfig config) {
        CharSequence header;
        CharSequence tagLine;
        // The custom texts are used exactly as the config returns them. Null or empty values are
        // normalised below.
        if (config.useCustomText()) {
            header = config.headerText();
            tagLine = config.taglineText();
        } else {
            header = context.getString(R.string.guest_pass_setup_default_header);
            // The count fills the plural's placeholder, e.g. "3 visits".
            String passAllowance = context.getResources().getQuantityString(
                    config.passType() == PassType.DAYS ? R.plurals.guest_pass_days_count : R.plurals.guest_pass_visits_count,
                    config.passLimit(), config.passLimit());
            tagLine = context.getString(R.string.guest_pass_setup_default_tagline, passAllowance);
        }
        // TextUtils.isEmpty is true for null or zero length, so the model holds either null or
        // non-empty text.
        return SetupGuestPassClubConfigViewModel.builder()
                .header(TextUtils.isEmpty(header) ? null : header)
                .tagLine(TextUtils.isEmpty(tagLine) ? null : tagLine)
                .build();
    }
}
