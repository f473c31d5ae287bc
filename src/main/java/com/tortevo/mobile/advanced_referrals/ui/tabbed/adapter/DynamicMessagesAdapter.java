/*
 * Turns ReferralDynamicMessages into the contacts header: setData stores the messages, reads the
 * title and text from data.helper() with the injected Context, and binds them to the header view
 * as a ContactsHeaderViewModel. getData returns the value stored last.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter;

import android.content.Context;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IBindingView;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class DynamicMessagesAdapter implements IDataAdapter<ReferralDynamicMessages> {

    private Context context;
    private ReferralDynamicMessages data;
    private IBindingView<ContactsHeaderViewModel> headerView;

    public DynamicMessagesAdapter(Context context, IBindingView<ContactsHeaderViewModel> headerView) {
        this.context = context;
        this.headerView = headerView;
    }

    @Override
    public void setData(ReferralDynamicMessages data) {
        // The field is assigned before binding, so if reading the helper throws, for example on
        // null data, getData still returns the new value.
        this.data = data;
        headerView.bindData(ContactsHeaderViewModel.builder()
                .header(data.helper().getAppScreenTitle(context))
                .tagLine(data.helper().getAppScreenText(context))
                .build());
    }

    @Override
    public ReferralDynamicMessages getData() {
        return data;
    }
}
