/*
 * Supplies MutableLiveData objects through the Function0 interface. The four shared instances
 * differ only in kind, and every kind yields a new, empty MutableLiveData on each call.
 */
package app.heartrate.chart;

import androidx.lifecycle.MutableLiveData;

import app.util.collection.KotlinLambda;

import qn.Function0;

public final class LiveDataFactory extends KotlinLambda implements Function0 {
	public static final LiveDataFactory FACTORY_0;
	public static final LiveDataFactory FACTORY_1;
	public static final LiveDataFactory FACTORY_2;
	public static final LiveDataFactory FACTORY_3;
	/**
	 * Selects a branch in invoke and createLiveData; every branch builds the same thing, so kind
	 * does not change the result.
	 */
	public final int kind;

	static {
		FACTORY_0 = new LiveDataFactory(0);
		FACTORY_1 = new LiveDataFactory(1);
		FACTORY_2 = new LiveDataFactory(2);
		FACTORY_3 = new LiveDataFactory(3);
	}

	public LiveDataFactory(int kind) {
		super(0);
		this.kind = kind;
	}

	@Override
	public final Object invoke() {
		// Each call returns a distinct object, never a cached one.
		switch (kind) {
          case 0:
              return createLiveData();
          case 1:
              return createLiveData();
          case 2:
              return createLiveData();
          default:
              return createLiveData();
          }
	}

	public final MutableLiveData createLiveData() {
		switch (kind) {
          case 0:
              return new MutableLiveData();
          case 1:
              return new MutableLiveData();
          case 2:
              return new MutableLiveData();
          default:
              return new MutableLiveData();
          }
	}
}
