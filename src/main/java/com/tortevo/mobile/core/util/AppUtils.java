/*
 * Builds, and in some cases starts, Intents for calls, email, SMS, browser links, maps and the
 * Play Store, and also looks up packages and accounts. The launching helpers catch
 * ActivityNotFoundException, show a toast and return a boolean. The email helpers check first
 * whether any activity resolves the intent and return null if none does, so their callers must
 * null-check. The remaining helpers return intents without checking them, convert dp to pixels,
 * supply non-null credentials, and build icon URLs.
 */
package com.tortevo.mobile.core.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Toast;

import com.google.common.base.Joiner;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.core.model.UserCredentials;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

	/**
	 * ACTION_CALL places the call directly, which needs the CALL_PHONE permission; openDialApp
	 * below only opens the dialer with the number filled in.
	 */
	public static boolean phoneCall(Context context, String phoneNumber) {
		return startCallOrDialActivity(context, phoneNumber, Intent.ACTION_CALL);
	}
	
	public static boolean openDialApp(Context context, String phoneNumber) {
		return startCallOrDialActivity(context, phoneNumber, Intent.ACTION_DIAL);
	}

	/**
	 * Returns true only after startActivity returns without throwing. An empty number shows a
	 * toast and returns false without building an intent.
	 */
	private static boolean startCallOrDialActivity(Context context, String phoneNumber, String intentAction) {
		boolean started = false;
        if (TextUtils.isEmpty(phoneNumber)) {
            Toaster.show(R.string.contacts_no_data);
        } else {
            try {
                Intent intent = new Intent(intentAction);
                // The number is appended to the tel: URI unencoded.
                intent.setData(Uri.parse("tel:" + phoneNumber));
                context.startActivity(intent);
                started = true;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, R.string.error_phone_calls_not_supported, Toast.LENGTH_LONG).show();
            }
        }
		return started;
	}

	public static Intent sendEmail(Context context, String email, String subject, String body) {
		return sendEmail(context, new String[]{email}, subject, body);
	}
	
	public static Intent sendEmail(Context context, String[] emails, String subject, String body) {
		String emailsLine = "";
		if(emails!=null){
			emailsLine = Joiner.on(",").join(emails);
		}
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailsLine, null));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		// A null result tells callers that no mail client exists; the toast has already been shown
		// here.
		if (!isIntentSafe(context, intent)) {
			Toast.makeText(context, R.string.error_no_mail_client, Toast.LENGTH_LONG).show();
			intent = null;
		}
		return intent;
	}

	/**
	 * Send mail with blind carbon copy
	 */
	public static Intent sendEmailBcc(Context context, String[] emails, String subject, String body) {
		// The mailto part is left empty, so recipients appear only in the BCC extra and are hidden
		// from one another.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		intent.putExtra(Intent.EXTRA_BCC,emails);

		if (!isIntentSafe(context, intent)) {
			Toast.makeText(context, R.string.error_no_mail_client, Toast.LENGTH_LONG).show();
			intent = null;
		}
		return intent;
	}
	
	public static boolean openInBrowser(Context context, String url) {
		boolean opened = false;
		// An empty or null URL returns false without a toast.
		if (!TextUtils.isEmpty(url)) {
			Intent i = openLink(url);
			try {
				context.startActivity(i);
				opened = true;
			} catch (ActivityNotFoundException e) {
				Toast.makeText(context, R.string.error_browser_not_found, Toast.LENGTH_LONG).show();
			}
		}
		return opened;
	}
	public static void directToMap(Context context,double Latitude,double Longitude){
		// The coordinates are concatenated in Java's double form, so 52.5 and 13.4 give
		// "daddr=52.5,13.4". The chooser lets the user pick a maps app or a browser.
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse("http://maps.google.com/maps?daddr="+Latitude+","+Longitude));
		context.startActivity(Intent.createChooser(intent, context.getString(R.string.direct_chooser)));
	}
	/**
	 * Method checks if package is exists in current Android device
	 */
	public static boolean isPackageExisted(Context context, String targetPackage){
	    // GET_ACTIVITIES is only a lookup flag here; the answer depends on whether
	    // NameNotFoundException is thrown.
	    try {
	        context.getPackageManager().getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	    return true;
	}
	
	public static String getTargetPackageAppName(Context context, String targetPackage) {
		String appName = null;

		PackageManager packageManager;
		try {
			packageManager = context.getApplicationContext()
					.getPackageManager();

			ApplicationInfo app = packageManager.getApplicationInfo(
					targetPackage, PackageManager.GET_META_DATA);

			// The label is read only when the package is found; otherwise appName stays null.
			appName = packageManager.getApplicationLabel(app).toString();
		} catch (PackageManager.NameNotFoundException e) {
		}

		return appName;
	}
	
	@Deprecated
	public static String getApplicationName(Context context) {
	    final int stringId = context.getApplicationInfo().labelRes;
	    return context.getString(stringId);
	}

	public static boolean isIntentAvailable(Context context, Intent intent) {
		final PackageManager packageManager = context.getPackageManager();
		// MATCH_DEFAULT_ONLY restricts the match to activities with CATEGORY_DEFAULT, which are
		// the ones an implicit startActivity can launch.
		List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		return list.size() > 0;
	}

	public static Intent openPlayStore(Context context, String appPackageName) {
		return openPlayStore(context, appPackageName, true);
	}

	public static Intent openPlayStore(Context context, String appPackageName, boolean openInBrowser) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
		if (!isIntentAvailable(context, marketIntent)) {
			if (openInBrowser) {
				marketIntent = openLink("https://play.google.com/store/apps/details?id=" + appPackageName);
			}
		}
		return marketIntent;
	}

    /**
     * Open link in default browser
     * @param url can be without protocol then it is treated as http url
     * @return prepared intent
     */
    public static Intent openLink(String url) {
	    if (!TextUtils.isEmpty(url) && !url.contains("://")) {
		    url = "http://" + url;
	    }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;        
    }

    /**
     * Open link in default browser
     * @return prepared intent
     */
    public static Intent openLink(URL url) {
        return openLink(url.toString());
    }

	/**
	 * Open sms with phones array and preset message body
	 */
	public static Intent sendSms(String[] phonesToSendTo, String name){
		String phoneNumber="";
		for(int i=0;i<phonesToSendTo.length;i++){
			phoneNumber+=phonesToSendTo[i]+";";
		}
		// skipNulls drops null entries before joining with ";", so {"111", null, "222"} becomes
		// "111;222".
		return sendSms(Joiner.on(";").skipNulls().join(phonesToSendTo), name);
	}
   public static Intent sendSms(String phoneNumber, String name){
	   // The numbers go into the smsto: URI unencoded.
	   Uri smsToUri = Uri.parse("smsto:" + phoneNumber); 
	   Intent intent = new Intent(  Intent.ACTION_SENDTO, smsToUri); 
	   // The name argument is placed in the "sms_body" extra and becomes the pre-filled message
	   // text.
	   intent.putExtra("sms_body", name);
	   return intent;
   }

	/**
	 * Check a definite intent to be able to send
	 * @param context app context
	 * @param i intent to check
	 * @return true if it is possible to utilise the intent
	 */
	private static boolean isIntentSafe(Context context, Intent i) {
		PackageManager packageManager = context.getPackageManager();
		// Flags 0 also counts activities without CATEGORY_DEFAULT, unlike the MATCH_DEFAULT_ONLY
		// check in isIntentAvailable.
		List<ResolveInfo> activities = packageManager.queryIntentActivities(i, 0);
		return  activities.size() > 0;
	}

	/**
	 * Return all availabe email addresses (Google Accounts) for the definite device
	 * @param context app context
	 * @return List of available email addresses
	 */
	public static List<String> userEmailAccounts(@NonNull Context context) {
		AccountManager manager = AccountManager.get(context);
		// Only accounts of type "com.google" are returned, and each account's name is reported as
		// an email address.
		Account[] accounts = manager.getAccountsByType("com.google");
		List<String> emailAddresses = new ArrayList<>(accounts.length);
		for (Account account : accounts) {
			emailAddresses.add(account.name);
		}

		return emailAddresses;
	}

	/**
	 * Convert density pixels to pixels
	 * @param dip desired density independent pixels
	 * @return pixels value
	 */
	public static float convertDp2Px(float dip, Context context) {
		// applyDimension multiplies by the display density, so 16 dp at density 2.0 gives 32 px.
		return TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
	}

	/**
	 * Returns {@link UserCredentials} of the last used user, or empty credentials if there are none
	 */
	@NonNull
	public static UserCredentials getUserCredentialsOrEmpty() {
		UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
		// The fallback is a new empty object on each call and is not stored anywhere.
		return credentials == null ? new UserCredentials() : credentials;
	}

	public static String getIconUrl(Context context, @NonNull String iconRelativeUrl) {
		// The relative path is appended directly to the base URL, so the slash between them must
		// come from one side or the other. The screen-dpi name is appended as a query string so
		// the server can choose the matching icon file.
		return TortevoUrl.getBase() + iconRelativeUrl
				// append dpi name string postfix to server file name
				+ "?" + UIUtils.getScreenDpiName(context);
	}
}
