/*
 * A CallbackBase built on a ProtoMessage2 base, with no behaviour of its own.
 */
package unnamed;

public final class WrapperCallback extends CallbackBase {
  public WrapperCallback(ProtoMessage2 base) {
    super(base);
  }
}
