package unnamed;

/** A resource id given to an ads view in its layout attributes (EcoListAppLiteView's header background). */
public final class ResourceReference {
    public final int resourceId;

    public ResourceReference(int resourceId) {
        this.resourceId = resourceId;
    }
}
