/*
 * Combines error reporting and progress display for component views.
 */
package com.tortevo.mobile.core.presentation.view;

public interface IComponentView extends IErrorView, Progressing {

}
