/*
 * Draws, measures and collects the path of a list of child contents under an optional animated
 * transform. Construction turns models into children and lets greedy children absorb the list. It
 * also registers this group for transform changes, so that onValueChanged redraws the drawable.
 * draw, getBounds and getPath all walk the children from last to first, so a higher index is
 * handled earlier, and all three share the scratch matrix, rects and path kept as fields.
 * resolveKeyPath matches this group by name and passes the search on to child elements.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of contents that are rendered together in the same transformed coordinate space.
 */
public final class ContentGroup
        implements DrawingContent, PathContent, AnimationListener, KeyPathElement {
    /**
     * Paint whose alpha carries the group opacity when children are drawn into one saved layer.
     */
    public final LayerPaint fillPaint = new LayerPaint();
    /**
     * boundsRect, matrix and rect are scratch values that each draw, getBounds or getPath call
     * rewrites.
     */
    public final RectF boundsRect = new RectF();
    public final Matrix matrix = new Matrix();
    /**
     * getPath returns this same Path object, so the next call replaces its result.
     */
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final String name;
    public final AnimatedDrawable drawable;
    public final boolean hidden;
    public final ArrayList contents;
    /**
     * Null when the shape group has no AnimatableTransform item. In that case no matrix or opacity
     * is applied.
     */
    public TransformAnimation transform;

    /**
     * Built lazily by getPathList and kept afterwards.
     */
    public ArrayList pathContents;

    public ContentGroup(AnimatedDrawable lottieDrawable, BaseLayer baseLayer, String name, boolean hidden, ArrayList contents,
                 AnimatableTransform transform) {
        this.name = name;
        this.drawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;

        if (transform != null) {
            this.transform = new TransformAnimation(transform);
            this.transform.addAnimationsToLayer(baseLayer);
            this.transform.addListener(this);
        }

        // Greedy children are gathered from last to first and then absorbed in the opposite order,
        // so they run in list order. For [A, G1, B, G2] the gathered list is [G2, G1], and G1
        // absorbs before G2. Each one receives an iterator placed after the last element of
        // contents.
        ArrayList greedyContents = new ArrayList();
        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            if (content instanceof GreedyContent) {
                greedyContents.add((GreedyContent) content);
            }
        }
        for (int i = greedyContents.size() - 1; i >= 0; i--) {
            ((GreedyContent) greedyContents.get(i)).absorbContent(contents.listIterator(contents.size()));
        }
    }

    /**
     * Builds the children from the group's items and takes the first AnimatableTransform among
     * them as the transform.
     */
    public ContentGroup(AnimatedDrawable lottieDrawable, BaseLayer layer, ShapeGroup contentGroup, Composition composition) {
        this(lottieDrawable, layer, contentGroup.name, contentGroup.hidden,
                buildContents(lottieDrawable, layer, contentGroup.items, composition),
                findTransform(contentGroup.items));
    }

    private static AnimatableTransform findTransform(List contentModels) {
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel content = (ContentModel) contentModels.get(i);
            if (content instanceof AnimatableTransform) {
                return (AnimatableTransform) content;
            }
        }
        return null;
    }

    private static  ArrayList buildContents(
            AnimatedDrawable lottieDrawable, BaseLayer layer, List contentModels, Composition composition) {
        ArrayList contents = new ArrayList(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            ContentModel contentModel = (ContentModel) contentModels.get(i);
            // A model whose toContent returns null contributes no child.
            Content content = contentModel.toContent(lottieDrawable, composition, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {

        // Walks the children from last to first. Each child's before list is the outer before list
        // plus the children after it, and its after list is the children with lower indexes. For
        // [A, B, C] with outer before [X]: C gets [X] and [A, B], B gets [X, C] and [A], and A
        // gets [X, C, B] and an empty list. The same growing list object is passed to every child.
        ArrayList myContentsBeforeMe = new ArrayList(contentsBefore.size() + contents.size());
        myContentsBeforeMe.addAll(contentsBefore);

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            content.setContents(myContentsBeforeMe, contents.subList(0, i));
            myContentsBeforeMe.add(content);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        // outBounds is only unioned, never cleared, so callers reset it first, as draw does. The
        // matrix here is the parent matrix followed by this group's transform.
        rect.set(0, 0, 0, 0);

        for (int i = contents.size() - 1; i >= 0; i--) {
            Content content = (Content) contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).getBounds(rect, matrix, applyParents);
                outBounds.union(rect);
            }
        }
    }

    @Override
    public void onValueChanged() {
        // Called on transform changes, because the constructor registers this group as the
        // transform's listener. It asks the drawable to redraw.
        drawable.invalidateSelf();
    }

    @Override
    public void addValueCallback(AnimationProperty property, Object value) {
        // Value callbacks reach only the transform; without a transform they are dropped.
        if (transform != null) {
            transform.applyValueCallback(property, value);
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // A group named "__container" passes this check at any depth and adds no key of its own,
        // so its children are searched as if the group were not there.
        if (keyPath.matches(depth, name) || "__container".equals(name)) {
            // If it matches the content group's name or is a wildcard then add to the resolved keypath.
            if (!"__container".equals(name)) {
                // Copies the partial path before adding the name, so sibling branches keep their
                // own prefix.
                currentPartialKeyPath = new KeyPath(currentPartialKeyPath);
                currentPartialKeyPath.keys.add(name);
                if (keyPath.fullyResolvesTo(depth, name)) {
                    KeyPath fullPath = new KeyPath(currentPartialKeyPath);
                    fullPath.resolvedElement = this;
                    accumulator.add(fullPath);
                }
            }

            // Regardless of whether it was added to the path, if it matches then traverse the children.
            if (keyPath.propagateToChildren(depth, name)) {
                int newDepth = depth + keyPath.incrementDepthBy(depth, name);
                for (int i = 0; i < contents.size(); i++) {
                    Content child = (Content) contents.get(i);
                    if (child instanceof KeyPathElement) {
                        ((KeyPathElement) child).resolveKeyPath(keyPath, newDepth, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public String getName() {
        throw null;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            KeyframeAnimation opacity = (KeyframeAnimation) transform.opacity;
            // Opacity is a percentage of the incoming alpha, taken as 100 when absent. An opacity
            // of 50 with a parent alpha of 255 gives 127.
            parentAlpha = (int) ((opacity == null ? 100 : ((Integer) opacity.getValue()).intValue()) / 100f * parentAlpha / 255f * 255);
        }

        // With opacity applied to layers, several drawing contents under a non-opaque alpha
        // are drawn into one saved layer.
        boolean isRenderingWithLayers = false;
        if (drawable.applyingOpacityToLayers) {
            int drawingContentCount = 0;
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i) instanceof DrawingContent) {
                    drawingContentCount++;
                    // If there are 2 or more drawing contents.
                    if (drawingContentCount >= 2) {
                        isRenderingWithLayers = parentAlpha != 255;
                        break;
                    }
                }
            }
        }

        if (isRenderingWithLayers) {
            boundsRect.set(0, 0, 0, 0);
            // The layer is bounded by the children's combined bounds under the group matrix, and
            // fillPaint carries the group alpha.
            getBounds(boundsRect, matrix, true);
            fillPaint.setAlpha(parentAlpha);
            CanvasUtils.saveLayer(canvas, boundsRect, fillPaint);
        }

        if (isRenderingWithLayers) {
            // Children then draw at full alpha, so the group alpha is applied once when the layer
            // is restored instead of to each overlapping child.
            parentAlpha = 255;
        }

        // Children are drawn from last to first, so the first child ends up on top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawingContent) {
                ((DrawingContent) content).draw(canvas, matrix, parentAlpha);
            }
        }

        if (isRenderingWithLayers) {
            canvas.restore();
        }
    }

    @Override
    public Path getPath() {
        // Uses only this group's transform, not any parent matrix. A hidden group yields an empty
        // path.
        matrix.reset();

        if (transform != null) {
            matrix.set(transform.getMatrix());
        }

        path.reset();

        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof PathContent) {
                path.addPath(((PathContent) content).getPath(), matrix);
            }
        }
        return path;

    }

    /**
     * Lists the path children in forward order. The list is built on the first call and returned
     * from the cache afterwards.
     */
    public final List getPathList() {
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                Content content = (Content) contents.get(i);
                if (content instanceof PathContent) {
                    pathContents.add((PathContent) content);
                }
            }
        }
        return pathContents;
    }
}
