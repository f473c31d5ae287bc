/*
 * Loads the device contacts through an Android LoaderManager and sends invites by launching email,
 * SMS or permission-settings activities from the host fragment. A call to execute starts the
 * loader, or restarts it on later calls. The LoaderManager then calls onCreateLoader, which builds
 * a ContactsLoader from the fragment's context and the content resolver. Each subscribe adds its
 * observer to the shared observers list and returns a LoaderSubscription tied to the same loader
 * id and list.
 */
package com.tortevo.mobile.advanced_referrals.ui.usecases;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.advanced_referrals.loader.ContactsLoader;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.LoaderDataObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.List;

@FragmentScope
public class ContactsListUseCase extends LoaderDataObservableUseCase<List<Contact>> implements IContactsListUseCase<List<Contact>> {

	/**
	 * Request codes passed to startActivityForResult, so the fragment's result callback can tell
	 * the email activity from the SMS activity by code.
	 */
	private static final int SEND_EMAIL = 1002;
	private static final int SEND_SMS = 1003;

	private final Fragment fragment;
	private final ContentResolver contentResolver;
	private final IDataAdapter<ReferralDynamicMessages> dataAdapter;
	private final PackageManagerExtension packageManagerExtension;
	private final int contactsPermissionsRequestCode;

	public ContactsListUseCase(Fragment fragment,
							   LoaderManager loaderManager,
							   ContentResolver contentResolver,
							   @NonNull IDataAdapter<ReferralDynamicMessages> dataAdapter,
							   PackageManagerExtension packageManagerExtension,
							   int contactsPermissionsRequestCode
	) {
		super(loaderManager);
		this.fragment = fragment;
		this.contentResolver = contentResolver;
		this.dataAdapter = dataAdapter;
		this.packageManagerExtension = packageManagerExtension;
		this.contactsPermissionsRequestCode = contactsPermissionsRequestCode;
	}

	@Override
	public Loader<List<Contact>> onCreateLoader(int id, Bundle args) {
		// The LoaderManager calls this from initLoader or restartLoader in execute; id and args
		// are ignored, so every id gets a fresh contacts loader.
		return new ContactsLoader(fragment.getContext(), contentResolver);
	}

	private String getEmailInviteText(ReferralDynamicMessages dynamicMessages) {
		return dynamicMessages.helper().getEmailInviteMessage(fragment.getContext());
	}

	private String getSmsInviteText(ReferralDynamicMessages dynamicMessages) {
		return dynamicMessages.helper().getSmsInviteMessage(fragment.getContext());
	}

	private String getEmailSubjectText(ReferralDynamicMessages dynamicMessages) {
		return dynamicMessages.helper().getEmailInviteSubject(fragment.getContext());
	}

	@Override
	public void sendEmailInvites(String[] emails, ReferralDynamicMessages dynamicMessages) {

		Intent emailIntent = AppUtils.sendEmailBcc(
				fragment.getContext(),
				emails,
				getEmailSubjectText(dynamicMessages),
				getEmailInviteText(dynamicMessages)
		);
		// sendEmailBcc can return null, for example when no intent can be built; then nothing
		// starts and no SEND_EMAIL result comes back.
		if (emailIntent != null) {
			fragment.startActivityForResult(emailIntent, SEND_EMAIL);
		}
	}

	@Override
	public void sendSmsInvites(String[] phones, ReferralDynamicMessages dynamicMessages) {
		// Unlike the email path, the SMS intent is started without a null check, so sendSms must
		// return a non-null intent.
		fragment.startActivityForResult(AppUtils.sendSms(phones, getSmsInviteText(dynamicMessages)), SEND_SMS);
	}


	@Override
	public Subscription subscribe(UseCaseObserver<List<Contact>> observer, int subscribePolicy) {

		// The observer joins the shared list before the subscription exists, and the subscription
		// gets that same list along with the loader id.
		observers.add(observer);

		Subscription subscription = new LoaderDataObservableUseCase.LoaderSubscription<>(
				loaderManager,
				getLoaderId(),
				observer,
				observers
		);

		// A UseCaseSubscriber also keeps the subscription itself, as well as getting it as the
		// return value.
		if (observer instanceof UseCaseSubscriber) {
			((UseCaseSubscriber) observer).add(subscription);
		}

		return subscription;
	}

	@Override
	public void execute(int executePolicy) {
		// The first run creates the loader with initLoader; later runs call restartLoader, so
		// contacts are queried again instead of reusing the last result. executePolicy is not
		// read.
		if (loaderManager.getLoader(getLoaderId()) == null) {
			loaderManager.initLoader(getLoaderId(), null, this);
		} else {
			loaderManager.restartLoader(getLoaderId(), null, this);
		}
	}

	@Override
	public void enablePermissions() {
		// The settings intent is started with the request code given to the constructor, so the
		// fragment can match the result to this permission request.
		Intent intent = packageManagerExtension.enablePermissionsIntent(fragment.getContext());
		fragment.startActivityForResult(intent, contactsPermissionsRequestCode);
	}

	public interface IFriendsInvitedCallback {
		void onFriendsInvited();
	}

}
