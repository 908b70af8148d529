// Stand-in for the editor host's full product information read at start-up (the "shadow" instance, there before
// the application): whether this build is an early-access one (the idea.is.eap system property; a release build
// otherwise); the build and version come from the "idea.product.code", "idea.build.number" and "idea.version.name"
// system properties, the build date and the major release's from "idea.build.date" and
// "idea.major.release.build.date" (yyyyMMdd; today when unset); this product has no subscription form.
package com.intellij.openapi.application.impl;

import com.intellij.openapi.application.ex.ApplicationInfoEx;
import com.intellij.openapi.util.BuildNumber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ApplicationInfoImpl extends ApplicationInfoEx {
  private static final ApplicationInfoImpl ourShadowInstance = new ApplicationInfoImpl();

  private ApplicationInfoImpl() {
    super(new BuildNumber(System.getProperty("idea.product.code", ""), System.getProperty("idea.build.number", "")));
  }

  public static ApplicationInfoImpl getShadowInstance() {
    return ourShadowInstance;
  }

  @Override
  public boolean isEAP() {
    return Boolean.getBoolean("idea.is.eap");
  }

  @Override
  public Calendar getMajorReleaseBuildDate() {
    return dateProperty("idea.major.release.build.date");
  }

  public Calendar getBuildTime() {
    return dateProperty("idea.build.date");
  }

  private static Calendar dateProperty(String name) {
    Calendar date = Calendar.getInstance();
    String value = System.getProperty(name);
    if (value != null) {
      try {
        date.setTime(new SimpleDateFormat("yyyyMMdd").parse(value));
      }
      catch (ParseException e) {
        throw new IllegalArgumentException(value, e);
      }
    }
    return date;
  }

  public String getVersionName() {
    return System.getProperty("idea.version.name", "");
  }

  @Override
  public String getSubscriptionFormId() {
    return null;
  }

  @Override
  public boolean areSubscriptionTipsAvailable() {
    return false;
  }
}
