/*
 * Rebuilds a stress advice from a parcel in a fixed order: a count, that many display items read
 * through the item creator, a color string and an int flag. The writer must use this same order.
 */
package com.torvozo.bloodsugarpro.common.provider.stress;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.bloodpressure.task.AppUtils;

/**
 * Parcelable creator for {@link StressAdvice}.
 */
public final class StressAdviceCreator implements Parcelable.Creator {
  public StressAdviceCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    AppUtils.checkParameterNotNull((Object)parcel, "parcel");
    int count = parcel.readInt();
    // A negative count makes the ArrayList constructor throw IllegalArgumentException before any
    // item is read.
    ArrayList displays = new ArrayList(count);
    byte start = 0;
    int index = start;

    // Runs exactly count times, and a count of 0 gives an empty list.
    while(index != count) {
      ++index;
      displays.add(StressAdvice.AdviceDisplay.CREATOR.createFromParcel(parcel));
    }

    String color = parcel.readString();
    boolean flag;
    // Any nonzero int reads as true, so a flag written as 1 or 0 round-trips.
    if (parcel.readInt() != 0) {
      flag = true;
    } else {
      flag = false;
    }

    return new StressAdvice(displays, color, flag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StressAdvice[size];
  }
}
