/*
 * Builds the club-migration screen: an HTML-formatted explanation with the app name filled in, and
 * a radio group with one button per company from the view model. Checking a button stores that
 * company in selectedClub and reports it to the actions listener. initViewComponents must run
 * before initHomeClubList, because it looks up the radio group. A modal error dialog sends its two
 * buttons to either the support-email action or the unauthenticated state.
 */
package com.tortevo.mobile.migration.club_migration.view;

import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.presentation.view.impl.BaseComponentView;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.migration.club_migration.presenter.ClubMigrationActionListener;

import java.util.List;

public class ClubMigrationView extends BaseComponentView<ClubMigrationActionListener> implements IClubMigrationView {

    /**
     * Supplied at construction and read only by initHomeClubList.
     */
    private ViewModel viewModel;
    private RadioGroup homeClubRadioGroup;
    /**
     * Null until a button is checked; after that it holds the most recently checked company.
     */
    private Company selectedClub;

    public ClubMigrationView(@NonNull ViewModel viewModel) {
        super(R.layout.activity_club_migration);
        this.viewModel = viewModel;
    }

    @Override
    public void initViewComponents(View view) {
        super.initViewComponents(view);

        TextView textView = (TextView) view.findViewById(R.id.text);
        String text = getViewContext().getString(R.string.club_migration_text,
                getViewContext().getString(R.string.app_name));
        // Html.fromHtml renders any markup in the string resource as formatting instead of literal
        // tags.
        textView.setText(Html.fromHtml(text));

        homeClubRadioGroup = (RadioGroup)view.findViewById(R.id.club_group);
    }

    public void initHomeClubList() {
        // Existing children are not removed, so calling this twice adds a second set of buttons.
        for (Company company : viewModel.companyList) {
            RadioButton radioButton = new RadioButton(getViewContext());
            radioButton.setText(company.getDetailedName());
            // The listener fires on both check and uncheck. When a new button is chosen, the group
            // unchecks the old one, and the isChecked test keeps only the new company.
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedClub = company;
                    getActionsListener().onHomeClubSelected(company);
                }
            });
            homeClubRadioGroup.addView(radioButton);
        }
        // If the flag is set, at least one company is required, because getChildAt(0) returns null
        // on an empty group. Checking the button fires the listener above, so the first company
        // becomes selectedClub and is reported exactly as a tap would be.
        if (viewModel.isFirstElementSelected) {
            ((RadioButton) homeClubRadioGroup.getChildAt(0)).setChecked(true);
        }
    }

    @Override
    public void showContactSupportError(String supportEmail) {
        // The support email is inserted into the message text. Email calls
        // sendMemberIdExpiredEmail, and cancel calls setNotAuthenticated.
        AlertDialogHelper.create(getViewContext(),
                R.string.error_title,
                getViewContext().getString(R.string.member_id_expired_text, supportEmail))
                .setPositiveButton(R.string.btn_email_bold, (dialog, which) -> getActionsListener().sendMemberIdExpiredEmail())
                .setNegativeButton(R.string.cancel, (dialog, which) -> getActionsListener().setNotAuthenticated())
                .setModal()
                .show();
    }

    public Company getSelectedClub() {
        return selectedClub;
    }

    /**
     * Holds the companies to list and whether the first one starts out checked.
     */
    public static class ViewModel {
        public final List<Company> companyList;
        public final boolean isFirstElementSelected;

        public ViewModel(@NonNull List<Company> companyList, boolean isFirstElementSelected) {
            this.companyList = companyList;
            this.isFirstElementSelected = isFirstElementSelected;
        }
    }
}
