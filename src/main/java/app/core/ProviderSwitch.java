/*
 * Supplies one value chosen by kind. Kind 0 returns the current client identifier and throws if it
 * is null. Kind 1 returns InstanceFactory.create(). Any other kind returns the component of owner,
 * which must then be a ComponentHolder.
 */
package app.core;

import java.util.Objects;

import app.base.InstanceFactory;
import app.config.ClientInfo;

public final class ProviderSwitch implements ValueProvider {
  public final Object owner;
  public final int kind;

  public ProviderSwitch(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    switch (kind) {
      case 0:
        {
          String str = ClientInfo.current.identifier;
          Objects.requireNonNull(str,
              "Cannot return null from a non-@Nullable @Provides method"
          );
          return str;
        }
      case 1:
        return InstanceFactory.create();
      default:
        return ((ComponentHolder) owner).component;
    }
  }
}
