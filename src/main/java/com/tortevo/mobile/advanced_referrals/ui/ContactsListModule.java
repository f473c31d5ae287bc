/*
 * Supplies the contacts list screen's dependencies from objects handed in by the fragment and from
 * providers elsewhere in the graph. The constructor captures the navigation target, the activity's
 * dynamic message adapter, the app bar helper and the Arguments. Provider methods either return
 * these directly or build use cases and validators from them. A ContactsRecyclerAdapter argument
 * is handed back unchanged as the recycler adapter, the contact state manager and the contact list
 * data adapter.
 */
package com.tortevo.mobile.advanced_referrals.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.adapter.ContactsRecyclerAdapter;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.navigation.IContactsListNavigation;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;
import com.tortevo.mobile.advanced_referrals.ui.usecases.ContactsListUseCase;
import com.tortevo.mobile.advanced_referrals.ui.usecases.IContactsListUseCase;
import com.tortevo.mobile.advanced_referrals.ui.usecases.ReferFriendsUseCase;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.List;

public class ContactsListModule {

    /**
     * In ContactsListFragment this is the fragment itself, so navigation calls reach it.
     */
    private IContactsListNavigation IContactsListNavigation;
    private IDataAdapter<ReferralDynamicMessages> dataAdapter;
    /**
     * Only its permission request code is read, when the load use case is built.
     */
    private final ContactsListFragment.Arguments arguments;
    private final IAppBar appBarHelper;

    public ContactsListModule(IContactsListNavigation IContactsListNavigation,
                              IDataAdapter<ReferralDynamicMessages> dataAdapter,
                              IAppBar appBarHelper,
                              ContactsListFragment.Arguments arguments) {
        this.IContactsListNavigation = IContactsListNavigation;
        this.dataAdapter = dataAdapter;
        this.arguments = arguments;
        this.appBarHelper = appBarHelper;
    }

    @NonNull
    IContactsListNavigation provideContactsListNavigation() {
        return IContactsListNavigation;
    }

    @FragmentScope
    @NonNull
    RecyclerView.Adapter provideContactsExpandableRecyclerAdapter(@NonNull ContactsRecyclerAdapter contactsRecyclerAdapter) {
        return contactsRecyclerAdapter;
    }

    @FragmentScope
    @NonNull
    IContactsListUseCase<List<Contact>> provideLoadDataUseCase(Fragment fragment, LoaderManager loaderManager,
                                                               PackageManagerExtension packageManagerExtension, ContentResolver contentResolver) {
        // With the fragment's Arguments this passes 1004, the same code the fragment's
        // onActivityResult checks. The activity's dynamic message adapter is passed in alongside
        // the contact sources.
        return new ContactsListUseCase(fragment, loaderManager, contentResolver, dataAdapter, packageManagerExtension, arguments.contactsPermissionRequestCode());
    }

    @FragmentScope
    @NonNull
    RecyclerView.LayoutManager provideRecyclerViewLayoutManager(Context context) {
        // The one-argument constructor gives a vertical list.
        return new LinearLayoutManager(context);
    }

    @NonNull
    IContactStateManager provideContactStateManager(@NonNull ContactsRecyclerAdapter adapter) {
        return adapter;
    }

    @NonNull
    IDataAdapter<List<Contact>> providesIDataAdapter(@NonNull ContactsRecyclerAdapter adapter) {
        return adapter;
    }

    @NonNull
    ReferFriendsUseCase provideReferFriendsUseCase(TasksObservable tasksObservable) {
        return new ReferFriendsUseCase(tasksObservable, null);
    }

    @NonNull
    IDataAdapter<ReferralDynamicMessages> provideDynamicMessagesAdapter() {
        return dataAdapter;
    }

    @NonNull
    IAppBar provideAppBarHelper() {
        return appBarHelper;
    }

    @NonNull
    FieldValidator providePhoneNumberValidator(Context context) {
        // Needs a Context, unlike the email validator below.
        return Validators.createPhoneNumberValidator(context);
    }

    @NonNull
    FieldValidator provideEmailValidator() {
        return Validators.createEmailValidator();
    }
}
