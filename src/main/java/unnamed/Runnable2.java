package unnamed;

/**
 * A posted step; kind tells which. Kind 19 hands an ad event (target) to an ad event listener
 * (arg).
 */
public final class Runnable2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public Runnable2(Object target, int kind) {
        this(target, kind, null);
    }

    public Runnable2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                ((AdEventListener) arg).onAdEvent((AdEvent) target);
                return;
            default:
                return;
        }
    }
}
