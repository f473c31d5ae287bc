/*
 * Builds the tabbed referral screen from a data-bound layout. Inflation creates the binding, which
 * is then used to keep the tab strip and pager in step and to give the pager the injected fragment
 * adapter. Page selections and the OK press on the error dialog are forwarded to the actions
 * listener. Calls to showProgress, hideProgress and showBranchError update the screen. A single
 * progress dialog is kept in a field, so repeated show calls do not stack dialogs and hide can
 * dismiss it.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.presenters.ReferFriendAdvancedTabbedPresenter;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.Progressing;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.databinding.ActivityReferFriendsAdvancedTabsPagerBinding;
import com.tortevo.mobile.inject.qualifiers.Layout;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class ReferFriendAdvancedTabView extends BaseView<ReferFriendAdvancedTabbedPresenter>
        implements IAppBar, IBindingView<ContactsHeaderViewModel>, IBranchView, Progressing {

    private ActivityReferFriendsAdvancedTabsPagerBinding binding;
    private FragmentStatePagerAdapter adapter;
    private int appBarLayoutHeight;
    private ProgressDialog progress;

    public ReferFriendAdvancedTabView(@Layout @LayoutRes int layout,
                                      FragmentStatePagerAdapter adapter) {
        super(layout);
        this.adapter = adapter;
    }

    @Override
    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        // The binding must be assigned before the View overload runs, because initListeners and
        // setAdapter dereference it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), this.getLayoutId(), parent, true);
        initViewComponents(binding.getRoot());
    }

    @Override
    public void initViewComponents(View rootView) {
        // Base initialization runs before the binding's widgets are wired and the adapter is set.
        super.initViewComponents(rootView);
        initListeners();
        binding.pager.setAdapter(adapter);
    }

    @Override
    public void bindData(ContactsHeaderViewModel viewModel) {
        // Before inflation the binding is null, so a view model bound that early is dropped rather
        // than kept for later.
        if (binding != null) {
            binding.setViewModel(viewModel);
        }
    }

    @Override
    public void showBranchError() {
        // The dialog is modal, and its only button calls onBranchError on the actions listener;
        // ReferFriendAdvancedTabbedPresenter answers that by navigating back.
        AlertDialogHelper.create(getViewContext(), R.string.guest_pass_dialog_sorry, R.string.advanced_referrals_branch_error_message)
                .setModal()
                .setNegativeButton(R.string.ok,
                        (dialog, which) -> getActionsListener().onBranchError())
                .show();
    }

    private void initListeners() {
        // Two-way sync: tab taps move the pager and pager swipes move the selected tab, so each
        // control keeps the other in step.
        binding.viewTabsStrip.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.viewTabsStrip));
        // This third listener only forwards the selected page index, which the presenter turns
        // into an analytics event for positions 0 and 1.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                getActionsListener().onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showProgress() {
        showProgress(R.string.progress_general);
    }

    @Override
    public void showProgress(int messageResourceId, Object... args) {
        // Only the first call creates and shows a dialog, with its message formatted from args by
        // getString. While a dialog is showing, later calls are ignored, message included, so the
        // text stays that of the first call.
        if (progress == null) {
            progress = new ProgressDialog(getViewContext());
            progress.setMessage(getViewContext().getString(messageResourceId, args));
            // Not cancelable, so the user cannot dismiss it; only hideProgress removes it.
            progress.setCancelable(false);
            progress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progress != null) {
            progress.dismiss();
            // Clearing the field lets the next showProgress create a fresh dialog.
            progress = null;
        }
    }

    @Override
    public void setAppBarExpanded(boolean isExpanded) {
        // The second argument animates the app bar as it expands or collapses.
        binding.appBarLayout.setExpanded(isExpanded, true);
    }
}
