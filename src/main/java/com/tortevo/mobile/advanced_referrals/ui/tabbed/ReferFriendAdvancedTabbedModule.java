/*
 * Dagger module for the tabbed refer-friend screen. It supplies the layout id and returns the
 * navigation object given to its constructor. Several methods hand back an injected concrete
 * object under an interface type: the tab view serves both as a header binding view and as the app
 * bar, the pager adapter as a FragmentStatePagerAdapter, and DynamicMessagesAdapter as the data
 * adapter. It also builds the use case that loads dynamic referral messages by running a
 * ReferralTemplateMessagesTask.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_referrals.task.ReferralTemplateMessagesTask;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.DynamicMessagesAdapter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.adapter.ReferFriendAdvancedPagerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.navigation.IAdvancedReferralsNavigation;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IBindingView;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView;
import com.tortevo.mobile.advanced_referrals.ui.viewmodel.ContactsHeaderViewModel;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TemporaryCacheStrategy;
import com.tortevo.mobile.inject.qualifiers.Layout;

import dagger.Module;
import dagger.Provides;

@Module
public class ReferFriendAdvancedTabbedModule {

    /**
     * Set once by the constructor. Every request for IAdvancedReferralsNavigation in this
     * subcomponent receives this object, which is the activity itself.
     */
    private IAdvancedReferralsNavigation navigation;

    public ReferFriendAdvancedTabbedModule(IAdvancedReferralsNavigation navigation) {
        this.navigation = navigation;
    }

    @Provides
    @Layout
    @LayoutRes
    int provideLayout() {
        // Qualified with @Layout, so it is injected only where an int marked @Layout is requested.
        return R.layout.activity_refer_friends_advanced_tabs_pager;
    }

    /**
     * Both this method and provideIAppBarHelper are satisfied by a ReferFriendAdvancedTabView.
     */
    @Provides
    IBindingView<ContactsHeaderViewModel> provideContactsHeaderView(
            ReferFriendAdvancedTabView referFriendAdvancedTabView
    ) {
        return referFriendAdvancedTabView;
    }

    @Provides
    @NonNull
    FragmentStatePagerAdapter provideFragmentStatePagerAdapter(ReferFriendAdvancedPagerAdapter adapter) {
        return adapter;
    }

    @Provides
    @NonNull
    ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages> provideLoadReferralDynamicMessagesUseCase(
            TasksObservable tasksObservable
    ) {
        // The task class's simple name serves both as the task key and as the cache strategy's
        // key, so the two always match. Renaming the task class changes both keys together.
        String taskKey = ReferralTemplateMessagesTask.class.getSimpleName();
        // The lambda builds a new ReferralTemplateMessagesTask from the IFeaturesUseCase parameter
        // whenever the use case needs a task. SKIP_EXECUTION_PERIOD is passed to
        // TemporaryCacheStrategy together with the key.
        return new TaskDataObservableUseCase<>(tasksObservable, taskKey,
                new TemporaryCacheStrategy(taskKey, ReferralTemplateMessagesTask.SKIP_EXECUTION_PERIOD),
                param -> new ReferralTemplateMessagesTask(param));
    }

    @Provides
    @NonNull
    IAdvancedReferralsNavigation provideNavigation() {
        return navigation;
    }

    @Provides
    @NonNull
    IDataAdapter<ReferralDynamicMessages> provideDataAdapter(@NonNull DynamicMessagesAdapter dynamicMessagesAdapter) {
        return dynamicMessagesAdapter;
    }

    @Provides
    @NonNull
    IAppBar provideIAppBarHelper(ReferFriendAdvancedTabView tabView) {
        return tabView;
    }
}
