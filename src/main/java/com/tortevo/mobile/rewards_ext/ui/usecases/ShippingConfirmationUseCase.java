/*
 * Sends a physical reward claim through the task executor, but only if the network check allows
 * it. It also turns a list of invalid form field keys into one localized error message. Field keys
 * are mapped to string resources through the shared Context. Keys it does not recognize are kept
 * as they are, so the message can always be built.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

import com.google.common.base.Joiner;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.task.ClaimPhysicalRewardTask;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class ShippingConfirmationUseCase implements IShippingConfirmationUseCase {

    /**
     * These constants must match the raw field keys the caller passes in the invalid field list.
     * The switch in getLocalizedFieldNames compares against them exactly, including case.
     */
    private static final String FIELD_FIRST_NAME = "firstName";
    private static final String FIELD_LAST_NAME = "lastName";
    private static final String FIELD_EMAIL = "email";
    private static final String FIELD_PHONE = "phone";
    private static final String FIELD_ADDRESS1 = "address1";
    private static final String FIELD_CITY = "city";
    private static final String FIELD_ZIP_CODE = "zip";

    private TasksExecutor tasksExecutor;
    private Provider<NetworkInfo> networkInfoProvider;
    private Context context;

    /**
     * Holds the network provider rather than a NetworkInfo, so connectivity can be read again on
     * every claim.
     */
    public ShippingConfirmationUseCase(Context context, Provider<NetworkInfo> networkInfoProvider, TasksExecutor tasksExecutor) {
        this.networkInfoProvider = networkInfoProvider;
        this.tasksExecutor = tasksExecutor;
        this.context = context;
    }

    @Override
    public int claimPhysicalReward(RewardShippingInformation shippingInformation) {
        // The network state is fetched at call time, not at construction. The int result comes
        // straight from UseCaseUtils and is passed through unchanged.
        return UseCaseUtils.executeTaskIfConnectionAvailable(networkInfoProvider.get(), tasksExecutor, new ClaimPhysicalRewardTask(shippingInformation), true);
    }

    @NonNull
    @Override
    public String getErrorMessageForInvalidFields(@NonNull List<String> invalidFields) {
        // Localizes first, so the count check sees the mapped names.
        String message;
        List<String> localizedFields = getLocalizedFieldNames(invalidFields);
        // Exactly one field uses the formatted resource with that name as its argument. Zero or
        // several fields take the else branch. An empty list therefore gives the plural text
        // followed by a single space.
        if(localizedFields.size() == 1) {
            message = context.getString(R.string.rewards_error_invalid_field, localizedFields.get(0));
        } else {
            message = context.getString(R.string.rewards_error_invalid_fields);
            // For example, ["city", "zip"] becomes the plural text plus " " plus the city label,
            // then ", ", then the zip label.
            message+= " " + Joiner.on(", ").join(localizedFields);
        }
        return message;
    }

    @NonNull
    private List<String> getLocalizedFieldNames(@NonNull List<String> notLocalizedFieldNames) {
        List<String> localizedFields = new ArrayList<>();
        for(String field : notLocalizedFieldNames) {
            switch (field) {
                case FIELD_FIRST_NAME:
                    // toLowerCase() with no argument uses the device's default locale.
                    localizedFields.add(context.getString(R.string.field_title_first_name_not_caps).toLowerCase());
                    break;
                case FIELD_LAST_NAME:
                    localizedFields.add(context.getString(R.string.field_title_last_name_not_caps).toLowerCase());
                    break;
                case FIELD_EMAIL:
                    localizedFields.add(context.getString(R.string.profile_pref_email).toLowerCase());
                    break;
                case FIELD_PHONE:
                    localizedFields.add(context.getString(R.string.field_phone_number).toLowerCase());
                    break;
                case FIELD_ADDRESS1:
                    localizedFields.add(context.getString(R.string.field_street_address).toLowerCase());
                    break;
                case FIELD_CITY:
                    localizedFields.add(context.getString(R.string.field_city_name).toLowerCase());
                    break;
                case FIELD_ZIP_CODE:
                    // Unlike the other labels, the zip label is added exactly as the resource
                    // returns it, without lowercasing.
                    localizedFields.add(context.getString(R.string.field_zip_code));
                    break;
                default:
                    // Unknown keys pass through unchanged instead of being dropped, so every input
                    // entry yields one output entry.
                    localizedFields.add(field);
                    break;
            }
        }
        return localizedFields;
    }
}
