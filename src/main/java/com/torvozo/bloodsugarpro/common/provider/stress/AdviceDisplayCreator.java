/*
 * Rebuilds an advice display item from a parcel by reading a string and then the name of its
 * display type.
 */
package com.torvozo.bloodsugarpro.common.provider.stress;

import android.os.Parcel;
import android.os.Parcelable;

import app.bloodpressure.task.AppUtils;

/**
 * Parcelable creator for {@link StressAdvice.AdviceDisplay}.
 */
public final class AdviceDisplayCreator implements Parcelable.Creator {
  public AdviceDisplayCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtils.checkParameterNotNull((Object)parcel, "parcel");
    // Reads must follow the writer's order. valueOf throws IllegalArgumentException for an unknown
    // type name and NullPointerException for a null one.
    return new StressAdvice.AdviceDisplay(parcel.readString(), StressAdvice.AdviceDisplayType.valueOf(parcel.readString()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new StressAdvice.AdviceDisplay[size];
  }
}
