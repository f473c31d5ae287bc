package com.tortevo.mobile.contacts.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.ContactsInfoActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.permissions.PermissionsManager;
import com.tortevo.mobile.core.permissions.intefaces.PermissionsProvider;
import com.tortevo.mobile.core.task.event.PermissionsResultEvent;
import com.tortevo.mobile.core.util.AppUtils;

import java.util.Collection;

/**
 * The contact bar of a club (the view_contact_info_bar layout included in the given view): opens
 * the club's details, calls, e-mails or opens the club's website, tracking the analytics event
 * set for each action. A call asks for the phone permission first and falls back to the dialer.
 */
public class ContactInfoBarManager {

    @NonNull
    private final Context context;
    private final View detailsButton;
    private final View callButton;
    private final View emailButton;
    private final View websiteButton;
    private final PermissionsManager permissionsManager;

    @Nullable
    private AnalyticsEvent.Type detailsEvent;
    @Nullable
    private AnalyticsEvent.Type callEvent;
    @Nullable
    private AnalyticsEvent.Type emailEvent;
    @Nullable
    private AnalyticsEvent.Type websiteEvent;
    @Nullable
    private Company company;

    public ContactInfoBarManager(@NonNull Context context, @NonNull View bar, @NonNull PermissionsProvider permissionsProvider) {
        this.context = context;
        this.detailsButton = bar.findViewById(R.id.contact_info_details);
        this.callButton = bar.findViewById(R.id.contact_info_call);
        this.emailButton = bar.findViewById(R.id.contact_info_email);
        this.websiteButton = bar.findViewById(R.id.contact_info_website);
        this.permissionsManager = new PermissionsManager(permissionsProvider, new PermissionsManager.PermissionsCallback() {
            @Override
            public void onPermissionsGranted(Collection<String> permissions) {
                if (permissions.contains(Manifest.permission.CALL_PHONE) && company != null) {
                    AppUtils.phoneCall(ContactInfoBarManager.this.context, company.getPhone());
                }
            }

            @Override
            public void onPermissionsDenied(Collection<String> permissions, boolean forever) {
                // Without the permission the number is handed to the dialer instead.
                if (permissions.contains(Manifest.permission.CALL_PHONE) && company != null) {
                    AppUtils.openDialApp(ContactInfoBarManager.this.context, company.getPhone());
                }
            }
        }, null);
    }

    public ContactInfoBarManager addAnalyticDetailsEvent(@Nullable AnalyticsEvent.Type event) {
        this.detailsEvent = event;
        return this;
    }

    public ContactInfoBarManager addAnalyticCallEvent(@Nullable AnalyticsEvent.Type event) {
        this.callEvent = event;
        return this;
    }

    public ContactInfoBarManager addAnalyticEmailEvent(@Nullable AnalyticsEvent.Type event) {
        this.emailEvent = event;
        return this;
    }

    public ContactInfoBarManager addAnalyticWebsiteEvent(@Nullable AnalyticsEvent.Type event) {
        this.websiteEvent = event;
        return this;
    }

    /**
     * For screens that already show the club's details.
     */
    public void hideDetailsTab() {
        detailsButton.setVisibility(View.GONE);
    }

    /**
     * Binds the bar to a club; a null club leaves the actions without effect.
     */
    public void init(@Nullable Company company) {
        this.company = company;
        detailsButton.setOnClickListener(v -> openDetails());
        callButton.setOnClickListener(v -> call());
        emailButton.setOnClickListener(v -> sendEmail());
        websiteButton.setOnClickListener(v -> openWebsite());
    }

    public void enable() {
        setEnabled(true);
    }

    public void disable() {
        setEnabled(false);
    }

    public void onPermissionsResultEvent(PermissionsResultEvent event) {
        permissionsManager.onPermissionsResultEvent(event);
    }

    private void setEnabled(boolean isEnabled) {
        detailsButton.setEnabled(isEnabled);
        callButton.setEnabled(isEnabled);
        emailButton.setEnabled(isEnabled);
        websiteButton.setEnabled(isEnabled);
    }

    private void openDetails() {
        if (company != null) {
            track(detailsEvent);
            context.startActivity(ContactsInfoActivity.createIntent(context, company.getUuid()));
        }
    }

    private void call() {
        if (company != null) {
            track(callEvent);
            if (TextUtils.isEmpty(company.getPhone())) {
                Toaster.show(R.string.contacts_no_data);
            } else {
                // The permission callback places the call, at once when already granted.
                permissionsManager.checkPermissions(Manifest.permission.CALL_PHONE);
            }
        }
    }

    private void sendEmail() {
        if (company != null) {
            track(emailEvent);
            if (TextUtils.isEmpty(company.getEmail())) {
                Toaster.show(R.string.contacts_no_data);
            } else {
                Intent intent = AppUtils.sendEmail(context, company.getEmail(), "", "");
                if (intent != null) {
                    context.startActivity(intent);
                }
            }
        }
    }

    private void openWebsite() {
        if (company != null) {
            track(websiteEvent);
            if (TextUtils.isEmpty(company.getUrl())) {
                Toaster.show(R.string.contacts_no_data);
            } else {
                AppUtils.openInBrowser(context, company.getUrl());
            }
        }
    }

    private void track(@Nullable AnalyticsEvent.Type event) {
        if (event != null) {
            TortevoApplication.getInstance().getAnalyticsTracker().trackEvent(event.newEvent());
        }
    }
}
