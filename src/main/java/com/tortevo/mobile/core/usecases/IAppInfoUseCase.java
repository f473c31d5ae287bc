/*
 * Supplies the application's name to the code that depends on it.
 */
package com.tortevo.mobile.core.usecases;

public interface IAppInfoUseCase {

    String getApplicationName();
}
