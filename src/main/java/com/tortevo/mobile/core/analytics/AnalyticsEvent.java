/*
 * Models one analytics event as a category and an action plus string parameters, with a second
 * layer of parameters kept per tracker. An event gets its identity either from two literal strings
 * or from a Type constant, whose string resource ids are looked up through TortevoApplication each
 * time getCategory or getAction is called. Callers build an event, then chain addParam,
 * addTrackerParam or addErrorParams; each of these changes this instance and returns it.
 * copyInstance gives an independent copy when one base event has to be varied. The params and
 * trackerParams maps are the mutable state read by the getters, toString, equals and hashCode.
 */
package com.tortevo.mobile.core.analytics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.util.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * The constructors keep one rule: either type is set and both literal strings are null, or type is
 * null and the strings come from the caller. The copy constructor keeps whichever of the two it
 * finds. Either way, getCategory and getAction have a single source to resolve from.
 */
public class AnalyticsEvent {

    /**
     * Literal category from the two-string constructor. It is null for events built from a Type,
     * and getCategory then falls back to the type's resource.
     */
    @Nullable
    private final String category;
    /**
     * Literal action. It follows the same rule as category: null here sends getAction to the
     * type's resource.
     */
    @Nullable
    private final String action;
    /**
     * Set only by the Type constructor and carried over by copyInstance. It is null when literal
     * strings were given, and then getCategory and getAction never touch resources.
     */
    @Nullable
    private final Type type;
    /**
     * Event-wide parameters by name. This is a HashMap, so the order seen in getParamsNames and
     * toString is unspecified. Values can be null when addParam(String, String) receives an empty
     * value, and a null key is accepted as well.
     */
    private final Map<String, String> params;
    /**
     * Per-tracker parameter maps. The EnumMap rejects null keys and iterates in the declaration
     * order of Trackers. An inner map exists only after addTrackerParam or a copy has created it,
     * and hasTrackerParameters tests exactly that.
     */
    private final Map<Trackers, Map<String, String>> trackerParams;

	/**
	 * Builds an event whose category and action are read from type's resource ids at read time,
	 * not at construction. The suppression covers the use of the deprecated Type. A null type is
	 * accepted; getCategory and getAction then both return null.
	 */
	@SuppressWarnings("deprecation")
	public AnalyticsEvent(@Nullable final Type type) {
		// Both literal strings stay null, so the getters always take the type branch for events
		// made here.
		this.category = null;
		this.action = null;
		this.type = type;
		// Each instance starts with its own empty maps. Events share nothing unless a caller keeps
		// a map returned by getTrackerParameters and writes to it.
		this.params = new HashMap<String, String>();
		this.trackerParams = new EnumMap<Trackers, Map<String, String>>(Trackers.class);
	}
	
	/**
	 * Builds an event from literal strings, and either may be null. type stays null, so
	 * getCategory and getAction return these strings unchanged and no resource lookup happens.
	 */
	public AnalyticsEvent(@Nullable String category, @Nullable String action) {
		this.category = category;
		this.action = action;
		this.params = new HashMap<String, String>();
		this.trackerParams = new EnumMap<Trackers, Map<String, String>>(Trackers.class);
		// Every final field must be assigned exactly once in each constructor, which is why type
		// is set to null explicitly even though this constructor never uses it.
		this.type = null;
	}

    /**
     * Copies the fields and the parameter maps. The copy and the original each hold their own
     * params and trackerParams maps, so a parameter added to one does not show up in the other.
     */
    private AnalyticsEvent(@NonNull final AnalyticsEvent original) {
        // Strings and the Type constant cannot change, so sharing them with the original is
        // harmless; only the maps need new instances.
        this.category = original.category;
        this.action = original.action;
        // A new HashMap over the original's entries. Later addParam calls on either event
        // therefore stay local to that event.
        this.params = new HashMap<String, String>(original.params);
        this.type = original.type;
        // The EnumMap is filled entry by entry instead of through the EnumMap copy constructor.
        // That constructor would copy the inner HashMaps by reference, so a tracker parameter
        // added to the copy would show up in the original too.
        this.trackerParams = new EnumMap<Trackers, Map<String, String>>(Trackers.class);
        for (Map.Entry<Trackers, Map<String, String>> entry : original.trackerParams.entrySet()) {
            this.trackerParams.put(entry.getKey(), new HashMap<String, String>(entry.getValue()));
        }
    }

    /**
     * Creates a new instance with this event's fields and its own copies of the parameter maps.
     */
    @NonNull
    public AnalyticsEvent copyInstance() {
        // Example: base.copyInstance().addParam("screen", "home") sends a variant that carries the
        // screen key, while base itself has no such key and can be copied again for other
        // variants.
        return new AnalyticsEvent(this);
    }

    /**
     * A value that TextUtils.isEmpty reports as empty is stored as null rather than dropped. The
     * key still appears in getParamsNames and in toString (with an empty value through
     * useForNull), and getParam returns null for it. A repeated key replaces the earlier value.
     */
    public AnalyticsEvent addParam(String key, String value) {
        params.put(key, TextUtils.isEmpty(value) ? null : value);
        return this;
    }
    
    /**
     * Stores the decimal text of the number; for example, -42 is stored as "-42". int arguments,
     * such as the error codes below, widen to this overload.
     */
    public AnalyticsEvent addParam(String key, long value) {
        params.put(key, Long.toString(value));
        return this;
    }
    
    /**
     * Stored as the text "true" or "false". A later call with the same key replaces the value like
     * the other overloads do.
     */
    public AnalyticsEvent addParam(String key, boolean value) {
        params.put(key, Boolean.toString(value));
        return this;
    }

    /**
     * Add tracker-specific parameter
     * @param trackerName - name of the tracker-recipient
     * @param key
     * @param value
     * @return this
     */
    @NonNull
    public AnalyticsEvent addTrackerParam(@NonNull Trackers trackerName, @NonNull String key, @NonNull String value) {
    	// The tracker's map is created on first use, so the EnumMap only holds trackers that
    	// received at least one parameter. A null tracker reaches EnumMap.put in
    	// fetchOrCreateTrackerParameters and throws NullPointerException there.
    	Map<String, String> trackerParams = fetchOrCreateTrackerParameters(trackerName);
    	// Unlike addParam, this does no empty-to-null conversion, so an empty value is stored as
    	// it is. A repeated key for the same tracker overwrites the previous value.
    	trackerParams.put(key, value);
    	return this;
    }

    /**
     * Getting tracker-specific parameters
     * @param trackerName - name of the recipient tracker
     * @return map of parameters (empty, if no params set for this tracker)
     */
    @NonNull
    public Map<String, String> getTrackerParameters(@NonNull Trackers trackerName) {
        // If the tracker has a map, the internal map itself is returned, so writing to it changes
        // this event. Otherwise an immutable empty map is returned, and writing to it throws
        // UnsupportedOperationException.
        Map<String, String> parameters = trackerParams.get(trackerName);
        return parameters == null ? Collections.<String, String>emptyMap() : parameters;
    }


    /**
     * Checks whether tracker-specific parameters were added for the tracker.
     * @param trackerName - name of the tracker to check
     * @return true if tracker has params for this event, false otherwise
     */
    public boolean hasTrackerParameters(@NonNull Trackers trackerName) {
        // Tests whether the inner map exists, not its size. After addTrackerParam the answer stays
        // true even if that map is later emptied through the map returned by getTrackerParameters.
        return trackerParams.get(trackerName) != null;
    }

    /**
     * The local variable shadows the field of the same name, so the field is reached through this.
     * inside the method.
     */
    @NonNull
    private Map<String, String> fetchOrCreateTrackerParameters(@NonNull Trackers trackerName) {
        Map<String, String> trackerParams = this.trackerParams.get(trackerName);
        if(trackerParams == null) {
            trackerParams = new HashMap<>();
            // The new map is stored before it is returned, so later calls for the same tracker
            // find and extend it instead of starting over.
            this.trackerParams.put(trackerName, trackerParams);
        }
        return trackerParams;
    }

    public String[] getParamsNames() {
    	// Returns a new array on each call, so changes to the array do not affect the event. The
    	// order follows the HashMap, and an event without params yields an empty array.
    	return params.keySet().toArray(new String[0]);
    }
    
    public boolean hasParams() {
        // Looks only at params; tracker-specific parameters are not counted. An event carrying
        // only addTrackerParam entries therefore reports false.
        return !params.isEmpty();
    }

    @Nullable
	public String getCategory() {
		// Resolution order: the literal category, then the type's category resource, then null.
		// The resource is looked up on every call through the application singleton, so that
		// instance must exist by then. Example: new AnalyticsEvent(null, "Tap") has a null
		// category even though its action is set.
		return category != null ? category : (type == null ? null : TortevoApplication.getInstance().getString(type.categoryResId));
	}

    @Nullable
	public String getAction() {
		// Same order as getCategory: the literal action, then the type's action resource, then
		// null. The lookup again goes through the application singleton on every call.
		return action != null ? action : (type == null ? null : TortevoApplication.getInstance().getString(type.actionResId));
	}

	/**
	 * Returns null both for a missing key and for a key stored with an empty value. Check
	 * getParamsNames to tell the two apart.
	 */
	public String getParam(String key) {
        return params.get(key);
    }

	@Override
	public String toString() {
		// Null values become empty text. Example: params {a=1, b=null} give "a = 1; b = ", with
		// the pairs in HashMap order.
		String paramString = Joiner.on("; ").useForNull("").withKeyValueSeparator(" = ").join(params);
		// Uses the resolved strings; a missing category or action is printed as the text "null" by
		// string concatenation.
		String tag = getCategory() + " " + getAction();
        // Each tracker entry prints as the tracker constant, " = ", then the inner map's own
        // toString text. Trackers appear in EnumMap order.
        String trackerParamString = Joiner.on("; ").useForNull("").withKeyValueSeparator(" = ").join(trackerParams);
		// Example shape with no tracker params: "Cat Act{ a = 1 }, tracker params: {  }". There is
		// no space between the tag and the first brace, and two spaces inside an empty pair of
		// braces.
		return Joiner.on("").join(tag, "{ ", paramString, " }", ", tracker params: { ", trackerParamString, " }");
	}

    @Override
    public boolean equals(Object rhs) {
        // Uses getClass rather than instanceof, so an instance of any subclass never equals a
        // plain AnalyticsEvent, and the relation stays symmetric. A null argument returns false
        // before the cast.
        if (rhs == null || getClass() != rhs.getClass()) {
            return false;
        } else {
            AnalyticsEvent other = (AnalyticsEvent) rhs;
            // Compares the raw fields, not the resolved strings. An event built from a Type is
            // never equal to one built from the same two strings read out of resources, because
            // one has type set and null strings while the other is the reverse. Maps are compared
            // as entry sets, so insertion order does not matter, but a key stored with null
            // differs from a missing key.
            return Objects.equal(category, other.category) &&
                    Objects.equal(action, other.action) &&
                    Objects.equal(type, other.type) &&
                    Objects.equal(params.entrySet(), other.params.entrySet()) &&
                    Objects.equal(trackerParams.entrySet(), other.trackerParams.entrySet());
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same five components that equals compares, so equal events get equal hashes.
        // The maps can change, so the hash changes after any addParam or addTrackerParam. An event
        // used as a key in a hash-based collection has to stay unchanged while it is there.
        return Objects.hashCode(category, action, type, params.entrySet(), trackerParams.entrySet());
    }

    /**
     * These fallback codes are used only when the exception is not a TortevoException, which
     * supplies its own HTTP code.
     */
    private static final int ERROR_CODE_DEFAULT = 100;
    /**
     * Code for org.json parse failures. The three fallback codes differ from one another, so the
     * error code parameter still shows which kind of cause was seen.
     */
    private static final int ERROR_CODE_PARSE_CAUSE = 101;
    /**
     * Code for IOException and any of its subclasses, unless the exception is also a
     * TortevoException, which is checked first.
     */
    private static final int ERROR_CODE_IO_CAUSE = 102;

    /**
     * Add an error description and error code to passed {@link AnalyticsEvent}.
     *
     * If {@code exception} instance of:
     * <ul>
     *     <li>{@link TortevoException} then error code param will contains {@code httpCode} from exception
     *     <li>{@link org.json.JSONException} then error code param will contain {@code 101}
     *     <li>{@link java.io.IOException} then error code param will contain {@code 102}
     *     <li>exception has not any of type above then error code will be {@code 100}.
     * </ul>
     *
     * Error description param will contains message from {@code exception}.
     * If message is empty, then we use {@code R.string#analytics_no_error_message} instead.
     *
     * @param context The context to access resources.
     * @param exception Exception from which error params retrieve.
     * @return instance of passed event.
     */
    @NonNull
    public AnalyticsEvent addErrorParams(Context context, Exception exception) {
        // Calls getMessage first, so a null exception throws NullPointerException before any
        // parameter is added.
        String errorDescription = exception.getMessage();
        // When TextUtils.isEmpty reports the message empty, the description is taken from a string
        // resource read through the given context instead.
        if(TextUtils.isEmpty(errorDescription)) {
            errorDescription = context.getString(R.string.analytics_no_error_message);
        }
        // Starts at the default and is replaced by the first matching branch below; only one
        // branch can apply.
        int errorCode = ERROR_CODE_DEFAULT;
        // TortevoException is tested first. If one were also a JSONException or IOException
        // subtype, its HTTP code would still be the one reported.
        if(exception instanceof TortevoException) {
            errorCode = ((TortevoException) exception).getHttpCode();
        } else if(exception instanceof JSONException) {
            errorCode = ERROR_CODE_PARSE_CAUSE;
        } else if(exception instanceof IOException) {
            errorCode = ERROR_CODE_IO_CAUSE;
        }
        // Parameter names come from string resources, unlike the other overload, which uses fixed
        // English keys, so the two overloads add different keys for the same exception. errorCode
        // goes through the long overload and is stored as decimal text. Example: an IOException
        // with message "timeout" adds the description "timeout" and the code "102".
        return addParam(context.getString(R.string.analytics_param_error_description), errorDescription)
                .addParam(context.getString(R.string.analytics_param_error_code), errorCode);
    }

    /**
     * Takes no Context and selects the code the same way as the method above. The parameter names
     * and the fallback message are fixed literals instead of resource strings.
     */
    public AnalyticsEvent addErrorParams(Exception exception) {
        String errorDescription = exception.getMessage();
        if(TextUtils.isEmpty(errorDescription)) {
            // A fixed fallback text replaces a message that TextUtils.isEmpty reports as empty.
            errorDescription = "No error message";
        }
        int errorCode = ERROR_CODE_DEFAULT;
        // Same order as the other overload: an HTTP code from TortevoException outranks the
        // type-based fallback codes.
        if(exception instanceof TortevoException) {
            errorCode = ((TortevoException) exception).getHttpCode();
        } else if(exception instanceof JSONException) {
            errorCode = ERROR_CODE_PARSE_CAUSE;
        } else if(exception instanceof IOException) {
            errorCode = ERROR_CODE_IO_CAUSE;
        }
        // Example: new JSONException("bad token") adds "Error Description" = "bad token" and
        // "Error Code" = "101". The event is returned for further chaining.
        return addParam("Error Description", errorDescription)
                .addParam("Error Code", errorCode);
    }

    /**
     * Each constant holds two string resource ids, the category first and the action second.
     * AnalyticsEvent reads them when an event was built from the constant. Storing ids rather than
     * text means the text is resolved at read time. Many constants reuse one action resource under
     * different categories, and that is how the paired variants below differ.
     */
    @Deprecated
    public enum Type {

		/* Sign Up events */
		SIGN_UP_NO_BARCODE(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_no_barcode),
		/**
		 * All constants in this group use analytics_category_sign_up, so they report the same
		 * category and differ only in their action resource.
		 */
		SIGN_UP_HOMECLUB_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_homeclub_entered),
		SIGN_UP_MEMBER_ID_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_member_id_entered),
		SIGN_UP_FIRST_NAME_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_first_name_entered),
		SIGN_UP_LAST_NAME_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_last_name_entered),
		SIGN_UP_STEP_ONE_COMPLETED_SUCCESSFULLY(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_step_one_completed_successfully),
		SIGN_UP_STEP_ONE_FAILED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_step_one_failed),
		SIGN_UP_XID_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_xid_entered),
		SIGN_UP_PASSCODE_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_passcode_entered),
		SIGN_UP_PASSCODE_CONFIRMED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_passcode_confirmed),
		SIGN_UP_PASSWORD_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_password_entered),
		SIGN_UP_PASSWORD_CONFIRMED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_password_confirmed),
		SIGN_UP_EMAIL_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_email_entered),
		SIGN_UP_PHONE_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_phone_entered),
		SIGN_UP_TERMS_AND_CONDITIONS(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_terms_and_conditions),
		SIGN_UP_STEP_TWO_COMPLETED_SUCCESSFULLY(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_step_two_completed_successfully),
		SIGN_UP_STEP_TWO_FAILED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_step_two_failed),
		SIGN_UP_SUCCESS(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_success),
		SIGN_UP_FAILED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_failed),
		SIGN_UP_BIRTHDAY_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_birthday_entered),
		SIGN_UP_GENDER_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_gender_entered),
		SIGN_UP_WEIGHT_ENTERED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_weight_entered),
		SIGN_UP_UNIT_SELECTED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_unit_selected),
		SIGN_UP_FAILURE_NEED_HELP_PRESSED(R.string.analytics_category_sign_up, R.string.analytics_event_sign_up_failure_need_help_pressed),

		/* Auth events */
		SIGN_IN_ATTEMPT(R.string.analytics_category_sign_in, R.string.analytics_event_sign_in_attempt),
		/**
		 * The sign-in constants all share analytics_category_sign_in as their category.
		 */
		SIGN_IN_FORGOT_PASSCODE_PRESSED(R.string.analytics_category_sign_in, R.string.analytics_event_sign_in_forgot_passcode_pressed),
		SIGN_IN_FORGOT_PASSWORD_PRESSED(R.string.analytics_category_sign_in, R.string.analytics_event_sign_in_forgot_password_pressed),
		SIGN_IN_CREATE_ACCOUNT_PRESSED(R.string.analytics_category_sign_in, R.string.analytics_event_sign_in_create_account_pressed),
		SIGN_IN_SUCCESS(R.string.analytics_category_sign_in, R.string.analytics_event_sign_in_success),
		SIGN_IN_ERROR(R.string.analytics_category_sign_in, R.string.analytics_event_sign_in_error),
		SIGN_IN_FAILURE_NEED_HELP_PRESSED(R.string.analytics_category_sign_in, R.string.analytics_event_sign_in_failure_need_help_pressed),
        
        /* Reward Points events */
		REWARDS_POINTS(R.string.analytics_category_rewards, R.string.analytics_event_rewards_points),
		/**
		 * The reward constants share analytics_category_rewards. Their action resources include a
		 * reload action alongside the claim and voucher actions.
		 */
		REWARDS_REWARDS(R.string.analytics_category_rewards, R.string.analytics_event_rewards_rewards),
		REWARDS_VOUCHERS(R.string.analytics_category_rewards, R.string.analytics_event_rewards_vouchers),
		REWARDS_CLAIM_PRESSED(R.string.analytics_category_rewards, R.string.analytics_event_rewards_claim_pressed),
		REWARDS_CLAIM_CONFIRMED_SUCCESSFULLY(R.string.analytics_category_rewards, R.string.analytics_event_rewards_claim_confirmed_successfully),
		REWARDS_CLAIM_CONFIRMED_UNSUCCESSFULLY(R.string.analytics_category_rewards, R.string.analytics_event_rewards_claim_confirmed_unsuccessfully),
		REWARDS_VOUCHER_BUTTON_PRESSED(R.string.analytics_category_rewards, R.string.analytics_event_rewards_voucher_button_pressed),
		REWARDS_VOUCHER_CANCELLED(R.string.analytics_category_rewards, R.string.analytics_event_rewards_voucher_cancelled),
		REWARDS_VOUCHER_MARKED_AS_USED(R.string.analytics_category_rewards, R.string.analytics_event_rewards_voucher_marked_as_used),
        REWARDS_RELOAD_PRESSED(R.string.analytics_category_rewards, R.string.analytics_event_rewards_reload_pressed),

        /* Challenges events */
		CHALLENGE_IMPRESSION(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_impression),
		/**
		 * The challenge constants take their actions from analytics_action_ resources rather than
		 * analytics_event_ ones. The code treats both kinds alike, as plain string resource ids
		 * passed to getString.
		 */
		CHALLENGE_DETAILS_TAB(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_details_tab),
		CHALLENGE_LEADERBOARD_TAB(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_leaderboard_tab),
		CHALLENGE_RULES_TAB(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_rules_tab),
		CHALLENGE_PRIZES_TAB(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_prizes_tab),
		CHALLENGE_JOINED_SUCCESSFULLY(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_joined_successfully),
		CHALLENGE_JOINED_UNSUCCESSFULLY(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_joined_unsuccessfully),
		CHALLENGE_LEFT_SUCCESSFULLY(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_left_successfully),
		CHALLENGE_LEFT_UNSUCCESSFULLY(R.string.analytics_category_challenges, R.string.analytics_action_challenges_challenge_left_unsuccessfully),
		CHALLENGE_RELOAD_PRESSED(R.string.analytics_category_challenges, R.string.analytics_action_challenges_reload_pressed),

        /* Goals events */
		GOAL_WIZARD_CREATE_SUCCESS(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_create_success),
		/**
		 * The goal constants use two categories, analytics_category_goal_wizard and
		 * analytics_category_goal_center, which split creation and wizard selections from extend,
		 * restart and delete outcomes.
		 */
		GOAL_WIZARD_CREATE_ERROR(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_create_error),
		GOAL_CENTER_EXTEND_SUCCESS(R.string.analytics_category_goal_center, R.string.analytics_event_goal_extend_success),
		GOAL_CENTER_EXTEND_ERROR(R.string.analytics_category_goal_center, R.string.analytics_event_goal_extend_error),
		GOAL_CENTER_RESTART_SUCCESS(R.string.analytics_category_goal_center, R.string.analytics_event_goal_restart_success),
		GOAL_CENTER_RESTART_ERROR(R.string.analytics_category_goal_center, R.string.analytics_event_goal_restart_error),
		GOAL_CENTER_DELETE_SUCCESS(R.string.analytics_category_goal_center, R.string.analytics_event_goal_delete_success),
		GOAL_CENTER_DELETE_ERROR(R.string.analytics_category_goal_center, R.string.analytics_event_goal_delete_error),
		GOAL_WIZARD_WORKOUTS_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_workouts_selected),
		GOAL_WIZARD_WORKOUTS_CUSTOM_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_workouts_custom_selected),
		GOAL_WIZARD_CALORIES_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_calories_selected),
		GOAL_WIZARD_CALORIES_CUSTOM_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_calories_custom_selected),
		GOAL_WIZARD_TIME_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_time_selected),
		GOAL_WIZARD_TIME_CUSTOM_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_time_custom_selected),
		GOAL_WIZARD_DISTANCE_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_distance_selected),
		GOAL_WIZARD_DISTANCE_CUSTOM_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_distance_custom_selected),
		GOAL_WIZARD_PERIOD_SELECTED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_period_selected),
		GOAL_WIZARD_NAME_ENTERED(R.string.analytics_category_goal_wizard, R.string.analytics_event_goal_name_entered),

        /* Deals events */
		DEAL_DEALS_TAB(R.string.analytics_category_deals, R.string.analytics_event_deal_deals_tab),
		/**
		 * The deal constants share analytics_category_deals. The tab constants use
		 * analytics_event_ resources, while impression, use and save use analytics_action_
		 * resources.
		 */
		DEAL_MY_SAVED_DEALS_TAB(R.string.analytics_category_deals, R.string.analytics_event_deal_my_saved_deals_tab),
		DEAL_IMPRESSION(R.string.analytics_category_deals, R.string.analytics_action_deal_impression),
		DEAL_USE(R.string.analytics_category_deals, R.string.analytics_action_deal_use),
		DEAL_SAVE(R.string.analytics_category_deals, R.string.analytics_action_deal_save),

        /* In App tour events */
		IN_APP_TOUR_SKIP(R.string.analytics_category_in_app_tour, R.string.analytics_action_in_app_tour_skip),

        /* Find A Class tour events */
		FIND_A_CLASS_TOUR_SKIP(R.string.analytics_category_find_a_class_tour, R.string.analytics_event_find_a_class_tour_skip),
		/**
		 * Both tour constants share analytics_category_find_a_class_tour, which is a separate
		 * category from the Find a Class constants that follow.
		 */
		FIND_A_CLASS_TOUR_SIGN_IN(R.string.analytics_category_find_a_class_tour, R.string.analytics_event_find_a_class_tour_sign_in),

		/* Find A Class events */
		FIND_A_CLASS_HOME_CLUB_TAB(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_home_club_tab),
		/**
		 * The tab and favorite constants share analytics_category_find_a_class. Each tab has its
		 * own action resource.
		 */
		FIND_A_CLASS_FAVORITES_TAB(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_favorites_tab),
		FIND_A_CLASS_SEARCH_TAB(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_search_tab),
		FIND_A_CLASS_MYICLUB_TAB(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_myiclub_tab),
		FIND_A_CLASS_BY_DATE_TAB(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_by_date_tab),
		FIND_A_CLASS_BY_INSTRUCTOR_TAB(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_by_instructor_tab),
		FIND_A_CLASS_BY_ACTIVITY_TAB(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_by_activity_tab),
		FIND_A_CLASS_CLUB_FAVORITED(R.string.analytics_category_find_a_class, R.string.analytics_event_club_favorited),
		FIND_A_CLASS_CLUB_UNFAVORITED(R.string.analytics_category_find_a_class, R.string.analytics_event_club_unfavorited),
		FIND_A_CLASS_ADD_FAVOTITE_CLUB_PRESSED(R.string.analytics_category_find_a_class, R.string.analytics_event_add_favorite_club_pressed),
		FIND_A_CLASS_IMPRESSION(R.string.analytics_category_find_a_class, R.string.analytics_event_class_impression),
		/**
		 * Plain and bookable impressions report the same category with different action resources,
		 * so reports can tell them apart by action.
		 */
		FIND_A_CLASS_BOOKABLE_IMPRESSION(R.string.analytics_category_find_a_class, R.string.analytics_event_bookable_class_impression),

        /* Class Details Events */
		CLASS_DETAILS_ADDED_TO_CALENDAR(R.string.analytics_category_class_details, R.string.analytics_event_class_added_to_calendar),
		/**
		 * The class details constants share analytics_category_class_details. Their PT
		 * counterparts further down reuse the same action resources under
		 * analytics_category_class_details_pt.
		 */
		CLASS_DETAILS_BOOKABLE_ADDED_TO_CALENDAR(R.string.analytics_category_class_details, R.string.analytics_event_bookable_class_added_to_calendar),
		CLASS_DETAILS_BOOK_NOW_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_class_book_now_pressed),
		CLASS_DETAILS_PURCHASE_TO_BOOK_NOW_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_class_purchase_to_book_now_pressed),
		CLASS_DETAILS_CANCEL_NOW_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_class_cancel_now_pressed),
		CLASS_DETAILS_ADD_TO_WAITLIST_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_class_add_to_waitlist_pressed),
		CLASS_DETAILS_PURCHASE_TO_ADD_TO_WAITLIST_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_class_purchase_to_add_to_waitlist_pressed),
		CLASS_DETAILS_REMOVE_FROM_WAITLIST_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_class_remove_from_waitlist_pressed),
		CLASS_DETAILS_SIGN_IN_DLG_SHOWN(R.string.analytics_category_class_details, R.string.analytics_event_class_myiclub_sign_in_shown),
		CLASS_DETAILS_SIGN_IN_DLG_CANCEL(R.string.analytics_category_class_details, R.string.analytics_event_class_myiclub_sign_in_cancelled),
		CLASS_DETAILS_SIGN_IN_DLG_CONTINUE(R.string.analytics_category_class_details, R.string.analytics_event_class_myiclub_sign_in_continued),
		CLASS_DETAILS_CALL_TO_BOOK_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_book_pressed),
		CLASS_DETAILS_CALL_TO_CANCEL_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_cancel_pressed),
		CLASS_DETAILS_CALL_TO_WAITLIST_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_waitlist_pressed),
		CLASS_DETAILS_CONTACT_CLUB_PRESSED(R.string.analytics_category_class_details, R.string.analytics_event_contact_club_pressed),

		/**
		 * These constants sit after the class details block but still use
		 * analytics_category_find_a_class. Position in the enum has no effect on the strings
		 * reported.
		 */
		FIND_A_CLASS_INSTRUCTOR_IMPRESSION(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_instructor_impression),
		FIND_A_CLASS_ACTIVITY_IMPRESSION(R.string.analytics_category_find_a_class, R.string.analytics_event_find_a_class_activity_impression),
		FIND_A_CLASS_MYICLUB_SIGN_IN(R.string.analytics_category_find_a_class, R.string.analytics_event_myiclub_sign_in_attempt),
		FIND_A_CLASS_MYICLUB_SIGN_IN_SUCCESS(R.string.analytics_category_find_a_class, R.string.analytics_event_myiclub_sign_in_success),
		FIND_A_CLASS_MYICLUB_SIGN_IN_ERROR(R.string.analytics_category_find_a_class, R.string.analytics_event_myiclub_sign_in_error),
		FIND_A_CLASS_MYICLUB_FORGOT_CREDENTIALS(R.string.analytics_category_find_a_class, R.string.analytics_event_myiclub_forgot_credentials),
		FIND_A_CLASS_MYICLUB_FORGOT_USERNAME(R.string.analytics_category_find_a_class, R.string.analytics_event_myiclub_forgot_username),
		FIND_A_CLASS_MYICLUB_FORGOT_PASSWORD(R.string.analytics_category_find_a_class, R.string.analytics_event_myiclub_forgot_password),
		FIND_A_CLASS_MYICLUB_REGISTER(R.string.analytics_category_find_a_class, R.string.analytics_event_myiclub_register),
		FIND_A_CLASS_BOOKING_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_booking_succeeded),
		/**
		 * Each pair from here on shares one action resource and differs only in category: the
		 * plain constant uses analytics_category_class_details and the PT one uses
		 * analytics_category_class_details_pt. getAction returns the same text for both, and only
		 * getCategory separates them.
		 */
		FIND_A_CLASS_PT_BOOKING_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_booking_succeeded),
		FIND_A_CLASS_BOOKING_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_booking_failed),
		FIND_A_CLASS_PT_BOOKING_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_booking_failed),
		FIND_A_CLASS_ADD_TO_WAITLIST_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_add_to_waitlist_succeeded),
		FIND_A_CLASS_PT_ADD_TO_WAITLIST_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_add_to_waitlist_succeeded),
		FIND_A_CLASS_ADD_TO_WAITLIST_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_add_to_waitlist_failed),
		FIND_A_CLASS_PT_ADD_TO_WAITLIST_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_add_to_waitlist_failed),

		/**
		 * The same pairing applies under the purchase categories: analytics_category_purchase for
		 * plain constants and analytics_category_purchase_pt for PT ones, with shared booking and
		 * waitlist action resources.
		 */
		PURCHASE_BOOKING_SUCCEEDED(R.string.analytics_category_purchase, R.string.analytics_event_booking_succeeded),
		PURCHASE_PT_BOOKING_SUCCEEDED(R.string.analytics_category_purchase_pt, R.string.analytics_event_booking_succeeded),
		PURCHASE_BOOKING_FAILED(R.string.analytics_category_purchase, R.string.analytics_event_booking_failed),
		PURCHASE_PT_BOOKING_FAILED(R.string.analytics_category_purchase_pt, R.string.analytics_event_booking_failed),
		PURCHASE_ADD_TO_WAITLIST_SUCCEEDED(R.string.analytics_category_purchase, R.string.analytics_event_add_to_waitlist_succeeded),
		PURCHASE_PT_ADD_TO_WAITLIST_SUCCEEDED(R.string.analytics_category_purchase_pt, R.string.analytics_event_add_to_waitlist_succeeded),
		PURCHASE_ADD_TO_WAITLIST_FAILED(R.string.analytics_category_purchase, R.string.analytics_event_add_to_waitlist_failed),
		PURCHASE_PT_ADD_TO_WAITLIST_FAILED(R.string.analytics_category_purchase_pt, R.string.analytics_event_add_to_waitlist_failed),
		/**
		 * The cancel booking, waitlist removal, call and contact outcomes follow the same plain
		 * and PT pairing under the class details categories.
		 */
		FIND_A_CLASS_CANCEL_BOOKING_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_cancel_booking_succeeded),
		FIND_A_CLASS_PT_CANCEL_BOOKING_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_cancel_booking_succeeded),
		FIND_A_CLASS_CANCEL_BOOKING_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_cancel_booking_failed),
		FIND_A_CLASS_PT_CANCEL_BOOKING_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_cancel_booking_failed),
		FIND_A_CLASS_REMOVE_FROM_WAITLIST_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_remove_from_waitlist_succeeded),
		FIND_A_CLASS_PT_REMOVE_FROM_WAITLIST_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_remove_from_waitlist_succeeded),
		FIND_A_CLASS_REMOVE_FROM_WAITLIST_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_remove_from_waitlist_failed),
		FIND_A_CLASS_PT_REMOVE_FROM_WAITLIST_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_remove_from_waitlist_failed),
		FIND_A_CLASS_CALL_TO_BOOK_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_book_succeeded),
		FIND_A_CLASS_PT_CALL_TO_BOOK_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_book_succeeded),
		FIND_A_CLASS_CALL_TO_BOOK_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_book_failed),
		FIND_A_CLASS_PT_CALL_TO_BOOK_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_book_failed),
		FIND_A_CLASS_CALL_TO_CANCEL_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_cancel_succeeded),
		FIND_A_CLASS_PT_CALL_TO_CANCEL_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_cancel_succeeded),
		FIND_A_CLASS_CALL_TO_CANCEL_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_cancel_failed),
		FIND_A_CLASS_PT_CALL_TO_CANCEL_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_cancel_failed),
		FIND_A_CLASS_CALL_TO_WAITLIST_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_waitlist_succeeded),
		FIND_A_CLASS_PT_CALL_TO_WAITLIST_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_waitlist_succeeded),
		FIND_A_CLASS_CALL_TO_WAITLIST_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_call_to_waitlist_failed),
		FIND_A_CLASS_PT_CALL_TO_WAITLIST_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_waitlist_failed),
		FIND_A_CLASS_CONTACT_CLUB_SUCCEEDED(R.string.analytics_category_class_details, R.string.analytics_event_contact_club_succeeded),
		FIND_A_CLASS_PT_CONTACT_CLUB_SUCCEEDED(R.string.analytics_category_class_details_pt, R.string.analytics_event_contact_club_succeeded),
		FIND_A_CLASS_CONTACT_CLUB_FAILED(R.string.analytics_category_class_details, R.string.analytics_event_contact_club_failed),
		FIND_A_CLASS_PT_CONTACT_CLUB_FAILED(R.string.analytics_category_class_details_pt, R.string.analytics_event_contact_club_failed),

		/**
		 * The PT Find a Class constants use analytics_category_find_a_class_pt and reuse the plain
		 * tab, favorite and impression action resources.
		 */
		FIND_A_CLASS_PT_IMPRESSION(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_class_impression),
		FIND_A_CLASS_PT_HOME_CLUB_TAB(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_home_club_tab),
		FIND_A_CLASS_PT_FAVORITES_TAB(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_favorites_tab),
		FIND_A_CLASS_PT_SEARCH_TAB(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_search_tab),
		FIND_A_CLASS_PT_BY_DATE_TAB(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_by_date_tab),
		/**
		 * This tab has its own by-trainer action resource; the plain list has a by-instructor tab
		 * in its place.
		 */
		FIND_A_CLASS_PT_BY_TRAINER_TAB(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_by_trainer_tab),
		FIND_A_CLASS_PT_BY_ACTIVITY_TAB(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_by_activity_tab),
		FIND_A_CLASS_PT_CLUB_FAVORITED(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_club_favorited),
		FIND_A_CLASS_PT_CLUB_UNFAVORITED(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_club_unfavorited),
		FIND_A_CLASS_PT_ADD_FAVOTITE_CLUB_PRESSED(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_add_favorite_club_pressed),
		/**
		 * The PT class details actions mirror the plain class details block, using the same action
		 * resources under analytics_category_class_details_pt.
		 */
		CLASS_DETAILS_PT_ADDED_TO_CALENDAR(R.string.analytics_category_class_details_pt, R.string.analytics_event_class_added_to_calendar),
		CLASS_DETAILS_PT_PURCHASE_TO_BOOK_NOW_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_class_purchase_to_book_now_pressed),
		CLASS_DETAILS_PT_BOOK_NOW_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_class_book_now_pressed),
		CLASS_DETAILS_PT_CANCEL_NOW_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_class_cancel_now_pressed),
		CLASS_DETAILS_PT_PURCHASE_TO_ADD_TO_WAITLIST_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_class_purchase_to_add_to_waitlist_pressed),
		CLASS_DETAILS_PT_ADD_TO_WAITLIST_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_class_add_to_waitlist_pressed),
		CLASS_DETAILS_PT_REMOVE_FROM_WAITLIST_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_class_remove_from_waitlist_pressed),
		CLASS_DETAILS_PT_CALL_TO_BOOK_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_book_pressed),
		CLASS_DETAILS_PT_CALL_TO_CANCEL_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_cancel_pressed),
		CLASS_DETAILS_PT_CALL_TO_WAITLIST_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_call_to_waitlist_pressed),
		CLASS_DETAILS_PT_CONTACT_CLUB_PRESSED(R.string.analytics_category_class_details_pt, R.string.analytics_event_contact_club_pressed),
		FIND_A_CLASS_PT_INSTRUCTOR_IMPRESSION(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_instructor_impression),
		FIND_A_CLASS_PT_ACTIVITY_IMPRESSION(R.string.analytics_category_find_a_class_pt, R.string.analytics_event_find_a_class_activity_impression),

		/***********************/
		/** PT PURCHASE FLOW ***/
		/***********************/
		PURCHASE_SELECT_PACKAGE_PRESSED(R.string.analytics_category_purchase, R.string.analytics_event_select_package_pressed),
		/**
		 * The package and purchase button constants come in plain and PT pairs, with shared action
		 * resources and the purchase or purchase_pt category.
		 */
		PURCHASE_PT_SELECT_PACKAGE_PRESSED(R.string.analytics_category_purchase_pt, R.string.analytics_event_select_package_pressed),
		PURCHASE_COMPLETE_PURCHASE_PRESSED(R.string.analytics_category_purchase, R.string.analytics_event_complete_purchase_pressed),
		PURCHASE_PT_COMPLETE_PURCHASE_PRESSED(R.string.analytics_category_purchase_pt, R.string.analytics_event_complete_purchase_pressed),
		/**
		 * The selected-session constants use their own selector categories,
		 * analytics_category_purchase_selector and its _pt form, rather than the purchase
		 * categories.
		 */
		PURCHASE_SELECTED_SESSION_PACKAGE(R.string.analytics_category_purchase_selector, R.string.analytics_event_selected_session_package),
		PURCHASE_PT_SELECTED_SESSION_PACKAGE(R.string.analytics_category_purchase_selector_pt, R.string.analytics_event_selected_session_package),

		/**
		 * The first five constants here share analytics_category_social, with actions from
		 * analytics_action_ resources.
		 */
		SOCIAL_IMPRESSION(R.string.analytics_category_social, R.string.analytics_action_social_impression),
		ITEM_COMMENTED(R.string.analytics_category_social, R.string.analytics_action_item_commented),
		ITEM_APPLAUDED(R.string.analytics_category_social, R.string.analytics_action_item_applauded),
		CLUB_FEED_TAB(R.string.analytics_category_social, R.string.analytics_action_club_feed_tab),
		PERSONAL_FEED_TAB(R.string.analytics_category_social, R.string.analytics_action_personal_feed_tab),
		/**
		 * Uses analytics_category_user_profile, the one constant in this block outside the social
		 * category.
		 */
		USER_PROFILE_IMPRESSION(R.string.analytics_category_user_profile, R.string.analytics_action_user_profile_impression),

        /**
         * Both constants use analytics_category_refer_a_friend_combined and differ by their
         * success or failure action resource.
         */
        REFER_A_FRIEND_COMBINED_CONFIG_RECEIVE_SUCCEED(R.string.analytics_category_refer_a_friend_combined, R.string.analytics_event_refer_a_friend_config_receive_succeed),
        REFER_A_FRIEND_COMBINED_CONFIG_RECEIVE_FAILED(R.string.analytics_category_refer_a_friend_combined, R.string.analytics_event_refer_a_friend_config_receive_failed),

        /**
         * The three _EXT constants and the three plain REFER_A_FRIEND constants below reuse the
         * same action resources; only the category tells them apart.
         */
        REFER_A_FRIEND_EXT_SUBMIT_PRESSED(R.string.analytics_category_refer_a_friend_ext, R.string.analytics_event_refer_a_friend_submit_pressed),
        REFER_A_FRIEND_EXT_SUBMISSION_FAILED(R.string.analytics_category_refer_a_friend_ext, R.string.analytics_event_refer_a_friend_submission_failed),
        REFER_A_FRIEND_EXT_SUBMISSION_SUCCEED(R.string.analytics_category_refer_a_friend_ext, R.string.analytics_event_refer_a_friend_submission_succeed),

        REFER_A_FRIEND_SUBMIT_PRESSED(R.string.analytics_category_refer_a_friend, R.string.analytics_event_refer_a_friend_submit_pressed),
        REFER_A_FRIEND_SUBMISSION_FAILED(R.string.analytics_category_refer_a_friend, R.string.analytics_event_refer_a_friend_submission_failed),
        REFER_A_FRIEND_SUBMISSION_SUCCEED(R.string.analytics_category_refer_a_friend, R.string.analytics_event_refer_a_friend_submission_succeed),

        /**
         * The connected apps constants share one category; link and unlink each have a pressed
         * action, a success action and a failure action.
         */
        CONNECTED_APPS_LINK_PRESSED(R.string.analytics_category_connected_apps, R.string.analytics_event_connected_apps_link_pressed),
        CONNECTED_APPS_UNLINK_PRESSED(R.string.analytics_category_connected_apps, R.string.analytics_event_connected_apps_unlink_pressed),
        CONNECTED_APPS_LINKED_SUCCESSFULLY(R.string.analytics_category_connected_apps, R.string.analytics_event_connected_apps_linked_successfully),
        CONNECTED_APPS_NOT_LINKED(R.string.analytics_category_connected_apps, R.string.analytics_event_connected_apps_not_linked),
        CONNECTED_APPS_UNLINKED_SUCCESSFULLY(R.string.analytics_category_connected_apps, R.string.analytics_event_connected_apps_unlinked_successfully),
        CONNECTED_APPS_NOT_UNLINKED(R.string.analytics_category_connected_apps, R.string.analytics_event_connected_apps_not_unlinked),

        /**
         * The profile constants share analytics_category_my_profile.
         */
        MY_PROFILE_FIELD_CHANGED(R.string.analytics_category_my_profile, R.string.analytics_event_my_profile_field_changed),
        MY_PROFILE_AVATAR_CHANGED(R.string.analytics_category_my_profile, R.string.analytics_event_my_profile_avatar_changed),
        MY_PROFILE_CHANGES_SAVED_SUCCESSFULLY(R.string.analytics_category_my_profile, R.string.analytics_event_my_profile_changes_saved_successfully),
        MY_PROFILE_CHANGES_NOT_SAVED(R.string.analytics_category_my_profile, R.string.analytics_event_my_profile_changes_not_saved),
        /**
         * From here to the end of the profile block, the action ids come from analytics_param_
         * resources; getAction reads them like any other string resource.
         */
        MY_PROFILE_PASSWORD_UPDATED(R.string.analytics_category_my_profile, R.string.analytics_param_my_profile_password_updated),
        MY_PROFILE_PASSWORD_NOT_UPDATED(R.string.analytics_category_my_profile, R.string.analytics_param_my_profile_password_not_updated),
        MY_PROFILE_OLD_PASSWORD_FILLED(R.string.analytics_category_my_profile, R.string.analytics_param_my_profile_old_password_filled),
        MY_PROFILE_NEW_PASSWORD_FILLED(R.string.analytics_category_my_profile, R.string.analytics_param_my_profile_new_password_filled),
        MY_PROFILE_CONFIRM_PASSWORD_FILLED(R.string.analytics_category_my_profile, R.string.analytics_param_my_profile_confirm_password_filled),

        /**
         * The support constants share analytics_category_support. The loading, selection and
         * sending steps each have their own action resource.
         */
        SUPPORT_FAQ_PRESSED(R.string.analytics_category_support, R.string.analytics_event_support_show_faq),
        SUPPORT_TOPICS_LOADED_SUCCESSFULLY(R.string.analytics_category_support, R.string.analytics_event_support_topics_loaded_successfully),
        SUPPORT_TOPICS_LOADED_UNSUCCESSFULLY(R.string.analytics_category_support, R.string.analytics_event_support_topics_loaded_unsuccessfully),
        SUPPORT_TOPIC_SELECTED(R.string.analytics_category_support, R.string.analytics_event_support_topic_selected),
        SUPPORT_FEEDBACK_SENT_SUCCESSFULLY(R.string.analytics_category_support, R.string.analytics_event_support_feedback_sent_successfully),
        SUPPORT_FEEDBACK_SENT_UNSUCCESSFULLY(R.string.analytics_category_support, R.string.analytics_event_support_feedback_sent_unsuccessfully),

        /**
         * Both constants use analytics_category_xid_settings and differ in their save outcome
         * action.
         */
        XID_SETTINGS_SAVE_SUCCESSFUL(R.string.analytics_category_xid_settings, R.string.analytics_event_xid_settings_save_successful),
        XID_SETTINGS_SAVE_UNSUCCESSFUL(R.string.analytics_category_xid_settings, R.string.analytics_event_xid_settings_save_unsuccessful),

        /**
         * Both constants use analytics_category_email_preferences, with success and failure save
         * actions.
         */
        EMAIL_PREFERENCES_SAVE_SUCCESSFUL(R.string.analytics_category_email_preferences, R.string.analytics_event_email_preferences_save_successfully),
        EMAIL_PREFERENCES_SAVE_UNSUCCESSFUL(R.string.analytics_category_email_preferences, R.string.analytics_event_email_preferences_save_unsuccessfully),

        /**
         * The privacy settings constants share one category, covering visibility, linking,
         * unblocking and saving actions.
         */
        PRIVACY_SETTINGS_PROFILE_PUBLIC(R.string.analytics_category_privacy_settings, R.string.analytics_event_privacy_settings_profile_public),
        PRIVACY_SETTINGS_PROFILE_PRIVATE(R.string.analytics_category_privacy_settings, R.string.analytics_event_privacy_settings_profile_private),
        PRIVACY_SETTINGS_LINK_APP(R.string.analytics_category_privacy_settings, R.string.analytics_event_privacy_settings_link_app),
        PRIVACY_SETTINGS_UNBLOCKED_SUCCESSFULLY(R.string.analytics_category_privacy_settings, R.string.analytics_event_privacy_settings_unblocked_successfully),
        PRIVACY_SETTINGS_UNBLOCKED_UNSUCCESSFULLY(R.string.analytics_category_privacy_settings, R.string.analytics_event_privacy_settings_unblocked_unsuccessfully),
        PRIVACY_SETTINGS_SAVED_SUCCESSFULLY(R.string.analytics_category_privacy_settings, R.string.analytics_event_privacy_settings_saved_successfully),
        PRIVACY_SETTINGS_SAVED_UNSUCCESSFULLY(R.string.analytics_category_privacy_settings, R.string.analytics_event_privacy_settings_saved_unsuccessfully),

        /**
         * The workouts constants share analytics_category_workouts for the tab, filter, edit,
         * delete and menu actions.
         */
        WORKOUTS_WORKOUT_TAB(R.string.analytics_category_workouts, R.string.analytics_event_workout_tab),
        WORKOUTS_WEEKLY_TAB(R.string.analytics_category_workouts, R.string.analytics_event_weekly_tab),
        WORKOUTS_MONTHLY_TAB(R.string.analytics_category_workouts, R.string.analytics_event_monthly_tab),
        WORKOUTS_YEARLY_TAB(R.string.analytics_category_workouts, R.string.analytics_event_yearly_tab),
        WORKOUTS_SOURCE_FILTER_SELECTED(R.string.analytics_category_workouts, R.string.analytics_event_source_filter_selceted),
        WORKOUTS_WORKOUT_EDITED(R.string.analytics_category_workouts, R.string.analytics_event_workout_edited),
        WORKOUTS_WORKOUT_DELETED(R.string.analytics_category_workouts, R.string.analytics_event_workout_deleted),
        WORKOUTS_MENU_REFRESH_PRESSED(R.string.analytics_category_workouts, R.string.analytics_event_menu_refresh_pressed),
        WORKOUTS_MENU_ADD_WORKOUT_PRESSED(R.string.analytics_category_workouts, R.string.analytics_event_menu_add_workout_pressed),
        WORKOUTS_MENU_MISSING_WORKOUT_PRESSED(R.string.analytics_category_workouts, R.string.analytics_event_menu_missing_workout_pressed),

        /**
         * The add-workout pair and the missing-workout pair below reuse the same two action
         * resources, so only their category, add_workout or missing_workout, separates them.
         */
        WORKOUT_ADDED(R.string.analytics_category_add_workout,
                R.string.analytics_event_workout_added),
        WORKOUT_ADDED_ERROR(R.string.analytics_category_add_workout,
                R.string.analytics_event_workout_posted_with_error),

        MISSING_WORKOUT_ADDED(R.string.analytics_category_missing_workout,
                R.string.analytics_event_workout_added),
        MISSING_WORKOUT_ADDED_ERROR(R.string.analytics_category_missing_workout,
                R.string.analytics_event_workout_posted_with_error),


        /**
         * This is the only constant under analytics_category_record_workout.
         */
        RECORD_WORKOUT_RECORD_OPTION_SELECTED(R.string.analytics_category_record_workout, R.string.analytics_event_record_option_selected),

        /**
         * The graph constants come in selected and unselected pairs under one workout details
         * category; the bar constants below have a selected action only.
         */
        WORKOUT_DETAILS_DISTANCE_GRAPH_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_distance_graph_selected),
        WORKOUT_DETAILS_DISTANCE_GRAPH_UNSELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_distance_graph_unselected),
        WORKOUT_DETAILS_SPEED_GRAPH_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_speed_graph_selected),
        WORKOUT_DETAILS_SPEED_GRAPH_UNSELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_speed_graph_unselected),
        WORKOUT_DETAILS_HEARTRATE_GRAPH_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_heartrate_graph_selected),
        WORKOUT_DETAILS_HEARTRATE_GRAPH_UNSELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_heartrate_graph_unselected),
        WORKOUT_DETAILS_RESISTANCE_GRAPH_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_resistance_graph_selected),
        WORKOUT_DETAILS_RESISTANCE_GRAPH_UNSELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_resistance_graph_unselected),
        WORKOUT_DETAILS_DISTANCE_BARS_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_distance_bars_selected),
        WORKOUT_DETAILS_DURATION_BARS_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_duration_bars_selected),
        WORKOUT_DETAILS_CALORIES_BARS_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_calories_bars_selected),
        WORKOUT_DETAILS_PACE_BARS_SELECTED(R.string.analytics_category_workout_detals, R.string.analytics_event_pace_bars_selected),

        /**
         * The xcapture constants share analytics_category_xcapture, covering device selection,
         * capture, retake and submission outcomes.
         */
        XCAPTURE_DEVICE_TYPE_SELECTED(R.string.analytics_category_xcapture, R.string.analytics_event_xcapture_device_type_selected),
        XCAPTURE_IMAGE_CAPTURED(R.string.analytics_category_xcapture, R.string.analytics_event_xcapture_image_captured),
        XCAPTURE_RETAKE_INITIATED(R.string.analytics_category_xcapture, R.string.analytics_event_xcapture_retake_initiated),
        XCAPTURE_SUBMITTED_SUCCESSFULLY(R.string.analytics_category_xcapture, R.string.analytics_event_xcapture_submitted_successfully),
        XCAPTURE_SUBMITTED_WITH_ERROR(R.string.analytics_category_xcapture, R.string.analytics_event_xcapture_submitted_with_error),

        /* Migration events */
        MIGRATION_HOMECLUB_ENTERED(R.string.analytics_category_migration, R.string.analytics_event_migration_homeclub_entered),
        /**
         * The migration constants share analytics_category_migration and have their own migration
         * action resources.
         */
        MIGRATION_NO_BARCODE(R.string.analytics_category_migration, R.string.analytics_event_migration_no_barcode),
        MIGRATION_MEMBER_ID_ENTERED(R.string.analytics_category_migration, R.string.analytics_event_migration_member_id_entered),
        MIGRATION_FIRST_NAME_ENTERED(R.string.analytics_category_migration, R.string.analytics_event_migration_first_name_entered),
        MIGRATION_LAST_NAME_ENTERED(R.string.analytics_category_migration, R.string.analytics_event_migration_last_name_entered),
        MIGRATION_SUCCESS(R.string.analytics_category_migration, R.string.analytics_event_migration_success),
        MIGRATION_ERROR(R.string.analytics_category_migration, R.string.analytics_event_migration_error),
        MIGRATION_CANCELED(R.string.analytics_category_migration, R.string.analytics_event_migration_canceled),
        MIGRATION_FAILURE_NEED_HELP_PRESSED(R.string.analytics_category_migration, R.string.analytics_event_migration_failure_need_help_pressed),

        /* TrialPass events */
        TRIAL_PASS_FIRST_NAME_ENTERED(R.string.analytics_category_trial_pass, R.string.analytics_event_trial_pass_first_name_entered),
        /**
         * The trial pass constants share analytics_category_trial_pass, with one action resource
         * per entered field plus success and error.
         */
        TRIAL_PASS_LAST_NAME_ENTERED(R.string.analytics_category_trial_pass, R.string.analytics_event_trial_pass_last_name_entered),
        TRIAL_PASS_PREFERREDCLUB_ENTERED(R.string.analytics_category_trial_pass, R.string.analytics_event_trial_pass_preferredclub_entered),
        TRIAL_PASS_PHONE_ENTERED(R.string.analytics_category_trial_pass, R.string.analytics_event_trial_pass_phone_entered),
        TRIAL_PASS_EMAIL_ENTERED(R.string.analytics_category_trial_pass, R.string.analytics_event_trial_pass_email_entered),
        TRIAL_PASS_SUCCESS(R.string.analytics_category_trial_pass, R.string.analytics_event_trial_pass_success),
        TRIAL_PASS_ERROR(R.string.analytics_category_trial_pass, R.string.analytics_event_trial_pass_error),

        /* Club check-in events */
        CLUB_CHECKIN_ADD_BARCODE(R.string.analytics_category_club_checkin, R.string.analytics_event_club_checkin_add_barcode),
        /**
         * The club check-in constants share one category; the three dialog constants differ only
         * by their action resource.
         */
        CLUB_CHECKIN_EDIT_BARCODE(R.string.analytics_category_club_checkin, R.string.analytics_event_club_checkin_edit_barcode),
        CLUB_CHECKIN_SAVE_BARCODE(R.string.analytics_category_club_checkin, R.string.analytics_event_club_checkin_save_barcode),
        CLUB_CHECKIN_CANCEL_EDITING(R.string.analytics_category_club_checkin, R.string.analytics_event_club_checkin_cancel_editing),
        CLUB_CHECKIN_DIALOG_GO_IMPRESSION(R.string.analytics_category_club_checkin, R.string.analytics_event_club_checkin_transition_dialog_go),
        CLUB_CHECKIN_DIALOG_NOT_NOW_IMPRESSION(R.string.analytics_category_club_checkin, R.string.analytics_event_club_checkin_transition_dialog_not_now),
        CLUB_CHECKIN_DIALOG_CANCEL_IMPRESSION(R.string.analytics_category_club_checkin, R.string.analytics_event_club_checkin_transition_dialog_cancel),

        /* Training events */
        TRAINING_TYPES_LOADED_SUCCESSFULLY(R.string.analytics_category_training, R.string.analytics_event_training_types_loaded_successfully),
        /**
         * The training constants share analytics_category_training, covering type loading,
         * selection and request sending.
         */
        TRAINING_TYPES_LOADED_UNSUCCESSFULLY(R.string.analytics_category_training, R.string.analytics_event_training_types_loaded_unsuccessfully),
        TRAINING_TYPE_SELECTED(R.string.analytics_category_training, R.string.analytics_event_training_type_selected),
        TRAINING_REQUEST_SENT_SUCCESSFULLY(R.string.analytics_category_training, R.string.analytics_event_training_request_sent_successfully),
        TRAINING_REQUEST_SENT_UNSUCCESSFULLY(R.string.analytics_category_training, R.string.analytics_event_training_request_sent_unsuccessfully),

        /* Contact events */
        CONTACTS_LOCATION_TAB(R.string.analytics_category_contacts, R.string.analytics_event_contacts_location_tab),
        /**
         * The contacts constants share analytics_category_contacts. Several of their action
         * resources are reused by the gym info constants below.
         */
        CONTACTS_HOURS_TAB(R.string.analytics_category_contacts, R.string.analytics_event_contacts_hours_tab),
        CONTACTS_CALL_IMPRESSION(R.string.analytics_category_contacts, R.string.analytics_event_call_impression),
        CONTACTS_EMAIL_IMPRESSION(R.string.analytics_category_contacts, R.string.analytics_event_email_impression),
        CONTACTS_WEBSITE_IMPRESSION(R.string.analytics_category_contacts, R.string.analytics_event_website_impression),
        CONTACTS_DIRECTIONS_IMPRESSION(R.string.analytics_category_contacts, R.string.analytics_event_directions_impression),
        CONTACTS_MENU_SEARCH_PRESSED(R.string.analytics_category_contacts, R.string.analytics_event_menu_search_pressed),
        CONTACTS_SECTION_IMPRESSION(R.string.analytics_category_contacts, R.string.analytics_event_section_impression),

        /* Club News events */
        CLUB_NEWS_ITEMS_LOADED_SUCCESSFULLY(R.string.analytics_category_club_info, R.string.analytics_event_club_news_items_loaded_successfully),
        /**
         * The club news constants report analytics_category_club_info as their category.
         */
        CLUB_NEWS_ITEMS_LOADED_UNSUCCESSFULLY(R.string.analytics_category_club_info, R.string.analytics_event_club_news_items_loaded_unsuccessfully),
        CLUB_NEWS_ITEM_IMPRESSION(R.string.analytics_category_club_info, R.string.analytics_event_club_news_item_impression),

        /* Gym Info events */
        GYM_INFO_CLUB_IMPRESSION(R.string.analytics_category_gym_info, R.string.analytics_action_club_impression),
        /**
         * The gym info constants share analytics_category_gym_info and mix analytics_action_ and
         * analytics_event_ resources for their actions.
         */
        GYM_INFO_CLUB_DIRECTION_IMPRESSION(R.string.analytics_category_gym_info, R.string.analytics_action_club_direction_impression),
        GYM_INFO_CLUB_FAVORITE(R.string.analytics_category_gym_info, R.string.analytics_action_club_favorited),
        GYM_INFO_CLUB_UNFAVORITE(R.string.analytics_category_gym_info, R.string.analytics_action_club_unfavorited),
        GYM_INFO_DETAILS_IMPRESSION(R.string.analytics_category_gym_info, R.string.analytics_event_details_impression),
        GYM_INFO_CALL_IMPRESSION(R.string.analytics_category_gym_info, R.string.analytics_event_call_impression),
        GYM_INFO_EMAIL_IMPRESSION(R.string.analytics_category_gym_info, R.string.analytics_event_email_impression),
        GYM_INFO_WEBSITE_IMPRESSION(R.string.analytics_category_gym_info, R.string.analytics_event_website_impression),
        GYM_INFO_MENU_SEARCH_PRESSED(R.string.analytics_category_gym_info, R.string.analytics_action_menu_search_pressed),
        GYM_INFO_SECTION_IMPRESSION(R.string.analytics_category_gym_info, R.string.analytics_event_section_impression),

        // GymInfoDetails
        GYM_INFO_DETAILS_CONTACTS_TAB(R.string.analytics_category_gym_info_details, R.string.analytics_event_gym_info_contacts_tab),
        /**
         * Reuses the contacts hours tab action resource under the gym info details category.
         */
        GYM_INFO_DETAILS_HOURS_TAB(R.string.analytics_category_gym_info_details, R.string.analytics_event_contacts_hours_tab),
        GYM_INFO_DETAILS_CLASSES_TAB(R.string.analytics_category_gym_info_details, R.string.analytics_event_contacts_classes_tab),
        GYM_INFO_DETAILS_DIRECTIONS_IMPRESSION(R.string.analytics_category_gym_info_details, R.string.analytics_action_club_direction_impression),
        GYM_INFO_DETAILS_CALL_IMPRESSION(R.string.analytics_category_gym_info_details, R.string.analytics_event_call_impression),
        GYM_INFO_DETAILS_EMAIL_IMPRESSION(R.string.analytics_category_gym_info_details, R.string.analytics_event_email_impression),
        GYM_INFO_DETAILS_WEBSITE_IMPRESSION(R.string.analytics_category_gym_info_details, R.string.analytics_event_website_impression),

        /* About events */
        ABOUT_APP_TOUR_PRESSED(R.string.analytics_category_about, R.string.analytics_event_about_app_tour_pressed),
        /**
         * The about constants share analytics_category_about.
         */
        ABOUT_COPYRIGHT_POLICY_IMPRESSION(R.string.analytics_category_about, R.string.analytics_action_copyright_policy_impression),
        ABOUT_PRIVACY_POLICY_IMPRESSION(R.string.analytics_category_about, R.string.analytics_action_privacy_policy_impression),
        ABOUT_TERMS_OF_USE_IMPRESSION(R.string.analytics_category_about, R.string.analytics_action_terms_of_use_impression),

        /* WebSignIn events */
        WEB_SIGN_IN_VISITED_URL(R.string.analytics_category_web_sign_in, R.string.analytics_event_visited_url),
        /**
         * The web sign-in constants share analytics_category_web_sign_in.
         */
        WEB_SIGN_IN_DISPLAYED_PARTNER_PAGE(R.string.analytics_category_web_sign_in, R.string.analytics_event_displayed_partner_page),
        WEB_SIGN_IN_SUCCESS(R.string.analytics_category_web_sign_in, R.string.analytics_event_web_sign_in_success),
        WEB_SIGN_IN_FAILED(R.string.analytics_category_web_sign_in, R.string.analytics_event_web_sign_in_failed),
        WEB_SIGN_IN_BROWSER_OPENED(R.string.analytics_category_web_sign_in, R.string.analytics_event_browser_opened),

        /* AutoSignIn events */
        AUTO_SIGN_IN_SUCCESS(R.string.analytics_category_auto_sign_in, R.string.analytics_event_general_success),
        /**
         * The auto sign-in pair uses the general success and general fail action resources under
         * its own category.
         */
        AUTO_SIGN_IN_FAILED(R.string.analytics_category_auto_sign_in, R.string.analytics_event_general_fail),

        /* WelcomeScreen events */
        WELCOME_SCREEN_XID_ENTERED(R.string.analytics_category_welcome_screen, R.string.analytics_event_sign_up_xid_entered),
        /**
         * The welcome screen reuses the sign-up xid and passcode action resources under
         * analytics_category_welcome_screen, so those events match sign-up only in their action
         * text.
         */
        WELCOME_SCREEN_PASSCODE_ENTERED(R.string.analytics_category_welcome_screen, R.string.analytics_event_sign_up_passcode_entered),
        WELCOME_SCREEN_CONFIRM_SUCCESSFUL(R.string.analytics_category_welcome_screen, R.string.analytics_event_wm_confirm_successful),
        WELCOME_SCREEN_CONFIRM_UNSUCCESSFUL(R.string.analytics_category_welcome_screen, R.string.analytics_event_wm_confirm_unsuccessful),

        /* MyeAppAudio events */
        MYE_APP_AUDIO_GO_TO_MARKET_IMPRESSION(R.string.analytics_category_mye_app_audio, R.string.analytics_event_mye_app_audio_go_to_market_button_pressed),
        /**
         * Both constants share analytics_category_mye_app_audio.
         */
        MYE_APP_AUDIO_LAUNCH_APPAUDIO_IMPRESSION(R.string.analytics_category_mye_app_audio, R.string.analytics_event_mye_app_audio_launch_appaudio_pressed),
        /* Guest mode events */
        GUEST_MODE_AGREEMENT_ACCEPTED(R.string.analytics_category_guest_mode, R.string.analytics_action_agreement_accepted),
        /**
         * The guest mode constants share analytics_category_guest_mode. The terms of use action
         * resource is the same one used by the about constants.
         */
        GUEST_MODE_TERMS_OF_USE_IMPRESSION(R.string.analytics_category_guest_mode, R.string.analytics_action_terms_of_use_impression),
        GUEST_MODE_USER_PROMOTED_SUCCESS(R.string.analytics_category_guest_mode, R.string.analytics_event_guest_promoted_success),
        GUEST_MODE_USER_PROMOTED_FAILED(R.string.analytics_category_guest_mode, R.string.analytics_event_guest_promoted_fail),
        GUEST_MODE_USER_LOGGED_IN_SUCCESS(R.string.analytics_category_guest_mode, R.string.analytics_event_guest_logged_in_success),
        GUEST_MODE_USER_LOGGED_IN_FAILED(R.string.analytics_category_guest_mode, R.string.analytics_event_guest_logged_in_failed),

        /* GuestPass Events */
        GUEST_PASS_INVITE_FACEBOOK_IMPRESSION(R.string.analytics_category_guest_pass_invite, R.string.analytics_action_guest_pass_invite_facebook),
        /**
         * The guest pass constants spread over four categories: invite, setup, join-now upgrade
         * and guest pass itself.
         */
        GUEST_PASS_INVITE_TWITTER_IMPRESSION(R.string.analytics_category_guest_pass_invite, R.string.analytics_action_guest_pass_invite_twitter),
        GUEST_PASS_INVITE_EMAIL_IMPRESSION(R.string.analytics_category_guest_pass_invite, R.string.analytics_action_guest_pass_invite_email),
        GUEST_PASS_SETUP_LOCATIONS_CALL_CLUB(R.string.analytics_category_guest_pass_setup, R.string.analytics_action_guest_pass_setup_locations_call_club),
        GUEST_PASS_UPGRADE_GUEST_UNLOCK(R.string.analytics_category_join_now_upgrade, R.string.analytics_action_guest_pass_upgrade_guest_unlock_impression),
        GUEST_PASS_UPGRADE_PROSPECT_UNLOCK(R.string.analytics_category_join_now_upgrade, R.string.analytics_action_guest_pass_upgrade_prospect_unlock_impression),
        GUEST_PASS_ACTIVATE_NOW_IMPRESSION(R.string.analytics_category_guest_pass, R.string.analytics_action_guest_pass_activate_now_impression),
        GUEST_PASS_CALL_CLUB_IMPRESSION(R.string.analytics_category_guest_pass, R.string.analytics_action_guest_pass_call_club_impression),
        GUEST_PASS_CREATION_SUCCESS(R.string.analytics_category_guest_pass, R.string.analytics_action_guest_pass_creation_success),
        /**
         * This constant and GUEST_PASS_CREATION_SUCCESS share an action resource and differ only
         * by category.
         */
        GUEST_PASS_SETUP_CREATION_SUCCESS(R.string.analytics_category_guest_pass_setup, R.string.analytics_action_guest_pass_creation_success),
        GUEST_PASS_SETUP_CREATION_FAILED(R.string.analytics_category_guest_pass_setup, R.string.analytics_action_guest_pass_creation_failed),

        /* MyAccount events */
        MY_ACCOUNT_CLASS_IMPRESSION(R.string.analytics_category_my_account, R.string.analytics_event_class_impression),
        /**
         * The account constants share analytics_category_my_account; class impressions reuse the
         * Find a Class impression action resource.
         */
        MY_ACCOUNT_PT_CLASS_IMPRESSION(R.string.analytics_category_my_account, R.string.analytics_event_pt_class_impression),
        MY_ACCOUNT_ADD_A_CLASS_PRESSED(R.string.analytics_category_my_account, R.string.analytics_event_add_a_class_pressed),
        MY_ACCOUNT_ADD_A_SESSION_PRESSED(R.string.analytics_category_my_account, R.string.analytics_event_add_a_session_pressed),

        /* Reward Program events */
        REWARD_GET_STARTED_IMPRESSION(R.string.analytics_category_rewards_welcome, R.string.analytics_event_rewards_get_started_impression),
        /**
         * The reward program constants use two categories: rewards welcome for the first two and
         * rewards history for the date change.
         */
        REWARD_TERMS_IMPRESSION(R.string.analytics_category_rewards_welcome, R.string.analytics_event_rewards_terms_impression),
        REWARD_HISTORY_DATE_CHANGE(R.string.analytics_category_rewards_history, R.string.analytics_event_history_date_change),

		/**
		 * Advanced Referrals
		 */
		ADVANCED_REFERRALS_EMAIL_INVITE_IMPRESSION(R.string.analytics_category_advanced_referrals, R.string.analytics_action_advanced_referrals_email_invite_impression),

        /**
         * Application install analytics event.
         */
        APP_INSTALL(R.string.analytics_category_app_install, R.string.analytics_event_install),

        /*QR Code*/
        SCAN_BARCODE_SUCCESS(R.string.analytics_category_scan_barcode, R.string.analytics_event_scan_success)

        ;

		/**
		 * This id is passed to getString by AnalyticsEvent.getCategory. The enclosing class can
		 * read it even though it is private, because Java gives an outer class access to the
		 * private members of its nested types.
		 */
		private final int categoryResId;
		/**
		 * This id is passed to getString by AnalyticsEvent.getAction.
		 */
		private final int actionResId;

		/**
		 * Only the ids are stored; no resource is read while the enum constants are created.
		 */
		Type(int categoryResId, int actionResId) {
			this.categoryResId = categoryResId;
			this.actionResId = actionResId;
		}

        /**
         *  Factory method to create event.
         *
         * @return new instance of AnalyticsEvent
         */
        @Deprecated
        public AnalyticsEvent newEvent() {
            // Each call returns a new event with empty maps, so parameters added to one event
            // never show up in events made later from the same constant.
            return new AnalyticsEvent(this);
        }
    }
}
