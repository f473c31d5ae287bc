/*
 * Binds a LoginViewModel to the standard login layout, adding header, lookup and locate-account
 * views on top of the base view, whose versions each override runs first via super.
 * inflateComponents looks up the views from the root view, and display then sets their text,
 * visibility and click handlers. display dereferences those fields, so it depends on
 * inflateComponents having run first.
 */
package com.tortevo.mobile.login.view;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.presenter.ILoginActionsListener;

public class StandardLoginView<P extends ILoginActionsListener> extends BaseLoginView<P> {

    public StandardLoginView(@LayoutRes int layoutId, LoginViewModel loginViewModel) {
        super(layoutId, loginViewModel);
    }

    protected View fromLookupLayout;
    protected View fromLookupTextView;
    protected View locateUserLink;
    protected View locateUserGroup;
    protected Button locateUserButton;
    protected TextView headerInfoLabel;

    @Override
    protected void inflateComponents(View rootView) {
        super.inflateComponents(rootView);

        fromLookupLayout = rootView.findViewById(R.id.login_standardized_from_lookup_layout);
        fromLookupTextView = rootView.findViewById(R.id.login_standardized_from_lookup_text);
        locateUserLink = rootView.findViewById(R.id.bt_problem_signing_in);
        locateUserGroup = rootView.findViewById(R.id.locate_account_group);
        locateUserButton = (Button) rootView.findViewById(R.id.bt_locate_account);
        headerInfoLabel = (TextView) rootView.findViewById(R.id.login_standardized_header_info_label);
    }

    @Override
    public void display(@NonNull LoginViewModel viewModel) {
        super.display(viewModel);

        // The id comes from the model and defaults to the Builder's account-info label.
        locateUserButton.setText(viewModel.getGetAccountInfoButtonText());

        fromLookupTextView.setVisibility(viewModel.isLookupTextShowing() ? View.VISIBLE : View.GONE);
        fromLookupLayout.setVisibility(viewModel.isLookupShowing() ? View.VISIBLE : View.GONE);

        // The link and the button both route clicks to the same locateUser action, and
        // getActionsListener is called at click time, not when the handler is attached. Hiding
        // uses GONE, so a hidden view takes up no layout space.
        if (viewModel.isShowLocateUserLink()) {
            locateUserLink.setVisibility(View.VISIBLE);
            locateUserLink.setOnClickListener(v -> getActionsListener().locateUser());
        } else {
            locateUserLink.setVisibility(View.GONE);
        }

        // For the button, visibility is set on its enclosing group, so the whole block shows or
        // hides together.
        if (viewModel.isShowLocateUserButton()) {
            locateUserGroup.setVisibility(View.VISIBLE);
            locateUserButton.setOnClickListener(v -> getActionsListener().locateUser());
        } else {
            locateUserGroup.setVisibility(View.GONE);
        }

        // When TextUtils.isEmpty reports the header as empty, the label's text and visibility are
        // left unchanged.
        if (!TextUtils.isEmpty(viewModel.getHeaderText())) {
            headerInfoLabel.setVisibility(View.VISIBLE);
            headerInfoLabel.setText(viewModel.getHeaderText());
        }
    }
}
