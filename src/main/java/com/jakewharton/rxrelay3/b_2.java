package com.jakewharton.rxrelay3;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Stands for {@code com.jakewharton.rxrelay3.BehaviorRelay}: a relay handing every call on to a
 * BehaviorRelay; {@code r0} is {@code create}, {@code t0} is {@code getValue}.
 */
public final class b_2<T> extends Relay<T> {
  private final BehaviorRelay<T> relay = BehaviorRelay.create();

  private b_2() {}

  public static <T> b_2<T> create() {
    return new b_2<>();
  }

  public static <T> b_2<T> r0() {
    return new b_2<>();
  }

  @Override
  public void accept(@NonNull T value) {
    relay.accept(value);
  }

  @Override
  public boolean hasObservers() {
    return relay.hasObservers();
  }

  @Nullable
  public T getValue() {
    return relay.getValue();
  }

  @Nullable
  public T t0() {
    return relay.getValue();
  }

  public boolean hasValue() {
    return relay.hasValue();
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    relay.subscribe(observer);
  }
}
