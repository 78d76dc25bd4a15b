/*
 * Suspension state for DistinctFlowCollector.collect: resume stores the result, sets the sign bit
 * of label to mark a resumed call, and calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends CollectContinuation {
  public Object result;

  public int label;

  public DistinctFlowCollector sourceFunction;

  public final DistinctFlowCollector function;

  public SuspendContinuation2(DistinctFlowCollector DistinctFlowcollector, CollectContinuation CollectContinuation) {
    super(CollectContinuation);
    function = DistinctFlowcollector;
  }

  @Override
  public final Object resume(Object o) {
    this.result = o;
    this.label |= 1<<31;
    return function.collect(null, this);
  }
}
