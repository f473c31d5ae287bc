/*
 * Contract for claiming a physical reward from shipping details, which returns an int result. It
 * also turns a non-null list of invalid field names into one non-null error message.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.support.annotation.NonNull;

import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;

import java.util.List;

public interface IShippingConfirmationUseCase
{

	int claimPhysicalReward(RewardShippingInformation information);

	@NonNull
	String getErrorMessageForInvalidFields(@NonNull List<String> invalidFields);
}
