package unnamed;

/** Told the details of a queried store product once the store answers. */
public interface ProductDetailsListener {
    void onProductDetails(ProductInfo details);
}
