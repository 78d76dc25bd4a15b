package unnamed;

/** Stand-in for the Mobile Ads AdSize: width and height in dp, adaptive or fixed. */
public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int widthDp;
    public int heightDp;
    public boolean adaptive;

    public BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
