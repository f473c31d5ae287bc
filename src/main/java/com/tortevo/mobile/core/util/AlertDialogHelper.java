/*
 * Builds themed AlertDialog instances through static factories and chainable setters, so a caller
 * creates a dialog, adds buttons, and then calls show(). Every create overload ends up in
 * create(Context), which applies R.style.AlertDialogStyle and lets a tap outside the dialog cancel
 * it. Button labels pass through Html.fromHtml before they are set. The public call-club setters
 * all funnel into one private method. It dials the club when a phone number is known and otherwise
 * emails support, running an optional Runnable first in either case.
 */
package com.tortevo.mobile.core.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import java.util.Date;
import java.util.TimeZone;

public class AlertDialogHelper extends AlertDialog {

	/**
	 * Each title/message overload below delegates here, so they all share the AlertDialogStyle
	 * theme; only createWithStyle takes a different one.
	 */
	public static AlertDialogHelper create(@NonNull Context context) {
		return createWithStyle(context, R.style.AlertDialogStyle);
	}

	public static AlertDialogHelper createWithStyle(@NonNull Context context, @StyleRes int style) {
		AlertDialogHelper ret = new AlertDialogHelper(context, style);
		// The dialog starts out cancelable by outside touch; setModal, applied later in a chain,
		// switches it to non-cancelable.
		ret.setCanceledOnTouchOutside(true);
		return ret;
	}

	public static AlertDialogHelper create(Context context, String title, String message) {
		AlertDialogHelper ret = create(context);
		// A null title is skipped, which is how the title-less overloads below (which pass null)
		// get a dialog without a title.
		if (title != null) {
			ret.setTitle(title);
		}
		ret.setMessage(message);
		return ret;
	}

	public static AlertDialogHelper create(Context context, int title, int message) {
		AlertDialogHelper ret = create(context);
		ret.setTitle(title);
		// The message id is resolved to a string here, while the title id goes straight to
		// setTitle(int).
		ret.setMessage(context.getString(message));
		return ret;
	}

	public static AlertDialogHelper create(Context context, int title, String message) {
		AlertDialogHelper ret = create(context);
		ret.setTitle(title);
		ret.setMessage(message);
		return ret;
	}

	public static AlertDialogHelper create(Context context, String title, int message) {
		return create(context, title, context.getString(message));
	}

	public static AlertDialogHelper create(Context context, int message) {
		return create(context, null, context.getString(message));
	}

	public static AlertDialogHelper create(Context context, String message) {
		return create(context, null, message);
	}

	/**
	 * The resource is used as a format string filled from formatArgs. Java prefers fixed-arity
	 * overloads, so create(ctx, id, "x") binds to create(Context, int, String) and create(ctx, id,
	 * 5) binds to create(Context, int, int), both treating the id as a title. Only two or more
	 * extra arguments reach this method.
	 */
	public static AlertDialogHelper create(Context context, int message, Object... formatArgs) {
		return create(context, null, context.getString(message, formatArgs));
	}

	protected AlertDialogHelper(Context context) {
		super(context);
	}

	protected AlertDialogHelper(Context context, int theme) {
		super(context, theme);
	}
	
	/**
	 * Returns a plain ProgressDialog, not this class, so the chainable setters are unavailable.
	 * Because it is non-cancelable, the back key cannot close it and the caller has to dismiss it.
	 */
	public static ProgressDialog createProgress(Context context, int message, Object... formatArgs) {
		ProgressDialog ret = new ProgressDialog(context);
		ret.setMessage(context.getString(message, formatArgs));
		ret.setCancelable(false);
		return ret;
	}

	public AlertDialogHelper setPositiveButton(int text, OnClickListener listener) {
		// Html.fromHtml lets a label carry markup such as <b>, but it also means that characters
		// like < and & in the text are read as HTML.
		setButton(DialogInterface.BUTTON_POSITIVE, Html.fromHtml(getContext().getString(text)), listener);
		return this;
	}

	public AlertDialogHelper setPositiveButton(String text, OnClickListener listener) {
		setButton(DialogInterface.BUTTON_POSITIVE, Html.fromHtml(text), listener);
		return this;
	}

	/**
	 * A null phone is replaced by the home club's number. If that is also null, the button is
	 * labelled as contacting the club and sends an email; otherwise it is labelled as calling the
	 * club and opens the dialer. Either label is upper-cased.
	 */
	private AlertDialogHelper setPositiveCallClubButton(Runnable actionAfterClick, String phoneOfClub) {
		if (phoneOfClub == null) {
			phoneOfClub = getCompanyPhoneNumber();
		}
		final String text;
		if (phoneOfClub != null) {
			text = getContext().getString(R.string.guest_pass_call_club).toUpperCase();
		} else {
			text = getContext().getString(R.string.guest_pass_dialog_contanct_club).toUpperCase();
		}
		// An empty but non-null phone still gets the call label and call listener; that listener
		// then shows a toast instead of dialing.
		setButton(DialogInterface.BUTTON_POSITIVE, Html.fromHtml(text),
				phoneOfClub != null ? getCallClubClickListener(actionAfterClick, phoneOfClub)
						: getContactClubClickListener(actionAfterClick));
		return this;
	}

	public AlertDialogHelper setPosiviteCallClubButtonAndCloseActivity(final Activity activity) {
		// The finish() runnable runs inside the click listener before the dialer or email chooser
		// is started.
		return setPositiveCallClubButton(new Runnable() {
			@Override
			public void run() {
				activity.finish();	
			}
		}, null);
	}

	public AlertDialogHelper setPosiviteCallClubButtonAndGoToDashboard(final Activity activity, String phoneOfClub) {
		// The activity is cast to BaseActivity only when the button is clicked, so passing any
		// other Activity fails with ClassCastException at that point.
		return setPositiveCallClubButton(new Runnable() {
			@Override
			public void run() {
				((BaseActivity) activity).startDashboardOrInAppTourIfAppropriate();
			}
		}, phoneOfClub);
	}

	public AlertDialogHelper setPosiviteCallClubButtonAndGoToDashboard(final Activity activity) {
		return setPosiviteCallClubButtonAndGoToDashboard(activity, null);
	}

	public AlertDialogHelper setPosiviteCallClubButton() {
		return setPositiveCallClubButton(null, null);
	}

	public AlertDialogHelper setPosiviteCallClubButton(String phoneOfClub) {
		return setPositiveCallClubButton(null, phoneOfClub);
	}

	public AlertDialogHelper setPosiviteCallClubButtonWithCustomAction(Runnable actionAfterClick) {
		return setPositiveCallClubButton(actionAfterClick, null);
	}

	public AlertDialogHelper setPosiviteCallClubButtonWithCustomAction(Runnable actionAfterClick, String phoneOfClub) {
		return setPositiveCallClubButton(actionAfterClick, phoneOfClub);
	}

	public AlertDialogHelper setNegativeButton(int text, OnClickListener listener) {
		setButton(DialogInterface.BUTTON_NEGATIVE, Html.fromHtml(getContext().getString(text)), listener);
		return this;
	}

	public AlertDialogHelper setNeutralButton(int text, OnClickListener listener) {
		setButton(DialogInterface.BUTTON_NEUTRAL, Html.fromHtml(getContext().getString(text)), listener);
		return this;
	}

	public AlertDialogHelper setNegativeCancelDismissButton() {
		setNegativeDismissButton(R.string.cancel);
		return this;
	}

	/**
	 * The listener dismisses the dialog it belongs to, so this sets the negative button on this
	 * dialog only.
	 */
	public AlertDialogHelper setNegativeDismissButton(@StringRes int buttonResId) {
		setNegativeButton(buttonResId, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dismiss();
			}
		});
		return this;
	}

	public AlertDialogHelper setCustomView(View view) {
		setView(view);
		return this;
	}

	public AlertDialogHelper setPositiveOkButton(OnClickListener listener) {
		setPositiveButton(R.string.ok, listener);
		return this;
	}

	public AlertDialogHelper setPositiveOkDismissButton() {
		return setPositiveOkDismissButton(R.string.ok);
	}

	public AlertDialogHelper setPositiveCloseDismissButton() {
		setPositiveButton(R.string.close, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dismiss();
			}
		});
		return this;
	}

	public AlertDialogHelper setPositiveOkDismissButton(int textResourceId) {
		setPositiveButton(textResourceId, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dismiss();				
			}
		});
		return this;
	}

	/**
	 * With cancel disabled, the back key and outside touches no longer close the dialog; only a
	 * button or an explicit dismiss() does.
	 */
	public AlertDialogHelper setModal() {
		setCancelable(false);
		return this;
	}

	public AlertDialogHelper setDismissListener(OnDismissListener listener) {
		setOnDismissListener(listener);
		return this;
	}

	public static AlertDialogHelper createWarningDialog(Context context, int message) {
		return createWarningDialog(context, context.getString(message));
	}

	/**
	 * Uses the title-id overload, so the title is R.string.warning and the message is the given
	 * text.
	 */
	public static AlertDialogHelper createWarningDialog(Context context, String message) {
		AlertDialogHelper ret = create(context, R.string.warning, message);
		ret.setPositiveOkDismissButton();
		return ret;
	}

	public static void createAndShowOkDismissDialog(Context context, int message) {
		createAndShowOkDismissDialog(context, context.getString(message));
	}

	/**
	 * Creates and shows the dialog in one call; the caller never receives the dialog object.
	 */
	public static void createAndShowOkDismissDialog(Context context, String message) {
		create(context, null, message).setPositiveOkDismissButton().show();
	}

	public static void createAndShowOkDismissDialog(Context context, int title, int message) {
		create(context, title, message).setPositiveOkDismissButton().show();
	}

	public static void createAndShowOkDismissDialog(Context context, int title, String message) {
		create(context, title, message).setPositiveOkDismissButton().show();
	}

	public static AlertDialogHelper createCloseDismissDialog(Context context, @StringRes int message, Object... formatArgs) {
		return create(context, message, formatArgs).setPositiveCloseDismissButton();
	}

	public static AlertDialogHelper createCloseDismissDialog(Context context, String title, String message, @StringRes int okText) {
		return create(context, title, message).setPositiveOkDismissButton(okText);
	}

	public static AlertDialogHelper createCloseDismissDialog(Context context, String message) {
		return create(context, null, message).setPositiveCloseDismissButton();
	}

	/**
	 * The title is set after the close button is added, which gives the varargs path a title it
	 * cannot take on its own.
	 */
	public static AlertDialogHelper createCloseDismissDialogWithTitle(Context context, @StringRes int title, @StringRes int message, Object... formatArgs) {
		AlertDialogHelper dialogHelper = createCloseDismissDialog(context, message, formatArgs);
		dialogHelper.setTitle(title);
		return dialogHelper;
	}

	public static void createShowCloseDismissDialog(Context context, @StringRes int message, Object... formatArgs) {
		createCloseDismissDialog(context, message, formatArgs).show();
	}

	/**
	 * setModal must come before show() so the dialog cannot be cancelled after it appears.
	 */
	public static void createShowCloseDismissModalDialog(Context context, @StringRes int message, Object... formatArgs) {
		createCloseDismissDialog(context, message, formatArgs).setModal().show();
	}

	public static AlertDialogHelper createNoConnectionDialog(final Context context) {
		AlertDialogHelper alertDialog = AlertDialogHelper.create(context, R.string.error_no_network_dialog_title, R.string.error_no_network);
		// A null listener leaves this button with only the default AlertDialog behaviour of
		// closing the dialog.
		alertDialog.setNegativeButton(R.string.cancel, null);
		alertDialog.setPositiveButton(R.string.error_no_network_dialog_settings_button, new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Starts the Wi-Fi settings screen from the context passed to the factory, which
				// the anonymous listener captures.
				context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
			}
		});
		return alertDialog;
	}

	private String getCompanyPhoneNumber() {
		String phone = CompanyUtils.getHomeClubPhoneNumber(getContext());
		return phone;
	}

	public static AlertDialogHelper createGeneralErrorDialog(@NonNull Context context) {
		// The support address from the injected config DAO fills the format argument of the
		// generic error text.
		String msg = context.getString(R.string.error_generic_dialog,
				TortevoApplication.getComponent().configDAO().getSupportEmail());
		return AlertDialogHelper.create(context, null, msg).setPositiveOkDismissButton();
	}

	public static void showGeneralErrorDialog(@NonNull Context context) {
		createGeneralErrorDialog(context).show();
	}

	/**
	 * Return a listener that contacts the club via the support email address
	 */
	private OnClickListener getContactClubClickListener(final Runnable actionAfterClick) {
		// On click, the listener gathers the user's chain name and uuid plus a UTC timestamp, runs
		// the optional action, and then offers an email to support through a chooser.
		return new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				UserCredentials usercreds = TortevoApplication.getInstance().getLastUsedUserCredentials();
				// The time is formatted in UTC, so the timestamp in the email does not depend on
				// the device's time zone.
				String time = DateTimeUtils.formatDateV2(new Date(), TimeZone.getTimeZone("UTC"), DateTimeUtils.FormattingType.DATE_WITH_TIME);
				// These default to empty strings so the subject and body format arguments still
				// resolve when no credentials are stored.
				String chainName = "", uuid="";
				if (usercreds != null) {
					chainName = usercreds.getClubChainName();
					uuid = usercreds.getUuid();
				}
				if (actionAfterClick != null) {
					actionAfterClick.run(); // do callback action
				}
				Intent intent = AppUtils.sendEmail(getContext(), new ConfigDAO(TortevoApplication.getInstance()).getSupportEmail(),
						getContext().getString(R.string.guest_pass_contact_club_email_title, chainName),
						getContext().getString(R.string.guest_pass_contact_club_email_body, chainName, time, uuid)
				);
				// sendEmail returns null, after showing its own toast, when no mail app can handle
				// the intent.
				if (intent != null) {
					getContext().startActivity(Intent.createChooser(intent, getContext().getString(R.string.email_chooser)));
				}
			}
		};
	}

	/**
	 * Return a listener that calls the club
	 */
	private OnClickListener getCallClubClickListener(final Runnable actionAfterClick, final String phoneNumber) {

		return new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				if (actionAfterClick != null) {
					actionAfterClick.run(); // do callback action
				}
				// The number is captured when the button is created, so an empty value falls
				// through to the toast here.
				if(!TextUtils.isEmpty(phoneNumber)) {
					AppUtils.openDialApp(getContext(), phoneNumber);
				} else {
					Toast.makeText(getContext(), R.string.join_now_upgrade_empty_phone_msg, Toast.LENGTH_LONG).show();
				}
			}

		};
	}

	/**
	 * Returns a standard AlertDialog.Builder with the shared style; dialogs it builds are not
	 * AlertDialogHelper instances.
	 */
	public static Builder createBuilder(Context context){
		return new Builder(context, R.style.AlertDialogStyle);
	}
}
