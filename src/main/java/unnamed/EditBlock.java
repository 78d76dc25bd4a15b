/*
 * Runs one edit of a preferences snapshot as a suspend block: create binds the snapshot to a fresh
 * block, invoke runs it at once, and invokeSuspend gives the transform an open copy and freezes
 * what it left.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Renamed DataStore edit step: copies the current values, lets the transform change the copy,
 * and gives back the changed values frozen (kind 1).
 */
public final class EditBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object transform;
    public final int kind;
    private Object current;

    public EditBlock(Object transform, Continuation continuation, int kind) {
        super(2, continuation);
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        EditBlock block = new EditBlock(transform, completion, kind);
        // current is set only here, so invokeSuspend must run on a block made by create.
        block.current = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((EditBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // A new map, so the transform's changes never touch the snapshot it was given.
        PrefsSnapshot mutable = new PrefsSnapshot(new LinkedHashMap(((PrefsSnapshot) current).values), false);
        ((Function2) transform).invoke(mutable, this);
        // The transform's return value is not used; its edits to the copy are the result.
        return new PrefsSnapshot(mutable.values, true);
    }
}
