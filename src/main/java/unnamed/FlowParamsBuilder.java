package unnamed;

import java.util.ArrayList;

/**
 * Collects the products and the subscription update of a {@link FlowParams}. kind tells which
 * builder this is; the flag is kept as given.
 */
public final class FlowParamsBuilder {
    public final int kind;
    public final boolean flag;
    public ArrayList productParams;
    public UpdateParams updateParams;

    public FlowParamsBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** At least one product is needed. */
    public FlowParams build() {
        if (productParams == null || productParams.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new FlowParams(productParams, updateParams);
    }
}
