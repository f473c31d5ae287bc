package com.tortevo.mobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Timer;
import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ApplicationModule_TimerFactory implements Factory<Timer> {
  private final ApplicationModule module;

  public ApplicationModule_TimerFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Timer get() {
    return Preconditions.checkNotNull(
        module.timer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Timer> create(ApplicationModule module) {
    return new ApplicationModule_TimerFactory(module);
  }

  /** Proxies {@link ApplicationModule#timer()}. */
  public static Timer proxyTimer(ApplicationModule instance) {
    return instance.timer();
  }
}
