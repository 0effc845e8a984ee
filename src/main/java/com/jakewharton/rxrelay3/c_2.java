package com.jakewharton.rxrelay3;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

/**
 * Stands for {@code com.jakewharton.rxrelay3.PublishRelay}: a relay handing every call on to a
 * PublishRelay; {@code r0} is {@code create}.
 */
public final class c_2<T> extends Relay<T> {
  private final PublishRelay<T> relay = PublishRelay.create();

  private c_2() {}

  public static <T> c_2<T> create() {
    return new c_2<>();
  }

  public static <T> c_2<T> r0() {
    return new c_2<>();
  }

  @Override
  public void accept(@NonNull T value) {
    relay.accept(value);
  }

  @Override
  public boolean hasObservers() {
    return relay.hasObservers();
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    relay.subscribe(observer);
  }
}
