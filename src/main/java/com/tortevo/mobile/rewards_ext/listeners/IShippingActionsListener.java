package com.tortevo.mobile.rewards_ext.listeners;

/**
 * Actions of the shipping form: each field reports its trimmed value when it loses focus, and
 * continue asks for the whole form to be checked.
 */
public interface IShippingActionsListener {
	/**
	 * Called on continue, after the fields have reported their trimmed values on losing focus.
	 */
	void validateData();

	void onFirstNameValueChanged(String firstName);

	void onLastNameValueChanged(String lastName);

	void onEmailValueChanged(String email);

	void onPhoneValueChanged(String phone);

	void onAddress1ValueChanged(String address1);

	void onAddress2ValueChanged(String address2);

	void onCityValueChanged(String city);

	void onStateValueChanged(String state);

	void onZipCodeValueChanged(String zipCode);
}
