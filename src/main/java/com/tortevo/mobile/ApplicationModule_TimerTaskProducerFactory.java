package com.tortevo.mobile;

import com.tortevo.mobile.common.usecases.ITimerTaskProducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_TimerTaskProducerFactory
    implements Factory<ITimerTaskProducer> {
  private final ApplicationModule module;

  public ApplicationModule_TimerTaskProducerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ITimerTaskProducer get() {
    return Preconditions.checkNotNull(
        module.timerTaskProducer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITimerTaskProducer> create(ApplicationModule module) {
    return new ApplicationModule_TimerTaskProducerFactory(module);
  }

  /** Proxies {@link ApplicationModule#timerTaskProducer()}. */
  public static ITimerTaskProducer proxyTimerTaskProducer(ApplicationModule instance) {
    return instance.timerTaskProducer();
  }
}
