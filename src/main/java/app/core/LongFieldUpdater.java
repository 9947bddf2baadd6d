/*
 * Calls a reflected static method with the context handle and a config flag. The returned long is
 * then stored as the timestamp of the shared SignalMessage builder, under that builder's lock.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class LongFieldUpdater extends ReflectiveTask {
  public final boolean enabled;

  public LongFieldUpdater(ReflectionContext reflectionContext, CallRecord record, int i) {
    super(reflectionContext,
        "+MexfEnBZA7q7iZMuUPE2bpWWq7dZXL2urW+z97dpchqWh4hWOgUnbCk4z+Hbza8",
        "LyfKIPN68aZRbmvxI0qKlkb7QqDxcBxbJuROIg+7WFc=", record, i, 61);

    // The flag is read once here, so later config changes do not reach this task.
    enabled = reflectionContext.config.enabled;
  }

  @Override
  public final void applyTimestamp() throws IllegalAccessException, InvocationTargetException {
    // Unboxing a null result throws NullPointerException, and any non-Long result throws
    // ClassCastException.
    long value = (Long) method.invoke(
            null,
        context.handle,
        enabled
    );

    synchronized (this.builder) {
      MessageBuilder builder = this.builder;

      // The builder is copied before its first write and the flag is then cleared, so later
      // updates skip the copy.
      if (builder.needsCopy) {
        builder.copyOnWrite();
        builder.needsCopy = false;
      }

      SignalMessage.setTimestamp((SignalMessage) builder.instance, value);
    }
  }
}
