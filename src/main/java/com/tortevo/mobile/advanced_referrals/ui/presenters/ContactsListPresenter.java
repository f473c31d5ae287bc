/*
 * Runs the referral contacts screen: it checks the contacts permission and, once granted, starts
 * loading contacts. The first list it gets is cached and then filtered by the search query on
 * every delivery and every query change. Selection changes from the contact state manager and
 * keyboard visibility together decide whether the invite button shows. Inviting sends the selected
 * friends through the refer-friends use case and launches SMS and email invites. A successful
 * invite clears the cache and reloads. setView must run before unbindView, and
 * setContactsStateManager before any invite completes or a manual contact is added.
 */
package com.tortevo.mobile.advanced_referrals.ui.presenters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.tortevo.mobile.advanced_referrals.loader.ContactsTypeConverter;
import com.tortevo.mobile.advanced_referrals.model.Contact;
import com.tortevo.mobile.advanced_referrals.model.ContactChild;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;
import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactsActionsListener;
import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.ReferredFriendAdvanced;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.model.UserContact;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.IAppBar;
import com.tortevo.mobile.advanced_referrals.ui.usecases.ContactsListUseCase;
import com.tortevo.mobile.advanced_referrals.ui.usecases.IContactsListUseCase;
import com.tortevo.mobile.advanced_referrals.ui.usecases.ReferFriendsUseCase;
import com.tortevo.mobile.advanced_referrals.ui.views.ContactsListView;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.NoInternetException;
import com.tortevo.mobile.core.permissions.PermissionUseCase;
import com.tortevo.mobile.core.permissions.qualifier.Contacts;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver;
import com.tortevo.mobile.core.presentation.presenter.BaseLoadListDataPresenter2;
import com.tortevo.mobile.core.presentation.view.listeners.ISearchViewListener;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.scopes.FragmentScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

@FragmentScope
public class ContactsListPresenter extends BaseLoadListDataPresenter2<Contact, ContactsListView>
        implements IContactsActionsListener, ContactsListUseCase.IFriendsInvitedCallback, ISearchViewListener {

    /**
     * Used as both first and last name of contacts the user types in by hand, and for the matching
     * ContactChild handed to the state manager.
     */
    public static final String NOT_PROVIDED = "Not Provided";
    /**
     * Matches every character that is not a digit, a letter or '@'. Removing these normalizes
     * queries, names and phone values, e.g. "+1 (555) 01" becomes "155501".
     */
    private static final String CONTACTS_REGEX = "[^\\d\\p{L}@]";
    /**
     * Covers plus, parentheses, space and hyphen. These are stripped only before phone validation,
     * so "+1 (555)-0" is checked as "15550".
     */
    private static final String PHONE_VALIDATOR = "[+() -]";

    private final Pattern CONTACTS_PATTERN = Pattern.compile(CONTACTS_REGEX);
    private final Pattern PHONE_PATTERN = Pattern.compile(PHONE_VALIDATOR);

    @NonNull
    private final FieldValidator phoneValidator;
    @NonNull
    private final FieldValidator emailValidator;
    private final AnalyticsTracker analyticsTracker;
    private Subscription contactPermission;
    private PermissionUseCase contactsPermissionUseCase;
    private IDataAdapter<ReferralDynamicMessages> messagesDataAdapter;
    private String searchQuery;
    /**
     * Counts of manually added emails and phones, reported with the invite analytics event.
     * addManualContact raises them, removeManualContact lowers them, and onFriendsInvited sets
     * them back to zero.
     */
    private int manualAddedEmails;
    private int manualAddedPhones;
    private IContactsListUseCase<List<Contact>> useCase;
    private ReferFriendsUseCase referFriendsUseCase;
    /**
     * The first loaded list, kept so each query refilters the full set rather than the previous
     * result. addManualContact inserts into it in place, so the delivered list must be mutable.
     */
    private List<Contact> cachedContacts;
    /**
     * Result of the latest filtering; showOrHideInviteButton reads it to hide the button when a
     * search has no matches.
     */
    private List<Contact> filteredContacts;
    /**
     * False while the keyboard is visible; the invite button is only re-evaluated while this is
     * true.
     */
    private boolean canShownInvite;
    /**
     * Last selection state seen, so the invite button is only re-evaluated when it actually flips.
     */
    private boolean wereAnyContactsSelected;
    private IContactStateManager contactStateManager;
    @NonNull private final IAppBar appBarHelper;
    @NonNull
    private final ContactsTypeConverter contactsTypeConverter;

    public ContactsListPresenter(@NonNull IContactsListUseCase<List<Contact>> loadDataUseCase,
                                 @NonNull AnalyticsTracker analyticsTracker,
                                 @NonNull ReferFriendsUseCase referFriendsUseCase,
                                 @NonNull IDataAdapter<ReferralDynamicMessages> messagesDataAdapter, @Contacts @NonNull PermissionUseCase contactsPermissionUseCase, @NonNull IAppBar appBarHelper,
                                 @NonNull FieldValidator phoneNumberValidator, @NonNull FieldValidator emailValidator,
                                 @NonNull ContactsTypeConverter contactsTypeConverter) {
        super(loadDataUseCase);
        this.useCase = loadDataUseCase;
        this.analyticsTracker = analyticsTracker;
        this.referFriendsUseCase = referFriendsUseCase;
        this.contactsPermissionUseCase = contactsPermissionUseCase;
        this.messagesDataAdapter = messagesDataAdapter;
        this.appBarHelper = appBarHelper;
        this.phoneValidator = phoneNumberValidator;
        this.emailValidator = emailValidator;
        this.contactsTypeConverter = contactsTypeConverter;

        // Starting with an empty query keeps the pattern matchers and validators off null until
        // the first text change.
        searchQuery = "";
    }

    @Override
    public void setView(ContactsListView view) {
        super.setView(view);
        // If the permission is already granted this loads right away; otherwise it shows the
        // no-permission message before any permission result arrives.
        invalidateAccordingGivenPermission(true);
        // Receives the outcome of permission requests started by onAskContactsPermission. The
        // subscription is kept so unbindView can release it.
        contactPermission = contactsPermissionUseCase.subscribe(new UseCaseObserver<Boolean>() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onData(Boolean permissionGranted) {
                if (permissionGranted) {
                    analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Contacts Permission")
                            .addParam("Status", "Granted"));

                    getView().showSearchView();
                    getView().hideNoPermissionsMessage();
                    getView().hideDeniedPermissionsMessage();
                    useCase.execute(0);
                } else {
                    // Denial picks between the rationale message and the permanently-denied
                    // message, and records which in analytics.
                    showNoPermissionsAlert(true);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        }, 0);
    }

    @Override
    protected void displayOnView(List<Contact> data) {
        // Only the first delivered list is cached; later deliveries, including cachedContacts
        // passed back by onQueryTextChange, leave it alone until onFriendsInvited resets it to
        // null.
        if (cachedContacts == null) {
            cachedContacts = data;
        }
        filteredContacts = filterContacts(data, searchQuery);
        super.displayOnView(filteredContacts);
        getView().notifyDataSetChanged();
        if (filteredContacts.isEmpty()) {
            // When nothing matches, the query is offered as a manual contact unless both
            // validators return a non-null result. A non-null result from both means it passes
            // neither as a phone number (after stripping +() - characters) nor as an email, and a
            // validation error is shown instead.
            if (phoneValidator.check(PHONE_PATTERN.matcher(searchQuery).replaceAll("")) != null &&
                    emailValidator.check(searchQuery) != null) {
                getView().showManualContactValidationError();
            } else {
                getView().showAddManualContactView();
            }
        } else {
            getView().hideAddManualContactView();
        }
        if (canShownInvite) {
            showOrHideInviteButton();
        }
    }

    @Override
    public void onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction();
        // Detaches the refer-friends subscriber while the view cannot interact;
        // onViewIsAvailableForInteraction attaches it again.
        referFriendsSubscriber.unsubscribe();
        getView().hideKeyboard();
    }

    @Override
    public void unbindView() {
        // Relies on setView having created this subscription; unbinding a view that was never set
        // would fail here.
        contactPermission.unsubscribe();
        super.unbindView();
    }

    @Override
    public void onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction();
        canShownInvite = true;
        referFriendsUseCase.subscribe(referFriendsSubscriber, 1);
    }

    @Override
    public void notifyItemChanged(int position) {
        getView().notifyItemChanged(position);
    }

    @Override
    public void notifyDataSetChanged() {
        getView().notifyDataSetChanged();
    }

    @Override
    public void inviteFriends(List<ReferredFriendAdvanced> referredFriends) {
        // A null or empty selection never reaches the use cases; the user is told nothing is
        // selected.
        if (referredFriends != null && referredFriends.size() > 0) {
            referFriendsUseCase.execute(referredFriends, 0);

            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Send Invite Impression")
                    .addParam("Manual Emails Count", manualAddedEmails)
                    .addParam("Manual Phones Count", manualAddedPhones));

            // SMS and email invites go out right after the referral request, without waiting for
            // its result.
            inviteFriendsViaSMS(referredFriends);
            inviteFriendsViaEmail(referredFriends);
        } else {
            getView().showNoContactsSelectedDialog();
        }
    }

    /**
     * Created with the presenter. Missing connectivity gets its own connection error, and every
     * other failure falls back to BaseErrorObserver's handling.
     */
    UseCaseSubscriber<Void> referFriendsSubscriber = new BaseErrorObserver<Void>(this, null) {
        @Override
        public void onStarted() {

        }

        @Override
        public void onData(Void data) {
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof NoInternetException) {
                getView().showConnectionError();
            } else {
                super.onError(e);
            }
        }
    };

    @Override
    public void onFriendsInvited() {
        // Resets all per-invite state. With the cache nulled, the reload's result becomes the new
        // cache, dropping manual contacts. Clearing selections first means the button check below
        // hides the button.
        getView().showFriendsInvitedMessage();
        cachedContacts = null;
        manualAddedEmails = 0;
        manualAddedPhones = 0;
        wereAnyContactsSelected = false;
        useCase.execute(0);
        contactStateManager.clearSelections();
        showOrHideInviteButton();
    }

    private void inviteFriendsViaSMS(List<ReferredFriendAdvanced> referredFriends) {
        if (!referredFriends.isEmpty()) {
            // Flattens every friend's phone numbers into one array, e.g. friends with two and one
            // numbers give three entries. An empty array sends nothing and records no analytics.
            String[] phones = Stream.of(referredFriends)
                    .map(ReferredFriendAdvanced::phoneNumbers)
                    .flatMap(Stream::of)
                    .map(UserContact::value)
                    .toArray(String[]::new);

            if (phones.length == 0) {
                return;
            }
            useCase.sendSmsInvites(phones, messagesDataAdapter.getData());

            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Successful SMS Invite")
                    .addParam("Invited count", phones.length));
        }
    }

    private void inviteFriendsViaEmail(List<ReferredFriendAdvanced> referredFriends) {
        if (!referredFriends.isEmpty()) {
            // Same flattening as for SMS, applied to email addresses. The messages adapter's data
            // supplies the invite content for both channels.
            String[] emails = Stream.of(referredFriends)
                    .map(ReferredFriendAdvanced::emails)
                    .flatMap(Stream::of)
                    .map(UserContact::value)
                    .toArray(String[]::new);

            if (emails.length <= 0) {
                return;
            }
            useCase.sendEmailInvites(emails, messagesDataAdapter.getData());

            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Successful Email Invite")
                    .addParam("Invited count", emails.length));
        }
    }

    @Override
    public void onQueryTextChange(String query) {
        // The query is kept even before contacts load, so the first delivery in displayOnView is
        // already filtered by it.
        searchQuery = query;

        // Refiltering starts from the full cache, so deleting characters widens the results again.
        if (cachedContacts != null) {
            displayOnView(cachedContacts);
        }
    }

    private List<Contact> filterContacts(@NonNull List<Contact> data, String query) {
        if (!TextUtils.isEmpty(query)) {
            // Name and phone matching use the query normalized and lowercased, e.g. "(555) 12"
            // becomes "55512", which matches the phone "+1 555-123" ("1555123"). A query made only
            // of stripped characters, such as "--", normalizes to "" and matches every non-empty
            // name.
            final String filterText = CONTACTS_PATTERN.matcher(query).replaceAll("").toLowerCase();
            data = Stream.of(data)
                    .filter(contact -> displayNameMatcher(contact, filterText)
                            || phoneMatcher(contact, filterText)
                            || emailMatcher(contact, query))
                    .collect(Collectors.toList());
        }
        return data;
    }

    private boolean displayNameMatcher(Contact contact, String filterText) {
        // Contacts with a null or empty display name never match by name.
        return !TextUtils.isEmpty(contact.getDisplayName()) &&
                CONTACTS_PATTERN.matcher(contact.getDisplayName().toLowerCase()).replaceAll("").contains(filterText);
    }

    private boolean emailMatcher(Contact contact, String query) {
        // Emails are compared with the raw query, so this match is case-sensitive and keeps
        // punctuation.
        return Stream.of(contact.getEmails())
                .filter(email -> !TextUtils.isEmpty(email.value()))
                .anyMatch(email -> email.value().contains(query));
    }

    private boolean phoneMatcher(Contact contact, String filterText) {
        return Stream.of(contact.getPhoneNumbers())
                .filter(phone -> !TextUtils.isEmpty(phone.value()))
                .anyMatch(phone -> CONTACTS_PATTERN.matcher(phone.value()).replaceAll("").contains(filterText));
    }

    @Override
    public void onAskContactsPermission() {
        // Only starts the request; the result comes back through the observer registered in
        // setView.
        contactsPermissionUseCase.execute(0);
    }

    private void showNoPermissionsAlert(boolean trackAnalytics) {
        // A true rationale flag leads to the retryable message and the "Not granted" label. A
        // false one leads to the permanently-denied message and the "Never ask again" label.
        boolean shouldShowRationale = contactsPermissionUseCase.shouldShowRequestPermissionRationale();
        if (shouldShowRationale) {
            getView().showNoPermissionsMessage();
        } else {
            getView().showPermissionPermanentDenied();
        }
        if (trackAnalytics) {
            analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Contacts Permission")
                    .addParam("Status",
                            shouldShowRationale ? "Not granted" : "Never ask again"));
        }
    }

    @Override
    public void onGoToSettings() {
        analyticsTracker.trackEvent(new AnalyticsEvent("Advanced Referrals", "Open Settings Impression"));
        useCase.enablePermissions();
    }

    @Override
    public void syncData(boolean forceLoad) {
        // Not needed by this presenter
    }

    /**
     * When the permission is missing and checkAlerts is false, the view is left exactly as it was.
     */
    public void invalidateAccordingGivenPermission(boolean checkAlerts) {
        if (contactsPermissionUseCase.isGranted()) {
            getView().showSearchView();
            getView().hideNoPermissionsMessage();
            getView().hideDeniedPermissionsMessage();
            useCase.execute(0);
        } else if (checkAlerts) {
            getView().hideDeniedPermissionsMessage();
            getView().showNoPermissionsMessage();
        }
    }

    @Override
    public void onContactsSelectionChanged(boolean areAnyContactSelected, @Nullable String email, boolean wasSelected) {
        // A deselection carries an email identifier that may belong to a hand-added contact, which
        // is then dropped from the cache.
        if (!wasSelected) {
            removeManualContactIfExist(email);
        }
        if (wereAnyContactsSelected != areAnyContactSelected) {
            wereAnyContactsSelected = areAnyContactSelected;
            if (canShownInvite) {
                showOrHideInviteButton();
            }
        }
    }

    private void showOrHideInviteButton() {
        // Needs a selection, and either no query or at least one match. For example, with a
        // selection and query "ann" matching nothing, the button is hidden.
        if (wereAnyContactsSelected &&
                (TextUtils.isEmpty(searchQuery) || (!TextUtils.isEmpty(searchQuery) && filteredContacts != null && !filteredContacts.isEmpty()))) {
            getView().showInviteButton();
        } else {
            getView().hideInviteButton();
        }
    }

    @Override
    protected boolean shouldDisplayData(List<Contact> data) {
        // Any non-empty search query forces display, whatever the base check decides.
        return super.shouldDisplayData(data) || TextUtils.notEmpty(searchQuery);
    }

    @Override
    public void onKeyboardAppears() {
        // The invite button stays hidden and the app bar collapsed while typing;
        // onKeyboardDisappears restores the button check.
        canShownInvite = false;
        appBarHelper.setAppBarExpanded(false);
        getView().hideInviteButton();
    }

    @Override
    public void onKeyboardDisappears() {
        canShownInvite = true;
        showOrHideInviteButton();
    }

    @Override
    public void addManualContact(@NonNull String searchText) {
        getView().clearSearch();
        // The typed text becomes the contact id, which removeManualContactIfExist later compares
        // against.
        final Contact contact = new Contact(searchText, searchText, null);
        contact.setFirstName(NOT_PROVIDED);
        contact.setLastName(NOT_PROVIDED);
        UserContact manualContact;
        // Any text containing '@' is an email; everything else, even "ann", is stored as a phone
        // number.
        if (isEmail(searchText)) {
            manualAddedEmails++;
            manualContact = UserContact.create(contactsTypeConverter.getManualEmailType(), searchText);
            contact.addEmail(manualContact);
        } else {
            manualAddedPhones++;
            manualContact = UserContact.create(contactsTypeConverter.getManualPhoneType(), searchText);
            contact.addPhoneNumber(manualContact);
        }
        // Needs a completed load, since cachedContacts is null before the first delivery and after
        // an invite.
        cachedContacts.add(0, contact);
        searchQuery = "";
        // The full cache goes straight to the adapter, bypassing displayOnView's filtering,
        // because the query was just cleared.
        dataAdapter.setData(cachedContacts);
        contactStateManager.addManualContact(ContactChild.create(NOT_PROVIDED,NOT_PROVIDED, manualContact));
        // A hand-added contact counts as selected at once, so the invite button can show without a
        // tap.
        wereAnyContactsSelected = true;
        getView().hideKeyboard();
        if (canShownInvite) {
            showOrHideInviteButton();
        }
    }

    @Override
    public void removeManualContact(String contact) {
        // Uses the same '@' rule as addManualContact, so each decrement undoes the matching
        // increment.
        if (isEmail(contact)) {
            manualAddedEmails--;
        } else {
            manualAddedPhones--;
        }
    }

    public void setContactsStateManager(IContactStateManager contactsStateManager) {
        contactStateManager = contactsStateManager;
    }

    /**
     * Works on a copy and removes only the first contact whose id equals the given value and whose
     * first email (or first phone if it has no emails) equals it too. Contacts built by
     * addManualContact meet this. The adapter is refreshed only when something was removed.
     */
    private void removeManualContactIfExist(@Nullable String contactId) {
        if (!TextUtils.isEmpty(contactId)) {
            List<Contact> copy = new ArrayList<>(cachedContacts);
            Iterator<Contact> iterator = copy.iterator();
            while (iterator.hasNext()) {
                Contact contact = iterator.next();
                if (contact.getContactId().equals(contactId)) {
                    UserContact emailOrPhone = contact.getEmails().isEmpty() ? contact.getPhoneNumbers().get(0) : contact.getEmails().get(0);
                    if (emailOrPhone.value().equals(contactId)) {
                        iterator.remove();
                        break;
                    }
                }
            }
            if (copy.size() != cachedContacts.size()) {
                cachedContacts = copy;
                dataAdapter.setData(cachedContacts);
            }
        }
    }

    private boolean isEmail(@NonNull String email) {
        // A single '@' anywhere is enough; the email validator is not consulted here.
        return email.contains("@");
    }
}
