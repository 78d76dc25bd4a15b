/*
 * Chainable options for an image request: each mutator stores a value, sets a bit in fields to
 * record that it was set, and returns the object so calls can be chained. When isLocked is true,
 * every mutator works on a clone and returns it, leaving the original as it was. checkLocked
 * instead fails when isLockedFlag is set. applyOptions merges another options object, copying only
 * the values whose bits are set there. equals and hashCode cover the same value fields.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.obrinex.compress.video.reduce.size.R;

public abstract class BaseRequestOptions implements Cloneable {
    public DiskCacheStrategy diskCacheStrategy;
    public int errorId;
    /**
     * Bit meanings: 4 disk cache, 8 priority, 32 error id with 16 as its exclusive partner, 128
     * fallback id with 64 as its partner, 256 transition, 512 size override, 1024 signature, 2048
     * and 65536 transformations, 4096 resource class, 32768 theme, 131072 required transformation,
     * and 1048576 cache-only.
     */
    public int fields;
    public int fallbackId;
    /**
     * isLocked sends mutators to a clone; isLockedFlag makes checkLocked fail. clone() resets
     * both.
     */
    public boolean isLocked;
    public boolean isLockedFlag;
    public boolean isTransitionEnabled;
    public boolean isTransformationAllowed;
    public boolean isTransformationRequired;
    public boolean onlyRetrieveFromCache;
    public Options options;
    public Priority priority;
    public Resources.Theme theme;
    public TransformationMap transformations;
    public Class resourceClass;
    public Key signature;
    public int overrideWidth;

    public int overrideHeight;

    /**
     * Defaults: automatic disk cache, normal priority, transitions on, -1 for both override sizes,
     * the empty signature and no bits set in fields.
     */
    public BaseRequestOptions() {
        diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
        priority = Priority.NORMAL;
        isTransitionEnabled = true;
        overrideWidth = -1;
        overrideHeight = -1;
        signature = Signatures.EMPTY;
        options = new Options();
        transformations = new TransformationMap();
        resourceClass = Object.class;
        isTransformationAllowed = true;
    }

    public static boolean isFlagSet(int value, int flag) {
        return (value & flag) != 0;
    }

    /**
     * Copies each value from source only when source's bit for it is set. It then ORs in all of
     * source's bits and copies every source option value. Example: this has bit 32 with errorId 5
     * and source has only bit 16. errorId becomes 0, bit 32 is cleared, and the final OR leaves
     * bit 16 set.
     */
    public BaseRequestOptions applyOptions(BaseRequestOptions source) {
        if (isLocked) {
            return clone().applyOptions(source);
        }

        BaseRequestOptions options = source;

        if (isFlagSet(options.fields, 1048576))
            onlyRetrieveFromCache = options.onlyRetrieveFromCache;

        if (isFlagSet(options.fields, 4))
            diskCacheStrategy = options.diskCacheStrategy;

        if (isFlagSet(options.fields, 8))
            priority = options.priority;

        // The 16/32 and 64/128 pairs are exclusive: taking one side from source clears this
        // object's other bit.
        if (isFlagSet(options.fields, 16)) {
            errorId = 0;
            this.fields &= ~32;
        }

        if (isFlagSet(options.fields, 32)) {
            errorId = options.errorId;
            this.fields &= ~16;
        }

        if (isFlagSet(options.fields, 64)) {
            fallbackId = 0;
            this.fields &= ~128;
        }

        if (isFlagSet(options.fields, 128)) {
            fallbackId = options.fallbackId;
            this.fields &= ~64;
        }

        if (isFlagSet(options.fields, 256))
            isTransitionEnabled = options.isTransitionEnabled;

        if (isFlagSet(options.fields, 512)) {
            overrideWidth = options.overrideWidth;
            overrideHeight = options.overrideHeight;
        }

        if (isFlagSet(options.fields, 1024))
            signature = options.signature;

        if (isFlagSet(options.fields, 4096))
            resourceClass = options.resourceClass;

        // Bits 8192 and 16384 carry no values here; only the exclusion between them is kept.
        if (isFlagSet(options.fields, 8192))
            this.fields &= ~16384;

        if (isFlagSet(options.fields, 16384))
            this.fields &= ~8192;

        if (isFlagSet(options.fields, 32768))
            theme = options.theme;

        if (isFlagSet(options.fields, 131072))
            isTransformationRequired = options.isTransformationRequired;

        // Transformations are merged with putAll, so entries already here for other classes stay.
        // isTransformationAllowed is taken from source.
        if (isFlagSet(options.fields, 2048)) {
            transformations.putAll(options.transformations);
            isTransformationAllowed = options.isTransformationAllowed;
        }

        // Bits are only added here; the exclusive pairs above are the only bits cleared.
        this.fields |= options.fields;
        this.options.values.putAll(options.options.values);

        checkLocked();
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions result = (BaseRequestOptions) super.clone();
            result.options = new Options();
            result.options.values.putAll(options.values);
            result.transformations = new TransformationMap();
            result.transformations.putAll(transformations);
            result.isLockedFlag = false;
            result.isLocked = false;
            return result;
        } catch (CloneNotSupportedException e) {
            ItemLoaderHelper.logError(e);
            return null;
        }
    }

    public final BaseRequestOptions setResourceClass(Class resourceClass) {
        if (isLocked) {
            return clone().setResourceClass(resourceClass);
        }

        this.resourceClass = resourceClass;
        fields |= 4096;
        checkLocked();
        return this;
    }

    public final BaseRequestOptions setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        if (isLocked) {
            return clone().setDiskCacheStrategy(diskCacheStrategy);
        }

        this.diskCacheStrategy = diskCacheStrategy;
        fields |= 4;
        checkLocked();
        return this;
    }

    /**
     * Sets errorId to the bg_content_place_holder drawable, setting bit 32 and clearing bit 16.
     */
    public final BaseRequestOptions placeholder() {
        if (isLocked) {
            return clone().placeholder();
        }

        errorId = R.drawable.bg_content_place_holder;
        fields = (fields | 32) & ~16;
        checkLocked();
        return this;
    }

    @Override
    public int hashCode() {
        int hash = Util.hashCode(Float.floatToIntBits(1.0f), 17);
        hash = Util.hashCode(errorId, hash);
        hash = Util.hashObject(null, hash);
        hash = Util.hashCode(fallbackId, hash);
        hash = Util.hashObject(null, hash);
        hash = Util.hashCode(0, hash);
        hash = Util.hashObject(null, hash);
        hash = Util.hashCode(isTransitionEnabled ? 1 : 0, hash);
        hash = Util.hashCode(overrideHeight, hash);
        hash = Util.hashCode(overrideWidth, hash);
        hash = Util.hashCode(isTransformationRequired ? 1 : 0, hash);
        hash = Util.hashCode(1, hash);
        hash = Util.hashCode(0, hash);
        hash = Util.hashCode(0, hash);
        hash = Util.hashObject(diskCacheStrategy, hash);
        hash = Util.hashObject(priority, hash);
        hash = Util.hashObject(options, hash);
        hash = Util.hashObject(transformations, hash);
        hash = Util.hashObject(resourceClass, hash);
        hash = Util.hashObject(signature, hash);
        return Util.hashObject(theme, hash);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaseRequestOptions && isEqualTo((BaseRequestOptions) other);
    }

    public final boolean isEqualTo(BaseRequestOptions other) {
        // Float.compare(1.0f, 1.0f) is 0, so the result depends on the remaining fields. theme is
        // compared with Util.areEqual; the other fields use equals or ==.
        return Float.compare(1.0f, 1.0f) == 0
                && errorId == other.errorId
                && fallbackId == other.fallbackId
                && isTransitionEnabled == other.isTransitionEnabled
                && overrideHeight == other.overrideHeight
                && overrideWidth == other.overrideWidth
                && isTransformationRequired == other.isTransformationRequired
                && diskCacheStrategy.equals(other.diskCacheStrategy)
                && priority == other.priority
                && options.equals(other.options)
                && transformations.equals(other.transformations)
                && resourceClass.equals(other.resourceClass)
                && signature.equals(other.signature)
                && Util.areEqual(theme, other.theme);
    }

    /**
     * Stores the strategy under DownsampleStrategy.OPTION, then applies the transformation as not
     * required.
     */
    public final BaseRequestOptions downsample(DownsampleStrategy strategy, BitmapTransformation transformation) {
        if (isLocked) {
            return clone().downsample(strategy, transformation);
        }
        setOption(DownsampleStrategy.OPTION, strategy);
        return transformWith(transformation, false);
    }

    /**
     * Both sizes are set together under bit 512.
     */
    public final BaseRequestOptions override(int width, int height) {
        if (isLocked) {
            return clone().override(width, height);
        }

        overrideWidth = width;
        overrideHeight = height;
        fields |= 512;
        checkLocked();
        return this;
    }

    /**
     * Sets fallbackId to the same placeholder drawable, setting bit 128 and clearing bit 64.
     */
    public final BaseRequestOptions fallback() {
        if (isLocked) {
            return clone().fallback();
        }

        fallbackId = R.drawable.bg_content_place_holder;
        fields = (fields | 128) & ~64;
        checkLocked();
        return this;
    }

    public final BaseRequestOptions lowPriority() {
        if (isLocked) {
            return clone().lowPriority();
        }

        priority = Priority.LOW;
        fields |= 8;
        checkLocked();
        return this;
    }

    public final BaseRequestOptions removeOption(Option option) {
        if (isLocked) {
            return clone().removeOption(option);
        }

        options.values.remove(option);
        checkLocked();
        return this;
    }

    /**
     * Fails through CoroutineErrors.fail when isLockedFlag is set. Mutators call it last, after
     * they change this object.
     */
    public final void checkLocked() {
        if (isLockedFlag) {
            CoroutineErrors.fail("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * The key goes through LogUtil.requireNonNull before it is stored. An existing value for the
     * same key is replaced.
     */
    public final BaseRequestOptions setOption(Option option, Object value) {
        if (isLocked) {
            return clone().setOption(option, value);
        }

        LogUtil.requireNonNull(option);
        options.values.put(option, value);

        checkLocked();
        return this;
    }

    public final BaseRequestOptions setSignature(Key signature) {
        if (isLocked) {
            BaseRequestOptions clone = clone();
            return clone.setSignature(signature);
        }

        this.signature = signature;
        fields |= 1024;
        checkLocked();
        return this;
    }

    public final BaseRequestOptions dontAnimate() {
        if (isLocked) {
            BaseRequestOptions clone = clone();
            return clone.dontAnimate();
        }

        isTransitionEnabled = false;
        fields |= 256;
        checkLocked();
        return this;
    }

    /**
     * A non-null theme sets bit 32768 and is also stored as the THEME option. Null clears the bit
     * and removes the option, so fields and options stay in step.
     */
    public final BaseRequestOptions setTheme(Resources.Theme theme) {
        if (isLocked) {
            BaseRequestOptions clone = clone();
            return clone.setTheme(theme);
        }

        this.theme = theme;
        int newFields = this.fields;
        if (theme != null) {
            this.fields = newFields | 32768;
            return setOption(ThemeOption.THEME, theme);
        }

        this.fields = ~32768 & newFields;
        return removeOption(ThemeOption.THEME);
    }

    /**
     * Registers the transformation directly for Bitmap, and for Drawable and BitmapDrawable
     * through one shared DrawableTransformation wrapper. GifDrawable gets its own wrapper.
     */
    public final BaseRequestOptions transformWith(Transformation transformation, boolean isRequired) {
        if (isLocked) {
            BaseRequestOptions clone = clone();
            return clone.transformWith(transformation, isRequired);
        }

        DrawableTransformation drawableTransform = new DrawableTransformation(transformation, isRequired);
        setTransformation(Bitmap.class, transformation, isRequired);
        setTransformation(Drawable.class, drawableTransform, isRequired);
        setTransformation(BitmapDrawable.class, drawableTransform, isRequired);

        GifDrawableTransformation gifTransform = new GifDrawableTransformation(transformation);
        setTransformation(GifDrawable.class, gifTransform, isRequired);

        checkLocked();
        return this;
    }

    /**
     * Sets bits 2048 and 65536 (0x10800) and turns isTransformationAllowed off. When the
     * transformation is required, bit 131072 is added too (0x30800), computed from the value of
     * fields read before the first update. Example: fields 0 becomes 0x10800, or 0x30800 when
     * isRequired.
     */
    public final BaseRequestOptions setTransformation(Class type, Transformation transformation, boolean isRequired) {
        if (isLocked) {
            BaseRequestOptions clone = clone();
            return clone.setTransformation(type, transformation, isRequired);
        }

        // A second call for the same class replaces the earlier transformation.
        transformations.put(type, transformation);
        int newFields = fields;
        this.fields = newFields | 0x10800;
        isTransformationAllowed = false;

        if (isRequired) {
            this.fields = newFields | 0x30800;
            isTransformationRequired = true;
        }

        checkLocked();
        return this;
    }

    /**
     * applyOptions copies this flag only when bit 1048576 is set on the source.
     */
    public final BaseRequestOptions onlyRetrieveFromCache() {
        if (isLocked) {
            BaseRequestOptions clone = clone();
            return clone.onlyRetrieveFromCache();
        }

        onlyRetrieveFromCache = true;
        fields |= 1048576;
        checkLocked();
        return this;
    }
}
