/*
 * Builds TransportRuntime instances for the dependency graph: get pulls one value from each of
 * five providers and passes them to the constructor through newInstance. Each get builds a new
 * runtime and so runs the constructor's ensureContextsScheduled again. AppComponent wraps this
 * factory in di.CachedProvider so its runtime is built once.
 */
package transport;

import work.Uploader;
import work.WorkInitializer;

public final class TransportRuntimeFactory implements di.Factory<TransportRuntime> {
  private final inject.Provider<time.Clock> eventClockProvider;

  private final inject.Provider<time.Clock> uptimeClockProvider;

  /**
   * Named uploaderProvider but typed as the Scheduler provider; its value fills the constructor's
   * scheduler slot.
   */
  private final inject.Provider<scheduling.Scheduler> uploaderProvider;

  /**
   * Likewise, schedulerProvider supplies the Uploader, which fills the constructor's uploader
   * slot.
   */
  private final inject.Provider<Uploader> schedulerProvider;

  private final inject.Provider<WorkInitializer>
      batchProvider;

  public TransportRuntimeFactory(
      inject.Provider<time.Clock> eventClockProvider,
      inject.Provider<time.Clock> uptimeClockProvider,
      inject.Provider<scheduling.Scheduler> uploaderProvider,
      inject.Provider<Uploader> schedulerProvider,
      inject.Provider<WorkInitializer>
          batchProvider) {
    this.eventClockProvider = eventClockProvider;
    this.uptimeClockProvider = uptimeClockProvider;
    this.uploaderProvider = uploaderProvider;
    this.schedulerProvider = schedulerProvider;
    this.batchProvider = batchProvider;
  }

  public static TransportRuntimeFactory create(
      inject.Provider<time.Clock> eventClockProvider,
      inject.Provider<time.Clock> uptimeClockProvider,
      inject.Provider<scheduling.Scheduler> uploaderProvider,
      inject.Provider<Uploader> schedulerProvider,
      inject.Provider<WorkInitializer>
          batchProvider) {
    return new TransportRuntimeFactory(
        eventClockProvider, uptimeClockProvider, uploaderProvider, schedulerProvider, batchProvider);
  }

  /**
   * Parameter names are crossed with their types as in the fields. Arguments reach the constructor
   * in order by type: Scheduler, then Uploader.
   */
  public static TransportRuntime newInstance(
      time.Clock eventClock,
      time.Clock uptimeClock,
      scheduling.Scheduler uploader,
      Uploader scheduler,
      WorkInitializer
          batch) {
    return new TransportRuntime(eventClock, uptimeClock, uploader, scheduler, batch);
  }

  @Override
  public TransportRuntime get() {
    return newInstance(
        eventClockProvider.get(),
        uptimeClockProvider.get(),
        uploaderProvider.get(),
        schedulerProvider.get(),
        batchProvider.get());
  }
}
