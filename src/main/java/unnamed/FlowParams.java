package unnamed;

import java.util.ArrayList;

/** What a purchase flow is launched with: the products to buy and the subscription update. */
public final class FlowParams {
    public final ArrayList productParams;
    public final UpdateParams updateParams;

    public FlowParams(ArrayList productParams, UpdateParams updateParams) {
        this.productParams = productParams;
        this.updateParams = updateParams;
    }
}
