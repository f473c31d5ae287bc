/*
 * Contract that lists state names and maps a state name to a short form, which may be null.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.support.annotation.Nullable;

import java.util.List;

public interface IShippingUseCase
{

	List<String> getStates();

	@Nullable
	String getShortStateName(String stateName);

}
