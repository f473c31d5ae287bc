/*
 * Declares no methods and adds nothing to an implementing class.
 */
package com.tortevo.mobile.notificationcenter.ui.presenter;

public interface INotificationCenterPresenter
{
}
