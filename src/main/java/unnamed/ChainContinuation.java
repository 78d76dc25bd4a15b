/*
 * Carries a chain of nodes forward after one step finishes. resume walks on from its node and
 * dispatches a fresh continuation on each next node. Once no node is left, it resumes the owner
 * with the result prepared from its input and value.
 */
package unnamed;

import kotlin.Unit;

public final class ChainContinuation extends ContinuationBase {
    public final ChainNode node;
    public final ChainInput input;
    public final ChainOwner owner;
    public final Object value;

    public ChainContinuation(ChainOwner chainOwner, ChainInput chainInput, ChainNode chainNode, Object obj) {
        this.owner = chainOwner;
        this.input = chainInput;
        this.node = chainNode;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        resume((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void resume(Throwable cause) {
        ChainNode node = ChainOwner.nextNode(this.node);
        ChainOwner chainOwner = this.owner;
        ChainInput chainInput = this.input;
        Object obj = this.value;
        if (node != null) {
            // Wait on the next pending node; finish only once none is left.
            do {
                // Any result other than qr1.w ends this call and leaves the dispatched
                // continuation to carry the chain on; qr1.w moves straight to the following node.
                if (Dispatcher.dispatch(node.handle, new ChainContinuation(chainOwner, chainInput, node, obj), 1) != qr1.w) {
                    return;
                }
                node = ChainOwner.nextNode(node);
            } while (node != null);
        }
        chainOwner.resume(chainOwner.prepareResult(chainInput, obj));
    }
}
