/*
 * Immutable value holder for LoginArguments: a required BaseLoginArguments, four string resource
 * ids, an analytics event type, two analytics parameter strings and a SupportEmail flow type. The
 * nested Builder collects the values, build() reports every unset property at once, and the
 * private constructor then rejects null references a second time. equals, hashCode and toString
 * cover all nine properties, and equals accepts any LoginArguments implementation by reading its
 * getters.
 */
package com.tortevo.mobile.login.presenter;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.login_failures.SupportEmail;

final class AutoValue_LoginArguments extends LoginArguments {

  private final BaseLoginArguments baseLoginArguments;
  private final int noSuchUserDialogMessage;
  private final int noSuchUserDialogTitle;
  private final int reportSignInTemplate;
  private final AnalyticsEvent.Type forgotPassAnalyticsEventType;
  private final String analyticsNameParam;
  private final String analyticsPasswordParam;
  private final SupportEmail.FlowType flowType;
  private final int resetPasswordButtonTextRes;

  /**
   * Each reference argument is null-checked just before it is stored, so the first null one throws
   * NullPointerException and no field after it is assigned; the int arguments are primitives and
   * need no check.
   */
  private AutoValue_LoginArguments(
      BaseLoginArguments baseLoginArguments,
      int noSuchUserDialogMessage,
      int noSuchUserDialogTitle,
      int reportSignInTemplate,
      AnalyticsEvent.Type forgotPassAnalyticsEventType,
      String analyticsNameParam,
      String analyticsPasswordParam,
      SupportEmail.FlowType flowType,
      int resetPasswordButtonTextRes) {
    if (baseLoginArguments == null) {
      throw new NullPointerException("Null baseLoginArguments");
    }
    this.baseLoginArguments = baseLoginArguments;
    this.noSuchUserDialogMessage = noSuchUserDialogMessage;
    this.noSuchUserDialogTitle = noSuchUserDialogTitle;
    this.reportSignInTemplate = reportSignInTemplate;
    if (forgotPassAnalyticsEventType == null) {
      throw new NullPointerException("Null forgotPassAnalyticsEventType");
    }
    this.forgotPassAnalyticsEventType = forgotPassAnalyticsEventType;
    if (analyticsNameParam == null) {
      throw new NullPointerException("Null analyticsNameParam");
    }
    this.analyticsNameParam = analyticsNameParam;
    if (analyticsPasswordParam == null) {
      throw new NullPointerException("Null analyticsPasswordParam");
    }
    this.analyticsPasswordParam = analyticsPasswordParam;
    if (flowType == null) {
      throw new NullPointerException("Null flowType");
    }
    this.flowType = flowType;
    this.resetPasswordButtonTextRes = resetPasswordButtonTextRes;
  }

  @Override
  @NonNull
  public BaseLoginArguments getBaseLoginArguments() {
    return baseLoginArguments;
  }

  @Override
  @StringRes
  public int getNoSuchUserDialogMessage() {
    return noSuchUserDialogMessage;
  }

  @Override
  @StringRes
  public int getNoSuchUserDialogTitle() {
    return noSuchUserDialogTitle;
  }

  @Override
  @StringRes
  public int getReportSignInTemplate() {
    return reportSignInTemplate;
  }

  @Override
  @NonNull
  public AnalyticsEvent.Type getForgotPassAnalyticsEventType() {
    return forgotPassAnalyticsEventType;
  }

  @Override
  public String getAnalyticsNameParam() {
    return analyticsNameParam;
  }

  @Override
  public String getAnalyticsPasswordParam() {
    return analyticsPasswordParam;
  }

  @Override
  @NonNull
  public SupportEmail.FlowType getFlowType() {
    return flowType;
  }

  /**
   * Protected, unlike the other getters, yet still reachable from the Builder and from equals
   * because both sit in the same package.
   */
  @Override
  @StringRes
  protected int getResetPasswordButtonTextRes() {
    return resetPasswordButtonTextRes;
  }

  @Override
  public String toString() {
    // Lists all nine properties, including both analytics parameter strings, with the resource ids
    // printed as raw numbers.
    return "LoginArguments{"
        + "baseLoginArguments=" + baseLoginArguments + ", "
        + "noSuchUserDialogMessage=" + noSuchUserDialogMessage + ", "
        + "noSuchUserDialogTitle=" + noSuchUserDialogTitle + ", "
        + "reportSignInTemplate=" + reportSignInTemplate + ", "
        + "forgotPassAnalyticsEventType=" + forgotPassAnalyticsEventType + ", "
        + "analyticsNameParam=" + analyticsNameParam + ", "
        + "analyticsPasswordParam=" + analyticsPasswordParam + ", "
        + "flowType=" + flowType + ", "
        + "resetPasswordButtonTextRes=" + resetPasswordButtonTextRes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any LoginArguments through its getters: objects with equals and resource ids
    // with ==; every field dereferenced on this side was null-checked at construction.
    if (o instanceof LoginArguments) {
      LoginArguments that = (LoginArguments) o;
      return this.baseLoginArguments.equals(that.getBaseLoginArguments())
           && this.noSuchUserDialogMessage == that.getNoSuchUserDialogMessage()
           && this.noSuchUserDialogTitle == that.getNoSuchUserDialogTitle()
           && this.reportSignInTemplate == that.getReportSignInTemplate()
           && this.forgotPassAnalyticsEventType.equals(that.getForgotPassAnalyticsEventType())
           && this.analyticsNameParam.equals(that.getAnalyticsNameParam())
           && this.analyticsPasswordParam.equals(that.getAnalyticsPasswordParam())
           && this.flowType.equals(that.getFlowType())
           && this.resetPasswordButtonTextRes == that.getResetPasswordButtonTextRes();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same fold to each of the nine properties in declaration order, multiplying by
    // 1000003 and then XORing the property's hash or the int id itself; after the first step h is
    // 1000003 XOR the baseLoginArguments hash, and later multiplications wrap on int overflow.
    int h = 1;
    h *= 1000003;
    h ^= baseLoginArguments.hashCode();
    h *= 1000003;
    h ^= noSuchUserDialogMessage;
    h *= 1000003;
    h ^= noSuchUserDialogTitle;
    h *= 1000003;
    h ^= reportSignInTemplate;
    h *= 1000003;
    h ^= forgotPassAnalyticsEventType.hashCode();
    h *= 1000003;
    h ^= analyticsNameParam.hashCode();
    h *= 1000003;
    h ^= analyticsPasswordParam.hashCode();
    h *= 1000003;
    h ^= flowType.hashCode();
    h *= 1000003;
    h ^= resetPasswordButtonTextRes;
    return h;
  }

  static final class Builder implements LoginArguments.Builder {
    private BaseLoginArguments baseLoginArguments;
    /**
     * The ids are boxed Integer here, unlike the int fields above, so null means not set yet and
     * build() can tell a missing id from one set to 0.
     */
    private Integer noSuchUserDialogMessage;
    private Integer noSuchUserDialogTitle;
    private Integer reportSignInTemplate;
    private AnalyticsEvent.Type forgotPassAnalyticsEventType;
    private String analyticsNameParam;
    private String analyticsPasswordParam;
    private SupportEmail.FlowType flowType;
    private Integer resetPasswordButtonTextRes;
    Builder() {
    }
    /**
     * Copies every property from an existing LoginArguments, so building without calling a setter
     * yields an equal object.
     */
    Builder(LoginArguments source) {
      this.baseLoginArguments = source.getBaseLoginArguments();
      this.noSuchUserDialogMessage = source.getNoSuchUserDialogMessage();
      this.noSuchUserDialogTitle = source.getNoSuchUserDialogTitle();
      this.reportSignInTemplate = source.getReportSignInTemplate();
      this.forgotPassAnalyticsEventType = source.getForgotPassAnalyticsEventType();
      this.analyticsNameParam = source.getAnalyticsNameParam();
      this.analyticsPasswordParam = source.getAnalyticsPasswordParam();
      this.flowType = source.getFlowType();
      this.resetPasswordButtonTextRes = source.getResetPasswordButtonTextRes();
    }
    /**
     * Setters store whatever they are given, including null; a null is caught only when build()
     * runs.
     */
    @Override
    public LoginArguments.Builder setBaseLoginArguments(BaseLoginArguments baseLoginArguments) {
      this.baseLoginArguments = baseLoginArguments;
      return this;
    }
    @Override
    public LoginArguments.Builder setNoSuchUserDialogMessage(int noSuchUserDialogMessage) {
      this.noSuchUserDialogMessage = noSuchUserDialogMessage;
      return this;
    }
    @Override
    public LoginArguments.Builder setNoSuchUserDialogTitle(int noSuchUserDialogTitle) {
      this.noSuchUserDialogTitle = noSuchUserDialogTitle;
      return this;
    }
    @Override
    public LoginArguments.Builder setReportSignInTemplate(int reportSignInTemplate) {
      this.reportSignInTemplate = reportSignInTemplate;
      return this;
    }
    @Override
    public LoginArguments.Builder setForgotPassAnalyticsEventType(AnalyticsEvent.Type forgotPassAnalyticsEventType) {
      this.forgotPassAnalyticsEventType = forgotPassAnalyticsEventType;
      return this;
    }
    @Override
    public LoginArguments.Builder setAnalyticsNameParam(String analyticsNameParam) {
      this.analyticsNameParam = analyticsNameParam;
      return this;
    }
    @Override
    public LoginArguments.Builder setAnalyticsPasswordParam(String analyticsPasswordParam) {
      this.analyticsPasswordParam = analyticsPasswordParam;
      return this;
    }
    @Override
    public LoginArguments.Builder setFlowType(SupportEmail.FlowType flowType) {
      this.flowType = flowType;
      return this;
    }
    @Override
    public LoginArguments.Builder setResetPasswordButtonTextRes(int resetPasswordButtonTextRes) {
      this.resetPasswordButtonTextRes = resetPasswordButtonTextRes;
      return this;
    }
    @Override
    public LoginArguments build() {
      // Each unset property appends a space and its name, so all gaps are reported together; for
      // example, leaving flowType and resetPasswordButtonTextRes unset throws
      // IllegalStateException with Missing required properties: flowType
      // resetPasswordButtonTextRes.
      String missing = "";
      if (this.baseLoginArguments == null) {
        missing += " baseLoginArguments";
      }
      if (this.noSuchUserDialogMessage == null) {
        missing += " noSuchUserDialogMessage";
      }
      if (this.noSuchUserDialogTitle == null) {
        missing += " noSuchUserDialogTitle";
      }
      if (this.reportSignInTemplate == null) {
        missing += " reportSignInTemplate";
      }
      if (this.forgotPassAnalyticsEventType == null) {
        missing += " forgotPassAnalyticsEventType";
      }
      if (this.analyticsNameParam == null) {
        missing += " analyticsNameParam";
      }
      if (this.analyticsPasswordParam == null) {
        missing += " analyticsPasswordParam";
      }
      if (this.flowType == null) {
        missing += " flowType";
      }
      if (this.resetPasswordButtonTextRes == null) {
        missing += " resetPasswordButtonTextRes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer ids are unboxed into the int constructor parameters here, and the checks above
      // ensure none of them is null at this point.
      return new AutoValue_LoginArguments(
          this.baseLoginArguments,
          this.noSuchUserDialogMessage,
          this.noSuchUserDialogTitle,
          this.reportSignInTemplate,
          this.forgotPassAnalyticsEventType,
          this.analyticsNameParam,
          this.analyticsPasswordParam,
          this.flowType,
          this.resetPasswordButtonTextRes);
    }
  }

}
